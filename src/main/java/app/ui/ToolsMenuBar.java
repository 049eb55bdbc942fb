package app.ui;

public abstract class ToolsMenuBar extends AbstractCompositePanel {

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    /**
     * Initializes and warns when the tools menu is not of the expected type.
     */
    protected void initialize() {
        // Runs after the superclass initialization. A tool that is not a LinkTool only logs a
        // warning, and initialization continues.
        super.initialize();

        if (!(helpMenu instanceof LinkTool)) {
            Log.logStringWarning("Tools menu not match edition");
        }
    }
}
