/*
 * Loads a process diagram from a petal object into the repository diagram model fetched under the
 * fixed id "DeploymentDiagram". That model becomes the target, takes the zoom and title, and
 * receives the child items. The other hooks only set display flags, and createNode returns null.
 */
package app.ui;

import cb.petal.PetalObject;
import cb.petal.ProcessDiagram;

public class ProcessDiagramImporter extends PetalItemLoader {

    public ModelElement5 createNode() {
        return null;
    }

    public void render(ViewRegistry registry, DelegatingList2 objects) {
        setLabelVisible(true);
    }

    public void renderItem(DataTypeRepository repo, DiagramManager dm, ViewRegistry registry, PetalObject petalObject, DelegatingList2 objects) {
        setBordered(true);
    }

    public void layout(ViewRegistry registry, DelegatingList2 objects) {
        setShadowed(true);
    }

    public void renderObject(DataTypeRepository repo, DiagramManager dm, ViewRegistry registry,
            PetalObject petalObject, DelegatingList2 objects) {
        String id = "DeploymentDiagram";
        ProcessDiagram target = (ProcessDiagram)(Object)petalObject;        
        ModelRepository3 modelRepository = ModelRepository3.getInstance();
        AbstractDiagram data = modelRepository.getDiagramModel(id);
        setTarget(data);
        // A null manager only skips registration; the diagram is still filled.
        if (dm != null) {
            dm.addDiagramObject(data);
        }
        // Zoom arrives as a percentage, so 150 becomes 1.5.
        data.setZoomRatio(target.getZoom() / 100d);
        data.setName(target.getTitle());
        loadItems(target.getItems(), repo, dm, registry, data, objects);
        setExpanded(true);
    }

}
