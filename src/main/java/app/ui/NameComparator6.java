package app.ui;

import java.util.Comparator;

/**
 * 
 * This comparator orders a set of {@link NamedColorScheme} objects according
 * to their name.
 * 
 * @see Comparator
 */
public class NameComparator6 implements Comparator {

  /**
   * Creates a new NameComparator6 object.
   */
  public NameComparator6() {
    super();
  }

  /**
   * @{inheritDoc}
   */
  public int compare(Object o1, Object o2) {
    int i = 0;
    // If either object is not a NamedColorScheme, the two compare as equal.
    if (o1 instanceof NamedColorScheme && o2 instanceof NamedColorScheme) {
      NamedColorScheme s1 = (NamedColorScheme)o1;
      NamedColorScheme s2 = (NamedColorScheme)o2;
      // Case is ignored, so "blue" and "Blue" tie.
      i = s1.getName().compareToIgnoreCase(s2.getName());
    }
    return i;
  }

}
