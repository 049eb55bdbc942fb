/*
 * Checked exception with a detail string that appears only in toString, after a fixed prefix.
 */
package app.ui;

public class SvgGraphicException extends Exception {
   private String detail = "";

   public String toString() {
      return "SVGGraphicException : " + this.detail;
   }

   public SvgGraphicException(String detail) {
      this.detail = detail;
   }
}
