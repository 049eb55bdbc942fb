/*
 * Diagnostic processor that shows the effect of ClassRankComparator. It logs the simple class name
 * of every entry in the model's settings collection, sorts that collection in place, then logs the
 * names again. The two blocks therefore show the order before and after sorting.
 */
package app.ui;

/**
 * Diagnostic processor that logs the generator classes, sorts them
 * using ClassRankComparator and logs them again.
 */
public class GeneratorSortCheck extends ModelGeneratorProcessor {

    public GeneratorSortCheck() {
        super();
    }

    public GeneratorSortCheck(LicenseDescriptorBase descriptor) {
        super(descriptor);
    }

    public void process() {
        ItemCollection31 lst = getModel().getSettings();
        ClassRankComparator cmp = new ClassRankComparator();

        String name;
        for (int i = 0; i < lst.size(); i++) {
            name = lst.getRowAt(i).getClass().getName();
            // Keeps the text after the last dot, e.g. "a.b.Foo" gives "Foo". A name with no dot
            // has lastIndexOf -1, so the whole name is kept.
            String s = name.substring(name.lastIndexOf(".") + 1);
                
                Log.logLine("[#] Generator: " + s);
            
        }
        Log.logLine("\n\n\n");

        // Sorts the model's own collection, so the new order stays in effect after this check.
        lst.sort(cmp);

        Log.logLine("\n\n\n[#] After sorting");

        for (int i = 0; i < lst.size(); i++) {
            name = lst.getRowAt(i).getClass().getName();
            String s = name.substring(name.lastIndexOf(".") + 1);
                
                Log.logLine("[#] Generator: " + s);
            
        }
        Log.logLine("\n\n\n");
    }

}
