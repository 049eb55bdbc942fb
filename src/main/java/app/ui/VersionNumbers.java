package app.ui;

import java.util.StringTokenizer;
import java.util.Vector;

/**
* Helpers for parsing, comparing and stepping version strings made of
* numeric values separated by a dot, such as 1, 1.1 or 1.1.1.
*/

public class VersionNumbers {
  private static final String SEPARATOR = ".";

  /**
  * Returns the previous logical version number given the version. Specifically,
  * it decrements the first element and keeps the rest, provided the first element
  * of the version is not 1.
  * @param  version  the version to decrement.
  * @return  the previous logical version number.  If the number cannot be
  *    decremented, then null is returned.
  */
  public static String previousVersion(String version) {
    String out = null;
   if (version != null) {
    int p[] = parseVersion(version);
    if (p != null) {
      int nLast = p[0];
      if (nLast != 1) {
      int n = p.length;
      if (n == 1) {
        out = String.valueOf(nLast - 1);
      }
      else  {
        StringBuffer b =  new StringBuffer();
        // For example, "3.2.1" gives "2.2.1". A first element of 1 gives null.
        b.append(nLast - 1);

        for (int i = 1; i < n; i++) {
          b.append(SEPARATOR);
          b.append(p[i]);
        }
      out = b.toString();
      }
     }
    }
   }
    return out;
  }


  public static int[] parseVersion(String version) {
    int nOut[] = null;

  if (version != null) {
    String ver = version.trim();
    // A leading, trailing or doubled dot makes the string invalid.
    if (ver.startsWith(SEPARATOR)
        || ver.endsWith(SEPARATOR) || (ver.indexOf(SEPARATOR + SEPARATOR) >= 0)) {
      return null;
    }
    Vector v = new Vector();
    boolean error = false;
    StringTokenizer st   =  new StringTokenizer(ver, SEPARATOR);
    while ((error == false) && st.hasMoreTokens()) {

    // Any token that Integer.parseInt rejects, including one beyond the int range, stops parsing
    // with a null result. Each token is parsed once here to check it and again below to convert
    // it.
    try {
      String next = st.nextToken();
      Integer.parseInt(next);
      v.add(next);
    }
    catch(Exception e) {
      error = true;
     }
    }
    if (error == false) {
      int size  = v.size();
      // A blank string gives no tokens and so returns null. For example, "1.10.3" gives {1, 10,
      // 3}.
      if (size > 0) {
        String entry[] =  new String[size];
        v.toArray(entry);
        nOut  =   new int[size];
        for (int i = 0; i < size;i++) {
          nOut[i] = Integer.parseInt(entry[i]);
        }
    }
  }
  }
   return nOut;
 }

 /**
   * Returns true if the version is valid, false otherwise.  The recognized format
   * is represented as 1, 1.1, 1.1.1 ... or even 0.3, 12, and so on.
   * @param version  the version to check.
   * @return true if the version is valid, false otherwise.
   */
 public static boolean isValidVersion(String version) {
   int p[] = parseVersion(version);
   return (p != null);
 }

 public static int majorVersion(String version) {
   int p[];
   // Null or unparsable input gives -1.
   int result = -1;

   if (version != null) {
     p = parseVersion(version);
     if (p != null) {
      result = p[0];
    }
   }
   return result;
}
 /**
  * Compares two version strings taking into account their major, minor,
  * bug-fix, revisions, and so on.
  * @param s1 The first version string to compare.
  * @param s2 The second version string to compare.
  * @return Zero if the two versions are exactly the same or either is
  *   <code>null</code>.  A value greater than zero, if the second version is
  *   later than the first, and a value less than zero, if the first version
  *   is later than the second version.
  */
 public static int  compareVersions(String s1, String s2) {
   int n = 0;
   // An unparsable version compares as later than a parsable one, and two unparsable ones compare
   // as equal.
   if (s1 != null && s2!= null) {
   int p1[] = parseVersion(s1);
   int p2[] = parseVersion(s2);

   if (p1 == null) {
     if (p2 != null) {
       n = -1;
     }
   }
   else if (p2 == null) {
     n = 1;
   }
   else {
     int n1 = p1.length;
     int n2 = p2.length;
     int n3 = Math.min(n1, n2);

     for (int i = 0; n == 0 && i < n3; i++) {
         // The difference of the first unequal elements is returned, not just its sign. "1.2"
         // against "1.5" gives 3.
         int nComp = p2[i] - p1[i];
         if (nComp != 0) {
           n = nComp;
         }
       }

       if (n == 0) {
         // With an equal common prefix, the longer version counts as later. "1.2" against "1.2.0"
         // gives 1.
         n = n2 - n1;
       }
     }
   }
   return n;
 }
  /**
   * Returns the next logical version number given the version.
   * Specifically, it increments the first element and keeps the rest.
   * @param  version  the version to increment.
   * @return  the next logical version number.
   */

 public static String nextVersion(String version) {
  String out = null;
   // Invalid input gives null. For example, "2.5" gives "3.5".
   if (version != null) {
    int p[] = parseVersion(version);
    if (p != null) {
      int n = p.length;
      if (n == 1) {
        out = String.valueOf(p[0] + 1);
      }
      else  {
        StringBuffer b  =  new StringBuffer();
        b.append(p[0] + 1);

        for (int i = 1; i < n; i++) {
          b.append(SEPARATOR);
          b.append(p[i]);
        }
      out     = b.toString();
      }
     }
   }
    return out;
 }

  /**
   * Returns the next sequence number for the collaboration messages of the
   * diagram: one more than the highest major sequence number in use, or 1
   * if none is in use.
   * @param  pane  the diagram to look at.
   * @param  c  the connector.
   * @return  the next sequence number, such as "1".
   */

 public static String nextSequenceNumber(AbstractDiagram pane, Connector2 c) {
   // Messages with a missing or unparsable sequence number give -1 and do not raise the maximum.
   int nNext = -1;
   DiagramElement5[] list = null;
   list = pane.findByName("CollaborationMessageFrom");
   if (list != null) {
   for (DiagramElement5 link : list) {
     ModelElement5 info = link.getModelElement();
     if (info == null) {
       continue;
     }

      String seq = info.getStringOf("sequenceNumber");
      int k = majorVersion(seq);
      if (k > nNext) {
        nNext = k;
      }
    }
   }

   list = pane.findByName("CollaborationMessageTo");
   if (list != null) {
   for (DiagramElement5 link : list) {
     ModelElement5 info = link.getModelElement();
     if (info == null) {
       continue;
     }

      String seq = info.getStringOf("sequenceNumber");
      int k =  majorVersion(seq);
      if (k > nNext) {
        nNext = k;
      }
    }
  }
  // If the highest major number in use is 0 or none exists, the result is "1". Majors 2 and 4 give
  // "5".
  if (nNext <= 0) {
    nNext  = 1; // initial sequence number
  }
  else {
    nNext++;
  }
  return String.valueOf(nNext);
}
}
