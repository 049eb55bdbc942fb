/*
 * Vector-backed collection of objects, plus static helpers that return copies of arrays with one
 * slot removed or inserted. count and size return the same value.
 */
package app.ui;

import java.util.Vector;

public class ObjectCollection {
  private Vector elements = new Vector();

  public int count() {
    return elements.size();
  }


  public void addAll(Object lines[]) {
    // A null array adds nothing, while null elements inside the array are added as they are.
    if (lines != null) {
      for (int i = 0; i < lines.length; i++) {
        elements.add(lines[i]);

      }

    }
  }


  public int size() {
    return elements.size();
  }


  public void addIfAbsent(Object line) {
    // Duplicates are judged by equals, so each equal object is stored once; null is ignored.
    if (line != null && !elements.contains(line)) {
      elements.add(line);

    }
  }


  public static String[] insertAt(String lines[], String editFileName,
                                  int number) {
    if (lines != null && editFileName != null) {
      // The result is one longer: insertAt({a,b,c}, x, 1) gives {a,x,b,c}. If number is outside
      // 0..length-1, nothing is inserted and the last slot stays null.
      String editLines[] = new String[lines != null ? lines.length + 1 : 1];
      int j = 0;
      for (int i = 0, l = lines.length; i < l; i++) {
        if (i != number) {
          editLines[j] = lines[i];
          j++;
        }
        else {
          editLines[j] = editFileName;
          j++;
          editLines[j] = lines[i];
          j++;
        }
      }
      return editLines;
    }
    return null;
  }


  public Object[] toArray() {
    return elements.toArray();
  }


  public static String[] removeAt(String lines[], int number) {
    // Null or single-element input returns null; removeAt({a,b,c}, 1) gives {a,c}. number must lie
    // in 0..length-1, or the loop overruns the shorter copy and throws
    // ArrayIndexOutOfBoundsException.
    if (lines != null && lines.length > 1) {
      String editLines[] = new String[lines.length - 1];
      int j = 0;
      for (int i = 0, l = lines.length; i < l; i++) {
        if (i != number) {
          editLines[j] = lines[i];
          j++;
        }
      }
      return editLines;
    }
    return null;
  }


  public static Object[] removeObjectAt(Object lines[], int number) {
    // lines must be non-null and non-empty; a single element yields null.
    if (lines.length == 1) {
      return null;
    }
    Object editLines[] = new Object[lines.length - 1];
    int j = 0;
    for (int i = 0, l = lines.length; i < l; i++) {
      if (i != number) {
        editLines[j] = lines[i];
        j++;
      }
    }
    return editLines;
  }


  public static String[] copyOf(String editFiles[], int number) {
    String copy[] = removeAt(editFiles, number);
    if (copy == null) {
      return null;

    }
    String editCopy[] = new String[copy.length];
    for (int i = 0, l = copy.length; i < l; i++) {
      // Each remaining element must be non-null, since toString is called on it.
      editCopy[i] = copy[i].toString();
    }
    return editCopy;
  }


  public String[] toStringArray() {
    Object objs[] = elements.toArray();
    String strings[] = new String[objs.length];
    for (int i = 0; i < objs.length; i++) {
      strings[i] = objs[i].toString();
    }
    return strings;
  }


  public ObjectCollection() {
    super();
  }
}
