/*
 * Refreshes every row of the model's settings collection in index order each time process runs; an
 * empty collection does nothing.
 */
package app.ui;

public class ContainerRefresher extends ModelGeneratorProcessor {
    public void process() {
        ItemCollection31 settings = getModel().getSettings();
        int settingCount=settings.size();
        for(int i=0; i<settingCount; i++) {
            AbstractNode statement=settings.getRowAt(i);
            statement.refresh();
        }
    }

    public ContainerRefresher() {
    }

    public ContainerRefresher(LicenseDescriptorBase parentModel) {
        super(parentModel);
    }
}
