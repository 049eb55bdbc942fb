package app.ui;

public class MoveChecker {

  /**
   * Tells whether the qualified name of an element no longer matches the
   * location it was originally read from.
   *
   * @param element element to check
   * @return true if the element was moved
   */
  public static boolean isMoved(final CodeElement element) {
    if (element instanceof Figure) {
      final Figure f = (Figure) element;
      // A Figure without an owner package falls through to false.
      if (NameUtils.findOwnerPackage(f) != null) {
        final String name = f.getName12();
        // fq is the name minus its trailing getName2 part, empty when the name is no longer than
        // that part. Example: name "a.b.C" and getName2 "C" give "a.b.".
        final String fq = ((name.length() > f.getName2
            ().length()) ? name.substring(0, name.length()
            - f.getName2().length()) : "");

        final String description = f.getDescription();
        String oq = "";
        // oq drops the last segment from splitQualifiedName, so both prefixes keep their trailing
        // separator and compare directly.
        if (description.length() > f.getName2().length()) {
          final String[] tmp = SharedInstance.getInstance()
              .splitDollarPath(description);
          oq = description.substring(0, description.length()
              - tmp[tmp.length - 1].length());
        }

        Log.logLine("isMoved fq = " + fq);
        Log.logLine("isMoved oq = " + oq);

        return (!fq.equals(oq));
      }

    } else if (element instanceof CompositeNode2
        && !(element instanceof DefaultRootModel)) {
      final CompositeNode2 fp = (CompositeNode2) element;
      return !fp.getLabel().equals(NameUtils.getQualifiedName(fp));
    }
    return false;
  }

}
