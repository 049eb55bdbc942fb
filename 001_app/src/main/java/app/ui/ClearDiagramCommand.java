package app.ui;

public class ClearDiagramCommand extends ElementBinding {
    
    public void refresh()
    {
        CommandContainer command = getContainer();
        CollaborationToSequenceConverter converter = (SequenceConverter) command.getDescriptor();
        command.getContext().reset();
        command.getSettings();
        getSelectionModel().clearSelection();
        getDiagramView().setFocusedElement(null);
        // Unregisters the owner from the converter before the owner reference is cleared below.
        converter.unregister(getOwner5());
        setPrimaryElement(null);
        setOwner((CollaborationSequenceConverter)null);
    }
}
