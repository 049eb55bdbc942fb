/*
 * Refreshes every row of the model's settings collection, in index order, when processed.
 */
package app.ui;

public class ChildrenUpdater extends ModelGeneratorProcessor {

public void process() {
    ItemCollection31 settings = getModel().getSettings();
    int count = settings.size();
    for (int i = 0; i < count; i++)
        settings.getRowAt(i).refresh();
}
public ChildrenUpdater() {
    super();
}
public ChildrenUpdater(LicenseDescriptorBase license) {
    super(license);
}
}
