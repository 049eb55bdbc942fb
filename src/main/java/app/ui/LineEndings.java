/*
 * Static helpers that convert line separators to NEWLINE, which the static initializer sets to LF.
 * Because replaceAll is used, the separators act as regular expressions, and these control
 * characters match literally.
 */
package app.ui;

public class LineEndings {
   public static String LF;
   public static String NEWLINE;
   public static String CRLF;
   public static String CR;

   public static String normalizeLf(String in) {
      String out = in;
      if (!NEWLINE.equals(LF)) {
         out = in.replaceAll(LF, NEWLINE);
      }

      return out;
   }

   public static String normalizeCrlf(String in) {
      String out = in;
      if (!NEWLINE.equals(CRLF)) {
         out = in.replaceAll(CRLF, NEWLINE);
      }

      return out;
   }

   public static String normalizeCr(String in) {
      String out = in;
      if (!NEWLINE.equals(CR)) {
         out = in.replaceAll(CR, NEWLINE);
      }

      return out;
   }

   // picks the first separator kind found (CRLF, then CR, then LF) and converts it to NEWLINE
   public static String normalizeLineEndings(String in) {
      // Only one kind of separator is converted: "a\r\nb\rc" becomes "a\nb\rc". Text with only LF
      // comes back unchanged because NEWLINE equals LF.
      String out = in;
      if (in.indexOf(CRLF) >= 0) {
         out = normalizeCrlf(in);
      } else if (in.indexOf(CR) >= 0) {
         out = normalizeCr(in);
      } else if (in.indexOf(LF) >= 0) {
         out = normalizeLf(in);
      }

      return out;
   }

   static {
      CR = "\r";
      LF = "\n";
      CRLF = "\r\n";
      NEWLINE = LF;
   }
}
