/*
 * Action that creates a sequence object from a collaboration object. It adds a new
 * "SequenceObject" link to the owner's diagram and uses an ElementEditor to update it from the
 * secondary collaboration element. It then finds, or creates and adds, a converter child named
 * after the source and stores the names on it. Finally it makes that converter the owner and the
 * new object the primary element, then fires the diagram's link event.
 */
package app.ui;

public class SequenceCreateAction extends ElementBinding {
    public void refresh() {
        LicenseDescriptorBase binding = getTarget();
        ModelNode4 handler = (CollaborationToSequenceConverter) binding.getDescriptor();
        EntryManager context = binding.getContext();
        context.getOwner();

        binding.getSettings();

        AbstractDiagram diagram = getOwner().getModel();
        CollaborationObjectElement source = getSecondaryElement();
        // The diagram returns the new link as a generic object, and this cast requires it to be a
        // DestructibleElement.
        DestructibleElement target = (DestructibleElement) diagram.createAndAddLink("SequenceObject");

        ElementEditor editor = new ElementEditor();
        editor.setModel(source);
        editor.setView(target);
        editor.update();

        String elementName = source.getName10();

        // The converter child is looked up by the source element's name, so repeated calls for the
        // same name reuse one mapping instead of adding another.
        CollaborationSequenceConverter mapping = (CollaborationSequenceConverter) handler.findChild(elementName);

        if (mapping == null) {
            mapping = new CollaborationSequenceConverter();
            handler.addChild(mapping);
        }

        mapping.setStereotype(elementName);
        mapping.setLabel(target.getName10());

        setOwner(mapping);

        setPrimaryElement(target);

        diagram.fireLinkEvent(target);
    }
}
