package app.ui;

/**
 * Tears down the bound target: clears its context, refreshes the owner, detaches the primary
 * element's listener, removes the owner from the converter and then drops both references.
 */
public class ClearDiagramCommand extends ElementBinding {
    
    public void refresh()
    {
        LicenseDescriptorBase command = getTarget();
        CollaborationToSequenceConverter converter = (CollaborationToSequenceConverter) command.getDescriptor();
        command.getContext().clear();
        command.getSettings();
        getOwner().refresh();
        getPrimaryElement().accept((ElementSelectionListener2) null);
        converter.removeChild(getOwner5());
        // Cleared only after the calls above, because they still read the primary element and the
        // owner.
        setPrimaryElement(null);
        setOwner((CollaborationSequenceConverter)null);
    }
}
