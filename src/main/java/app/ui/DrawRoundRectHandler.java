/*
 * Produces one line of Java source that draws or fills a RoundRectangle2D, with each coordinate
 * scaled by the component's size over the pw and ph variables of the generated code. describe
 * returns the line, and combine appends the same line to the builder and returns null.
 */
package app.ui;

public class DrawRoundRectHandler extends SizedProcessor
{

   public DrawRoundRectHandler() {}

   public String describe(ZoomState state)
   {
      RoundedRectangleShape shape =
         (RoundedRectangleShape) state;
      String operation = "";
      // Mode 0 gives draw, and any other mode gives fill.
      if (shape.getMode() == 0)
      {
         operation = "draw";
      }
      else
      {
         operation = "fill";
      }

      // Example: x = 10 emits "10 * getWidth()/pw". The arc height is emitted as "arcHeight/ph *
      // getHeight()", in a different order from the other terms.
      return "\t\t" + shape.getGraphicsName() + "." + operation +
         "(new RoundRectangle2D.Double(" +
         shape.getX() + " * " + "getWidth()" + "/pw , " +
         shape.getY() + " * " + "getHeight()" + "/ph , " +
         shape.getWidth() + " * " + "getWidth()" + "/pw , " +
         shape.getHeight() + " * " + "getHeight()" + "/ph , " +
         shape.getArcWidth() + " * " + "getWidth()" + "/pw , " +
         shape.getArcHeight() + "/ph * " + "getHeight()" + "));\n";
   }

   public ZoomState combine(ZoomState state, ZoomState other, MethodSourceBuilder builder)
   {
      RoundedRectangleShape shape =
         (RoundedRectangleShape) state;
      String operation = "";
      if (shape.getMode() == 0)
      {
         operation = "draw";
      }
      else
      {
         operation = "fill";
      }

      builder.appendLine("\t\t" + shape.getGraphicsName() + "." + operation +
         "(new RoundRectangle2D.Double(" +
         shape.getX() + " * " + "getWidth()" + "/pw , " +
         shape.getY() + " * " + "getHeight()" + "/ph , " +
         shape.getWidth() + " * " + "getWidth()" + "/pw , " +
         shape.getHeight() + " * " + "getHeight()" + "/ph , " +
         shape.getArcWidth() + " * " + "getWidth()" + "/pw , " +
         shape.getArcHeight() + "/ph * " + "getHeight()" + "));\n");
      // The line goes into the builder, so the returned state is null.
      return null;
   }
}
