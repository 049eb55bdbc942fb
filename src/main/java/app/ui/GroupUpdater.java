/*
 * Processor that calls refresh on each row of the model's settings collection, in index order.
 */
package app.ui;

public class GroupUpdater extends ModelGeneratorProcessor {
    public GroupUpdater() {
    }

    public GroupUpdater(LicenseDescriptorBase model) {
        super(model);
    }

    public void process() {
        ItemCollection31 model = getModel().getSettings();
        // The size is read once, so rows added while the loop runs are not refreshed.
        int visible = model.size();

        for (int index = 0; index < visible; index++) {
            model.getRowAt(index).refresh();
        }
    }
}
