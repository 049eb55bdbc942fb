/*
 * Refreshes the target by clearing its context and refreshing the owner container, then hands the
 * current model to the target's descriptor and drops both the current element and model.
 */
package app.ui;

public class ApplyAction extends AbstractElementEditor {

    public void refresh() {
        LicenseDescriptorBase base = getTarget();
        ActivityScenarioConverter descriptor = (ActivityScenarioConverter) base.getDescriptor();
        EntryManager controller = base.getContext();
        controller.clear();
        NodeContainer state = getOwner3();
        state.refresh();
        getElement().accept((ElementSelectionListener2) null);
        // The model is added before setModel below clears it; after this the editor holds no
        // element and no model.
        descriptor.addChild(getModel());
        setElement(null);
        setModel((CollaborationActorConverter) null);
    }

}
