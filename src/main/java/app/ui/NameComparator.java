/*
 * Case-insensitive name ordering for NamedItem7 wrappers and plain strings, which may be mixed
 * freely. Null and any other type count as having no name and sort before every named value; two
 * nameless values compare equal.
 */
package app.ui;

import java.util.Comparator;

class NameComparator implements Comparator {
  public int compare(Object a, Object b) {
    int z = 0;
    String as = null, bs = null;
    if (a != null)
      if (a instanceof NamedItem7)
        as = ((NamedItem7) a).getItem().getName();
      else if (a instanceof String)
        as = (String) a;
    if (b != null)
      if (b instanceof NamedItem7)
        bs = ((NamedItem7) b).getItem().getName();
      else if (b instanceof String)
        bs = (String) b;
    if (as == null)
      return bs == null ? 0 : -1;
    if (bs == null)
      return 1;
    // For example, Beta against alpha gives a positive result, since b follows a when case is
    // ignored.
    z = as.compareToIgnoreCase(bs);
    return z;
  }

  private final StereotypeCellEditor owner;

  NameComparator(StereotypeCellEditor owner) {
    super();
    this.owner = owner;
  }
}
