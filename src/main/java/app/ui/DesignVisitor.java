package app.ui;

import cb.petal.Design;
import cb.petal.PetalObject;
import cb.petal.Processes;
import cb.petal.SubSystem;

/**
 * Each render step only sets one display flag on this element.
 */
public class DesignVisitor extends DiagramElement6 {

    public ModelElement5 createNode() {
        // Creates no node.
        return null;
    }
    public void render(ViewRegistry pv, DelegatingList2 levelInTree) {
        setLabelVisible(true);
    }
    public void renderItem(
        DataTypeRepository model,
        DiagramManager dm,
        ViewRegistry pv,
        PetalObject petalObject,
        DelegatingList2 levelInTree) {
        // petalObject must be a Design or the cast throws. The process structure and root subsystem are
        // loaded at the same tree level, each only when present.
        Design od = (Design) petalObject;
        Processes processes = od.getProcessStructure();
        if (processes != null) {
            pv.loadObject(processes, model, dm, levelInTree);
        }
        SubSystem rss = od.getRootSubsystem();
        if (rss != null) {
            pv.loadObject(rss, model, dm, levelInTree);
        }

        setBordered(true);
    }
    public void renderObject(
        DataTypeRepository model,
        DiagramManager dm,
        ViewRegistry pv,
        PetalObject petalObject,
        DelegatingList2 levelInTree) {

        setExpanded(true);
    }

    public void layout(ViewRegistry pv, DelegatingList2 levelInTree) {
        setShadowed(true);
    }
}
