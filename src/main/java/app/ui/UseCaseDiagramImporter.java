/*
 * renderObject gets a new UseCaseDiagram model from ModelRepository3, makes it the target, and
 * registers it with the controller when there is one. It then copies the zoom and title from the
 * petal diagram and passes its items to loadItems. createNode returns null.
 */
package app.ui;

import cb.petal.PetalObject;
import cb.petal.UseCaseDiagram;

/**
 * Imports a use case diagram from a petal file. The diagram itself is rebuilt in renderObject, and
 * the other hooks only set status flags.
 */
public class UseCaseDiagramImporter extends PetalItemLoader {
    public UseCaseDiagramImporter() {
    }
    
    public ModelElement5 createNode() {
        return null;
    }
    
    public void layout(ViewRegistry registry, DelegatingList2 callback) {
        setShadowed(true);
    }
    public void renderItem(
        DataTypeRepository context,
        DiagramManager diagramController,
        ViewRegistry registry,
        PetalObject item,
        DelegatingList2 callback)
    {
        setBordered(true);
    }
    public void render(ViewRegistry registry, DelegatingList2 callback) {
        setLabelVisible(true);
    }
    public void renderObject(
        DataTypeRepository context,
        DiagramManager diagramController,
        ViewRegistry registry,
        PetalObject item,
        DelegatingList2 callback)
    {
        // item must be a UseCaseDiagram, or this cast throws a ClassCastException.
        UseCaseDiagram oldDiagram = (UseCaseDiagram)item;
        AbstractDiagram diagram = ModelRepository3.getInstance().getDiagramModel("UseCaseDiagram");
        setTarget(diagram);
        if (diagramController != null) {
            diagramController.addDiagramObject(diagram);
        }
        // The zoom is divided by 100.0 in floating point, so a zoom of 150 gives a ratio of 1.5.
        diagram.setZoomRatio(oldDiagram.getZoom() / 100.0);
        diagram.setName(oldDiagram.getTitle());
        // Items are loaded into the new diagram after its zoom and name are set.
        loadItems(oldDiagram.getItems(), context, diagramController, registry, diagram, callback);
        setExpanded(true);
    }
}
