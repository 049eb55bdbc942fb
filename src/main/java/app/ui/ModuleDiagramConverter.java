/*
 * Converts a Petal module diagram into a component diagram model. renderObject fetches a
 * "ComponentDiagram" model from ModelRepository3 and makes it the target. It registers the model
 * with the diagram manager when one is given, copies zoom and title, and loads the Petal items
 * into it. createNode returns null and the other hooks only set display flags.
 */
package app.ui;

import cb.petal.ModuleDiagram;
import cb.petal.PetalObject;

/** 将 Petal 模块图转换为组件图。 */
public class ModuleDiagramConverter extends PetalItemLoader {
    public ModelElement5 createNode() {
        return null;
    }

    public void render(ViewRegistry mapping, DelegatingList2 nodeCache) {
        this.setLabelVisible(true);
    }

    public void renderItem(DataTypeRepository typeRepo, DiagramManager diagramManager, ViewRegistry mapping, PetalObject petalObject, DelegatingList2 containmentMap) {
        this.setBordered(true);
    }

    public void layout(ViewRegistry mapping, DelegatingList2 nodeCache) {
        this.setShadowed(true);
    }

    public void renderObject(DataTypeRepository typeRepo, DiagramManager diagramManager, ViewRegistry mapping, PetalObject petalObject, DelegatingList2 containmentMap) {
        ModuleDiagram po = (ModuleDiagram) petalObject;
        AbstractDiagram dd = ModelRepository3.getInstance().getDiagramModel("ComponentDiagram");
        this.setTarget(dd);
        // With a null manager the diagram is still filled but not registered anywhere.
        if (diagramManager != null) {
            diagramManager.addDiagramObject(dd);
        }
        // Petal stores zoom as a percentage. Dividing by 100.0 gives a double ratio, so 150
        // becomes 1.5.
        dd.setZoomRatio(po.getZoom() / 100.0D);
        dd.setName(po.getTitle());
        this.loadItems(po.getItems(), typeRepo, diagramManager, mapping, dd, containmentMap);
        this.setExpanded(true);
    }
}
