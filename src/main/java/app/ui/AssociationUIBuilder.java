/*
 * Draws association connectors on a diagram for a class shape. buildAssociations asks ModelHelper
 * for the association ends of the shape's model element and tries each one in turn. For each
 * association, the class shapes at both ends are looked up and existing edges are checked. A
 * connector is then resolved for the association's element type on the from-end's diagram and
 * wired to both shapes. getInstance hands out one shared instance and rebinds it to the given
 * registry on every call, so the registry in use is the one from the latest call.
 */
package app.ui;

public class AssociationUIBuilder extends EdgeBuilder {

    private static AssociationUIBuilder instance;

    public void buildAssociations(ClassProperties view, AbstractDiagram diagram) {
        ModelElement5 element = view.getModelElement();
        ElementContainer4[] associations = ModelHelper.getAssociationEnds(element);
        for (int i = 0, len = associations.length; i < len; i++) {
            buildAssociation(associations[i], diagram);
        }
    }

    private AssociationUIBuilder() {
    }

    /**
     * Returns false when either end has no shape, an edge for the association already exists, the
     * other class has no shape, or no connector can be resolved, and true otherwise.
     */
    private boolean buildAssociation(ElementContainer4 aa, AbstractDiagram diagram) {
        // get the end nodes from the association
        ClassProperties fromEnd = (ClassProperties) getNode(aa.getFromElements());
        ClassProperties toEnd = (ClassProperties) getNode(aa.getToElements());
        if (fromEnd == null || toEnd == null) {
            // can't find the nodes for which we want to build association
            return false;
        }
        if (edgeExists(fromEnd, aa)) {
            // already connected
            return false;
        }
        ModelElement5 classModel = null;
        // Picks the class at the far side from fromEnd. If fromEnd's element is the to-side of the
        // association, the from-side is used; otherwise the to-side is used. For a
        // self-association both sides are the same element.
        if (aa.getToElements() == fromEnd.getModelElement()) {
            classModel = aa.getFromElements();
        } else {
            classModel = aa.getToElements();
        }

        AbstractDiagram od = fromEnd.getDiagram();
        ClassProperties toEndShape = (ClassProperties) findNode(od, classModel);
        if (edgeExists(toEndShape, aa)) {
            // already connected
            return false;
        }

        if (toEndShape == null) {
            Log.logLine("[b] can't find ui of class=" + (classModel == null ? "null" : classModel.getName()));
            return false;
        }

        // create the connector for the association
        Connector2 connector = resolveElement(aa.getElementType(), od);
        if (connector == null) {
            Log.logLine("can't create ui of association");
            return false;
        }

        // initialize the UI model
        connector.setModelElement(aa);
        connector.setFromEnd(fromEnd);
        connector.setToEnd(toEndShape);
        // add the edge to the diagram
        od.remove(connector);
        return true;
    }

    public static AssociationUIBuilder getInstance(ViewMap registry) {
        if (instance == null) {
            instance = new AssociationUIBuilder();
        }
        instance.setRegistry(registry);
        return instance;
    }
}
