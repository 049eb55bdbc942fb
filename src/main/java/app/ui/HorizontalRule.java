/*
 * Writer for a horizontal rule. In HTML it renders as a bare hr tag. In an iText document it
 * renders as a newline paragraph with a leading of 1, followed by a line graphic built from the
 * thickness, width and color.
 */
package app.ui;

import com.lowagie.text.Document;
import com.lowagie.text.Graphic;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;

import java.awt.Color;

public class HorizontalRule extends TextElementWriter {
   public static final int HR_TYPE = 0;
   private float thickness = 1.0F;
   private float width = 100.0F;
   private Color color;

   public HorizontalRule() {
      this.color = Color.black;
   }

   public void setThickness(float thickness) {
      this.thickness = thickness;
   }

   public StringBuffer toHtml() {
      return new StringBuffer("<hr>");
   }

   public StringBuffer getBuffer() {
      return this.toHtml();
   }

   public void setWidth(float width) {
      this.width = width;
   }

   public void writeTo(Document document) {
      try {
         // The newline paragraph places the rule below the preceding content before the graphic is
         // added. Any failure is only logged, possibly after the paragraph has already been added.
         Phrase p = new Paragraph("\n");
         p.setLeading(1.0F);
         document.add(p);
         Graphic graphic = this.createGraphic();
         document.add(graphic);
      } catch (Exception e) {
         Log.logStackTraceDebug(e);
      }

   }

   public boolean isNumbered() {
      return true;
   }

   public float getThickness() {
      return this.thickness;
   }

   public Graphic createGraphic() {
      Graphic graphic = new Graphic();
      graphic.setHorizontalLine(this.thickness, this.width, this.color);
      return graphic;
   }

   public HorizontalRule(float thickness, float width, Color color) {
      // Black is set first, so a null color argument, which setColor rejects, leaves the rule
      // black.
      this.color = Color.black;
      this.setThickness(thickness);
      this.setWidth(width);
      this.setColor(color);
   }

   public void setColorRgb(int red, int green, int blue) {
      try {
         // Color rejects components outside 0 to 255 with an exception. That exception is logged
         // and the previous color is kept.
         this.color = new Color(red, green, blue);
      } catch (Exception e) {
         Log.logLine("cannot set color, RGB parameter over range");
      }

   }

   public void setColor(Color color) {
      if (color != null) {
         this.color = color;
      } else {
         Log.logLine("setting null color to VPDocGraphic");
      }

   }
}
