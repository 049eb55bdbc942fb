/*
 * Loads a Petal state diagram into a new diagram model. renderObject creates the model, registers
 * it with the manager when one is given, copies zoom and title, and loads the diagram's items. The
 * other render and layout hooks only set display flags, and createNode supplies no model element.
 */
package app.ui;

import cb.petal.PetalObject;
import cb.petal.StateDiagram;

/**
 * Loads a state diagram from a Petal file.
 */
public class StateDiagramPetalImporter extends PetalItemLoader {

    @Override
    public ModelElement5 createNode() {
        // no model to return
        return null;
    }

    @Override
    public void render(ViewRegistry views, DelegatingList2 items) {
        setLabelVisible(true);
    }

    @Override
    public void renderItem(DataTypeRepository repository, DiagramManager manager, ViewRegistry views, PetalObject object, DelegatingList2 items) {
        setBordered(true);
    }

    @Override
    public void layout(ViewRegistry views, DelegatingList2 items) {
        setShadowed(true);
    }

    @Override
    public void renderObject(DataTypeRepository repository, DiagramManager manager, ViewRegistry views, PetalObject object, DelegatingList2 items) {
        final StateDiagram stateDiagram = (StateDiagram) object;
        final AbstractDiagram diagramModelElement = ModelRepository3.getInstance().getDiagramModel("StateDiagram");
        setTarget(diagramModelElement);
        // A null manager skips registration, but the diagram is still filled.
        if (manager != null) {
            manager.addDiagramObject(diagramModelElement);
        }
        // Zoom is treated as a percentage, so 150 gives a ratio of 1.5. Dividing by 100.0 keeps
        // the fraction, which integer division would drop.
        double zoomRatio = stateDiagram.getZoom() / 100.0;
        diagramModelElement.setZoomRatio(zoomRatio);
        diagramModelElement.setName(stateDiagram.getTitle());
        loadItems(stateDiagram.getItems(), repository, manager, views, diagramModelElement, items);
        setExpanded(true);
    }
}
