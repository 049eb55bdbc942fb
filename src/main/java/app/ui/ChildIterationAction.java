/*
 * When process runs, refreshes every row of the model's settings collection in index order.
 */
package app.ui;

public class ChildIterationAction extends ModelGeneratorProcessor {
    @Override
    public void process() {
        ItemCollection31 itcoll31 = getModel().getSettings();
        // The size is read once before the loop, so rows added while refreshing are not visited.
        int size = itcoll31.size();
        for (int index = 0; index < size; ++index) {
            AbstractNode treerow = itcoll31.getRowAt(index);
            treerow.refresh();
        }
    }

    public ChildIterationAction() {
    }

    public ChildIterationAction(LicenseDescriptorBase ctx) {
        super(ctx);
    }
}
