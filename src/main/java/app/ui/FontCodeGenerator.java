/*
 * Emits Java setFont statements for LabeledValue states. describe renders one statement as text,
 * and combine drops a state equal to the next one or else writes the first state's statement to
 * the builder.
 */
package app.ui;

public class FontCodeGenerator extends SizedProcessor
{

  public FontCodeGenerator()
  {
  }

  /**
   * The argument must be a LabeledValue. A graphics name g, label Arial, priority 1 and index 12
   * produce two tabs then g.setFont(new Font("Arial",1,12)); and a newline.
   */
  public String describe(ZoomState object)
  {
    LabeledValue label = (LabeledValue) object;
    StringBuffer builder = new StringBuffer();
    builder.append("\t\t").append(label.getGraphicsName()).append(".setFont(new Font(")
      .append("\"").append(label.getLabel()).append("\",").append(label.getPriority()).append(",")
      .append(label.getIndex()).append("));\n");
    return (builder.toString());
  }

  public ZoomState combine(ZoomState one, ZoomState two, MethodSourceBuilder sourceBuilder)
  {
    // Equal states add one to the shared eliminatedCount and return the second without writing
    // anything. Otherwise the first state's statement is appended and the first state is returned.
    boolean isSame = one.equals(two);
    if (isSame)
    {
      RendererCodeGenerator.eliminatedCount++;
      return two;
    }
    else
    {
      LabeledValue label = (LabeledValue) one;

      sourceBuilder.appendLine("\t\t" + label.getGraphicsName() + ".setFont(new Font(" + "\"" +
        label.getLabel() + "\"," + label.getPriority() + "," +
        label.getIndex() + "));\n");
      return one;
    }

  }
}
