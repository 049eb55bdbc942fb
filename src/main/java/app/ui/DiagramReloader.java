package app.ui;

public class DiagramReloader extends CommandAction {

    /**
     * Takes the row the menu was opened on.
     */
        public void prepare() {
        setPendingIndex(getView().getAnchorX());
    }

    /**
     * Removes that workflow row.
     */
    public void perform() {
        getDiagram().itemSelected(getPendingIndex());
    }

        /**
         * Creates an instance of a CommandAction that will reference the supplied
         * editable table and context menu.
         */

        public DiagramReloader(EditableTable table, ContextMenu4 menu) {
                super(table, menu);
        }
}
