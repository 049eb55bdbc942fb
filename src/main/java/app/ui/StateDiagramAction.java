package app.ui;

/**
 * Marks the loaded element as a collaboration state when its owner is a state diagram.
 */
public class StateDiagramAction extends XmiDiagramElementLoader {
    /**
     * Only an owner named "StateDiagram" changes the type. A null owner name leaves it unchanged.
     */
    public void onCreated() {
        String diagramName = ModelLookup.getInstance().findOwnerName(xmiId);
        if (diagramName != null) {
            if ("StateDiagram".equals(diagramName)) {
                this.setElementType("CollobarationState");
            }
        }
    }
}
