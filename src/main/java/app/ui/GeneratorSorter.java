/*
 * Sorts the model's settings collection with a ClassRankComparator2 and logs each entry's simple
 * class name before and after, so the log shows the order change.
 */
package app.ui;

public class GeneratorSorter extends ModelGeneratorProcessor {

  public GeneratorSorter() {
  }

  public GeneratorSorter(LicenseDescriptorBase model) {
    super(model);
  }

  public void process() {
    ItemCollection31 views = this.getModel().getSettings();
    ClassRankComparator2 def = new ClassRankComparator2();
    for (int i = 0; i < views.size(); i++) {
      String clsname = views.getRowAt(i).getClass().getName();
      // lastIndexOf gives -1 for a class without a package, so the +1 keeps the whole name; for
      // example, a.b.Gen becomes Gen.
      clsname = clsname.substring(clsname.lastIndexOf(".") + 1);
      Log.logLine("[#] Generator: " + clsname);
    }

    Log.logLine("\n\n\n");

    views.sort(def);

    Log.logLine("\n\n\n[#] After sorting");

    for (int i = 0; i < views.size(); i++) {
      String clsname = views.getRowAt(i).getClass().getName();
      clsname = clsname.substring(clsname.lastIndexOf(".") + 1);
      Log.logLine("[#] Generator: " + clsname);
    }

    Log.logLine("\n\n\n");

  }
}
