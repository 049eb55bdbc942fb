/*
 * Orders ModelBase elements by the owner's current sortKey. Key 1 sorts by name ignoring case, and
 * key 2 sorts by the visibility string in the rank Unspecified, private, protected, package,
 * public. Any other key treats all elements as equal. For both keys a null value sorts before any
 * non-null value, and two nulls compare equal. Because sortKey is read on each call, changing it
 * on the FeatureListModel changes the next sort.
 */
package app.ui;

import java.util.Comparator;

class ModelElementComparator implements Comparator {
  private final FeatureListModel owner;

  public int compare(Object o1, Object o2) {
    int ret = 0;

    ModelBase e1 = (ModelBase) o1;
    ModelBase e2 = (ModelBase) o2;

    if (owner.sortKey == 1) {
      String n1 = e1.getName();
      String n2 = e2.getName();

      if (n1 == null) {
        if (n2 != null) {
          ret = -1;
        }
      }
      else if (n2 == null) {
        ret = 1;
      }
      else {
        // For example Apple against banana gives a negative result, and Item against item gives 0.
        ret = n1.compareToIgnoreCase(n2);
      }
    }
    else if (owner.sortKey == 2) {
      String n1 = e1.getStringValue("visibility");
      String n2 = e2.getStringValue("visibility");

      if (n1 == null) {
        if (n2 != null) {
          ret = -1;
        }
      }
      else if (n2 == null) {
        ret = 1;
      }
      // UNSPEC, PRIVATE, PROTECT, PACKAGE, PUBLIC
      else if ("Unspecified".equals(n1)) {
        if (!"Unspecified".equals(n2)) {
          ret = -1;
        }
      }
      else if ("private".equals(n1)) {
        if ("Unspecified".equals(n2)) {
          ret = 1;
        }
        else if (!"private".equals(n2)) {
          ret = -1;
        }
      }
      else if ("protected".equals(n1)) {
        if ("Unspecified".equals(n2) || "private".equals(n2)) {
          ret = 1;
        }
        else if (!"protected".equals(n2)) {
          ret = -1;
        }
      }
      else if ("package".equals(n1)) {
        if ("Unspecified".equals(n2) || "private".equals(n2) || "protected".equals(n2)) {
          ret = 1;
        }
        else if (!"package".equals(n2)) {
          ret = -1;
        }
      }
      else if ("public".equals(n1)) {
        if (!"public".equals(n2)) {
          ret = 1;
        }
      }
    }

    return ret;
  }

  ModelElementComparator(FeatureListModel grandparent) {
    super();
    owner = grandparent;
  }
}
