/*
 * Static string helpers that split dotted, dollar-separated names of figures and methods.
 * packageName and simpleName tokenize the figure name on '.', and '$' is the marker that isNested
 * looks for.
 */
package app.ui;

import java.util.StringTokenizer;

public class NameUtil {
   
   /**
    * Non-nested figures get their answer from FindUtil. Otherwise the last dotted segment is
    * dropped: "a.b.Outer$Inner" builds "a.b." and then trims it to "a.b".
    */
   public static String packageName(Figure figure) {
      if (!isNested(figure)) {
         return FindUtil.parentQualifiedName(figure);
      }
      int i = figure.getName().indexOf("$");
      String parent = figure.getName().substring(0, i);
      
      String s = "";
      StringTokenizer st = new StringTokenizer(figure.getName(), ".");
      while (st.hasMoreTokens()) {
         String elem = st.nextToken();
         if (st.hasMoreTokens()) {
            s = s + elem + ".";
         }
      }
      
      if (s.endsWith(".")) {
         s = s.substring(0, s.length() - 1);
      }
      
      return s;
   }
   
   /**
    * True only when the parent exists and is itself a Figure.
    */
   public static boolean hasOuterClass(Figure post) {
      if (post.getParent() != null && post.getParent() instanceof Figure) {
         return true;
      }
      return false;
   }
   
   /**
    * Splits the method name with splitDollarPath and returns every part after the first, or null
    * when there is only one part.
    */
   public static String[] getTrailingParts(CodeMethodBase method) {
      
      String[] st = SharedInstance.getInstance().splitDollarPath(method.getName());
      
      if (st.length == 1 || st == null) {
         return null;
      }
      
      String[] ret = new String[st.length - 1];
      int sz = ret.length;
      for (int i = 0; i < sz; i++) {
         ret[i] = st[i+1];
      }
      
      return ret;
   }

   /**
    * Cuts the name at the first '$', then returns the second-to-last dotted segment, or the only
    * segment when there is no earlier one. For example, "a.b.C$D" becomes "a.b.C" and yields "b",
    * while "C" yields "C".
    */
   public static String simpleName(Figure figure) {
      
      String p = figure.getName();
      int i = p.indexOf("$");
      if (i >= 0) {
         p = p.substring(0, i);
      }
      
      StringTokenizer st = new StringTokenizer(p, ".");
      String parent = "";
      String last = "";
      while (st.hasMoreElements()) {
         last = st.nextToken();
         if (st.hasMoreElements()) {
            parent = last ;
         }
      }
      if (parent.equals("")) {
         return last;
      }
      return parent;
   }
   
   /**
    * A '$' at index 0 does not count, so only names with text before the marker are nested.
    */
   public static boolean isNested(Figure figure) {
      if (figure.getName().indexOf("$") > 0) {
         return true;
      }
      return false;
   }
}
