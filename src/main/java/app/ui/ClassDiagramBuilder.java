/*
 * Builds a sample class diagram in code: two shapes for Class model elements joined by a
 * Dependency connector, placed in a new class-diagram model and handed to the editor. The caller
 * must set the public modelFactory and diagramEditor fields on the shared instance before calling
 * createDependencyDiagram, because the method dereferences both.
 */
package app.ui;

public class ClassDiagramBuilder {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    public DiagramManager diagramEditor;
    private static ClassDiagramBuilder instance;
    public DataTypeRepository modelFactory;

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    public void createDependencyDiagram() {
        ModelElement5 jc1 = modelFactory.getElementByName("Class");
        ModelElement5 jc2 = modelFactory.getElementByName("Class");

        DiagramElement5 de1 = null;
        DiagramElement5 de2 = null;

        // Shape types registered for the Class element's type name; the first entry is used for
        // both shapes, so they share one visual type.
        String[] arrTypes = ElementTypeRegistry.getInstance().getElementTypes(jc1.getTypeName());

        // Sizing runs only when the registry returned an array, and the shapes are created only
        // when that array also has an entry.
        if (arrTypes != null) {
            if (arrTypes.length > 0) {
                de1 = ModelRepository3.getInstance().createElement(arrTypes[0]);
                de2 = ModelRepository3.getInstance().createElement(arrTypes[0]);
            }

            de1.setModelElementValue(jc1);
            // Both shapes get height 80. The first is 50 wide at y 20; the second is 150 wide at
            // y 10.
            de1.setHeight(80);
            de1.setWidth(50);
            de1.setY(20);

            de2.setModelElementValue(jc2);
            de2.setHeight(80);
            de2.setWidth(150);
            de2.setY(10);
            System.out.println("jj");
        }

        // Connector
        ModelElement5 mmc = modelFactory.getElementByName("Dependency");
        // The connector is created from the fixed type name Dependency, not through the registry
        // lookup used for the shapes.
        DiagramElement5 ddconn = ModelRepository3.getInstance().createElement("Dependency");

        // Binds the Dependency element; the casts that follow register both Class elements with
        // it, attach the shapes as its from and to ends, and pass connector style 1 as is.
        ddconn.setModelElementValue(mmc);
        ((ModelElementSource) mmc).canAccept((RelationshipModel) jc1);
        ((ModelElementSource) mmc).accepts((RelationshipModel) jc2);
        ((Connector2) ddconn).setFromEnd((ShapeElement) de1);
        ((Connector2) ddconn).setToEnd((ShapeElement) de2);
        ((Connector2) ddconn).setConnectorStyle(1);

        // Diagram
        AbstractDiagram po = ModelRepository3.getInstance().getDiagramModel(XmiMapping.getDiagramTypeName("ClassDiagram"));

        // The shapes are added before the connector, so the diagram holds both ends before the
        // link that refers to them.
        po.add(de1);
        po.add(de2);
        po.add(ddconn);

        diagramEditor.addDiagramObject(po);

        // The registry is told that the diagram was added and then that it was removed, in that
        // order.
        ModelLookup.getInstance().getRegistry().onAdded(po);
        ModelLookup.getInstance().getRegistry().onRemoved(po);
    }

    /**
     * Creates a new ClassDiagramBuilder object.
     */
    private ClassDiagramBuilder() {
    }

    /**
     * Gets the shared instance, creating it on first use.
     *
     * @return The shared instance.
     */
    public static ClassDiagramBuilder getInstance() {
        // The instance is created on the first call, and later calls return the same object with
        // its fields as last set.
        if (instance == null) {
            instance = new ClassDiagramBuilder();
        }

        return instance;
    }
}
