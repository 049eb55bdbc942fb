package app.ui;

/**
 * An action to remove converted links from the sequence diagram
 * and the model.
 */
public class ClearLinksAction extends NamedElementBase {
    public void refresh() {
        LicenseDescriptorBase base = getTarget();
        ModelNode4 conv = (ConvertibleSequenceDiagram)base.getDescriptor();
        Project2 model = base.getContext().getOwner();
        // The diagram is updated first. Then the info is detached and the converter registered
        // under getExtra() is removed, before both references are cleared.
        getContainer().refresh();
        getInfo().setParent(null);
        conv.removeChild(getExtra());
        setInfo(null);
        setExtra(null);
    }
}
