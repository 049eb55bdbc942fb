/*
 * Orders objects by how many whitespace-delimited tokens their toString contains, fewer first.
 */
package app.ui;

import java.util.Comparator;
import java.util.StringTokenizer;

public class TokenCountComparator implements Comparator {
  private String separator = ".";

  /**
   * For example, "a b" against "x y z" counts 2 and 3 and returns -1; equal counts return 0.
   */
  public int compare(Object o1, Object o2) {
    int i = 0;
    int j = 0;
    StringTokenizer stringTokenizer = new StringTokenizer(o1.toString());
    while (stringTokenizer.hasMoreTokens()) {
      i++;
      stringTokenizer.nextToken();
    }
    stringTokenizer = new StringTokenizer(o2.toString());
    while (stringTokenizer.hasMoreTokens()) {
      j++;
      stringTokenizer.nextToken();
    }
    if (i < j) {
      return -1;
    }
    if (i > j) {
      return 1;
    }
    return 0;
  }
}
