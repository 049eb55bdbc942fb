/*
 * Mutable holder for a title, subtitle, format string and integer precision. It does no
 * validation: each getter returns the last value set, or null or 0 before any set.
 */
package app.ui;

public class FormatSettings {

   private String title;
   private String subtitle;
   private String format;
   private int precision;

   public int getPrecision() {
      return precision;
   }

   public void setFormat(String aFormat) {
      format = aFormat;
   }

   public String getTitle() {
      return title;
   }

   public void setTitle(String aTitle) {
      title = aTitle;
   }

   public void setSubtitle(String aSubtitle) {
      subtitle = aSubtitle;
   }

   public void setPrecision(int i) {
      precision = i;
   }

   public String getFormat() {
      return format;
   }

   public String getSubtitle() {
      return subtitle;
   }
}
