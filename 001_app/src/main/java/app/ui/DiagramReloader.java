package app.ui;

public class DiagramReloader extends ModelTool {

    /**
     * Applies the value stored by the source.
     */
        public void restore() {
        // Reads from the source and applies the value here; applyDefaults goes the other way,
        // writing the current value to the target.
        applyValue(getSource().getStoredValue());
    }

    /**
     * Stores the current value on the target.
     */
    public void applyDefaults() {
        getTarget().storeValue(getCurrentValue());
    }

        /**
         * Creates an instance of a ModelTool that will reference the supplied
         * editable table and context menu.
         */

        public DiagramReloader(EditableTable table, ContextMenu4 menu) {
                super(table, menu);
        }
}
