/*
 * Handler whose only effect comes from renderObject. For a DestructionMarker it finds the element
 * registered under the marker's parent view tag, calls its createNode, and marks the element found
 * under that same tag as destructed.
 */
package app.ui;

import cb.petal.DestructionMarker;
import cb.petal.PetalObject;

public class DestructionHandler extends DiagramElement6 {

    /**
     * Rendering, layout and item rendering do nothing here. Only renderObject acts.
     */
    public void render(ViewRegistry factory, DelegatingList2 items) {
    }

    public void layout(ViewRegistry reg, DelegatingList2 elements) {
    }

    public void renderItem(DataTypeRepository reg, DiagramManager p, ViewRegistry fact, PetalObject pkg, DelegatingList2 list) {
    }

    public ModelElement5 createNode() {
        return null;
    }

    public void renderObject(DataTypeRepository reg, DiagramManager p,
                             ViewRegistry fact, PetalObject petalObject, DelegatingList2 list) {
        if (petalObject instanceof DestructionMarker) {

            DestructionMarker marker = (DestructionMarker) petalObject;
            // The parent view tag drives both lookups. An unknown tag makes the call do nothing,
            // and a found element must hold a DestructibleElement under that tag for the cast to
            // succeed.
            int parentTag = marker.getParentView().getValue();
            DiagramElement6 elem = fact.findByTag(parentTag);

            if (elem != null) {

                elem.createNode();
                DestructibleElement othr = (DestructibleElement) elem.findElementByTag(parentTag);
                othr.setDestructed(true);
            }
        }
    }
}
