package app.ui;

/**
 * Detaches the shape from its link view and reattaches the content to the model node.
 */
public class ClearClassAction extends AbstractNamedElement {

    public void refresh() {
        final LicenseDescriptorBase diagram = getTarget();
        // The descriptor must be a ConvertibleSequenceDiagram, or the cast throws.
        ModelNode4 node = (ConvertibleSequenceDiagram) diagram.getDescriptor();
        diagram.getContext().clear();
        diagram.getSettings();

        // The root is rebuilt before the name reference is read.
        getContainer().refresh();
        ShapeElement shapeView = (ShapeElement) getNameRef();

        CollaborationLinkElement clv = (CollaborationLinkElement) shapeView
                .getTarget();
        clv.removeChild(shapeView);
        shapeView.accept((ElementSelectionListener2) null);
        // A link with no message shapes left is detached at once.
        if (clv.getChildCount() == 0) {
            clv.accept((ElementSelectionListener2) null);
        } else {
            // if either end is detached, detach all children and the link
            DiagramElement5 start = clv.getFromEnd();
            DiagramElement5 end = clv.getToEnd();
            if (start.getParent() == null || end.getParent() == null) {
                int aItems = clv.getChildCount();
                // Children are detached before the link itself.
                for (int i = 0; i < aItems; i++) {
                    clv.getChildren()[i].accept((ElementSelectionListener2) null);
                }
                clv.accept((ElementSelectionListener2) null);
            }
        }

        // now we need to relink model elements
        node.addChild(getParentRef());
        // References are cleared only after the content is reattached to the node.
        setNameRef(null);
        setParentRef(null);
    }
}
