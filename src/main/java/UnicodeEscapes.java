import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;

public class UnicodeEscapes {
   public static String escapeNonAscii(String text) {
      if(text != null) {
         StringBuffer buffer = new StringBuffer(text.length());
         int length = text.length();

         for(int i = 0; i < length; ++i) {
            char c = text.charAt(i);
            if((c < 32 || c > 126) && c != 9 && c != 10 && c != 13 && c != 12) {
               String hex = new StringBuffer().append("0000").append(Integer.toString(c, 16)).toString();
               buffer.append(new StringBuffer().append("\\u").append(hex.substring(hex.length() - 4, hex.length())).toString());
            } else {
               buffer.append(c);
            }
         }

         return buffer.toString();
      } else {
         return "";
      }
   }

   public static synchronized void unescapeAttributes(Element element) {
      NamedNodeMap attributes = element.getAttributes();

      for(int i = 0; i < attributes.getLength(); ++i) {
         String value = element.getAttribute(attributes.item(i).getNodeName());
         element.setAttribute(attributes.item(i).getNodeName(), unescapeUnicode(value));
      }

   }

   public static synchronized String unescapeUnicode(String text) {
      if(text.indexOf("\\u") >= 0) {
         StringBuffer buffer = new StringBuffer(text.length());
         int length = text.length();

         for(int i = 0; i < length; ++i) {
            char c = text.charAt(i);
            if(c == 92 && i + 1 < length && text.charAt(i + 1) == 117) {
               try {
                  StringBuffer hex = new StringBuffer();
                  hex.append(text.charAt(i + 2));
                  hex.append(text.charAt(i + 3));
                  hex.append(text.charAt(i + 4));
                  hex.append(text.charAt(i + 5));
                  // If too few characters follow or they are not hex digits, the exception is
                  // caught and only the backslash is kept, and the following characters are copied
                  // normally. On success, adding 5 to the index skips the "u" and the four digits.
                  buffer.append((char)Integer.parseInt(hex.toString(), 16));
                  i += 5;
               } catch (Exception e) {
                  buffer.append(c);
               }
            } else {
               buffer.append(c);
            }
         }

         return buffer.toString();
      } else {
         return text;
      }
   }
}
