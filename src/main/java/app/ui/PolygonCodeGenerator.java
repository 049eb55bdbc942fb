/*
 * Emits Java source that rebuilds a polygon point by point, scaled by getWidth()/pw and
 * getHeight()/ph, and then calls draw or fill on the object named by the node. describe returns
 * this text, while combine appends the same text to the given builder and returns null.
 */
package app.ui;

public class PolygonCodeGenerator extends SizedProcessor {
  public String describe(ZoomState shapeNode) {
    DoublePairModel node = (DoublePairModel) shapeNode;
    String code = "";
    String method = "fill";
    // Mode 0 outlines the polygon; every other mode fills it.
    if (node.getMode() == 0) {
      method = "draw";
    }
    // Resetting first keeps points left in polygon by earlier emitted shapes out of this one.
    code = code + "\t\tpolygon.reset();\n";
    double ys[] = node.getYValues();
    double xs[] = node.getXValues();
    // Loops over the y values, so the x array must be at least as long. A point with y 0.5 and x
    // 1.0 emits "polygon.addPoint((int)(1.0*getWidth()/pw),(int) (0.5*getHeight()/ph));".
    for (int i = 0; i < node.getYValues().length; ++i) {
      code = code + "\t\tpolygon.addPoint((int)(" + xs[i] + "*getWidth()/pw)," +
      "(int) (" + ys[i] + "*getHeight()/ph));\n";
    }
    code = code + "\t\t" + node.getName() + "." + method + "(polygon);\n";
    return code;
  }

  public ZoomState combine(ZoomState node1, ZoomState node2, MethodSourceBuilder child) {
    DoublePairModel node = (DoublePairModel) node1;
    String code = "";
    String method = "fill";
    if (node.getMode() == 0) {
      method = "draw";
    }
    code = code + "\t\tpolygon.reset();\n";
    double ys[] = node.getYValues();
    double xs[] = node.getXValues();
    for (int i = 0; i < node.getYValues().length; ++i) {
      code = code + "\t\tpolygon.addPoint((int)(" + xs[i] + "*getWidth()/pw)," +
      "(int) (" + ys[i] + "*getHeight()/ph));\n";
    }
    code = code + "\t\t" + node.getName() + "." + method + "(polygon);\n";
    child.appendLine(code);
    return null;
  }
}
