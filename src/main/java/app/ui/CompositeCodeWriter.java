/*
 * Writes a Java source line that calls setComposite with AlphaComposite.getInstance, using a
 * CompositeStyle's graphics name, rule and alpha. describe returns that line. combine appends it
 * to the builder unless both states are equal; in that case it only increments
 * RendererCodeGenerator's eliminated count.
 */
package app.ui;

import java.awt.AlphaComposite;

/**
 * Generates Java code that sets an AlphaComposite.
 * 
 * @see RendererCodeGenerator
 */
public class CompositeCodeWriter extends SizedProcessor implements WidthHeightLabels {

  public String describe(ZoomState paint) {
    StringBuffer result = new StringBuffer();
    CompositeStyle composite = (CompositeStyle)paint;
    AlphaComposite alphaComposite = composite.getAlphaComposite();
    result.append("\t\t");
    result.append(composite.getGraphicsName());
    result.append(".setComposite(AlphaComposite.getInstance(");
    result.append(alphaComposite.getRule());
    result.append(" , ");
    result.append(alphaComposite.getAlpha());
    // For graphics name g2, rule 3 and alpha 0.5, this yields two tabs, then
    // g2.setComposite(AlphaComposite.getInstance(3 , 0.5f)); and a newline.
    result.append("f));\n");
    return result.toString();
  }

  public ZoomState combine(ZoomState paint1, ZoomState paint2, MethodSourceBuilder builder) {
    if (paint1.equals(paint2)) {
      RendererCodeGenerator.eliminatedCount++;
      return paint2;
    }
    CompositeStyle composite = (CompositeStyle)paint1;
    AlphaComposite alphaComposite = composite.getAlphaComposite();
    StringBuffer result = new StringBuffer();
    result.append("\t\t");
    result.append(composite.getGraphicsName());
    result.append(".setComposite(AlphaComposite.getInstance(");
    result.append(alphaComposite.getRule());
    result.append(" , ");
    result.append(alphaComposite.getAlpha());
    result.append("f));\n");
    builder.appendLine(result.toString());
    return paint1;
  }
}
