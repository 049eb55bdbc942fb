package app.ui;

public class ApplyAction extends AbstractElementEditor {

    /**
     * Applies the controller's pending changes and hands the edited model to the descriptor.
     */
    public void refresh() {
        LicenseDescriptorBase base = getTarget();
        ActivityScenarioConverter descriptor = (ActivityScenarioConverter) base.getDescriptor();
        ModelUpdateController controller = base.getContext();
        controller.apply();
        LicenseDescriptorSettings settings = base.getSettings();
        ElementEditorState state = getEditorState();
        state.reset();
        // Must come before setElement(null), since it needs the current element.
        getElement().setValue(null);
        // Must come before setModel(null), since it needs the current model.
        descriptor.addChild(getModel());
        setElement(null);
        setModel((CollaborationActorConverter) null);
    }

}
