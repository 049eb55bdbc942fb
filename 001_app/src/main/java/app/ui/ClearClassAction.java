package app.ui;

/**
 * Detaches the shape from its link view and reattaches the content to the model node.
 */
public class ClearClassAction extends AbstractNamedElement {

    public void refresh() {
        final LicenseDescriptorBase diagram = findDescriptor();
        // The descriptor must be a ConvertibleSequenceDiagram, or the cast throws.
        ModelNode4 node = (ConvertibleSequenceDiagram) diagram.getDescriptor();
        diagram.getSettings().getDiagramElement();
        diagram.getState();

        // The root is rebuilt before the name reference is read.
        getRootElement().rebuild();
        ShapeElement shapeView = (ShapeElement) getNameRef();

        CollaborationLinkElement clv = (CollaborationLinkElement) shapeView
                .getTarget();
        clv.setShape(shapeView);
        shapeView.accept(null);
        // A link with no ports is detached at once.
        if (clv.getPortCount() == 0) {
            clv.accept(null);
        } else {
            // if either end is detached, detach all children and the link
            DiagramElement5 start = clv.getFirstEnd();
            DiagramElement5 end = clv.getSecondEnd();
            if (start.getParent() == null || end.getParent() == null) {
                int aItems = clv.getPortCount();
                // Children are detached before the link itself.
                for (int i = 0; i < aItems; i++) {
                    clv.getChildAt(i).accept(null);
                }
                clv.accept(null);
            }
        }

        // now we need to relink model elements
        node.attach(getContent());
        // References are cleared only after the content is reattached to the node.
        setNameRef(null);
        setParentRef(null);
    }
}
