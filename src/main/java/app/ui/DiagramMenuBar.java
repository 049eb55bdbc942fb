package app.ui;

import javax.swing.JMenuBar;

public abstract class DiagramMenuBar extends JMenuBar {

    //~ Instance fields ////////////////////////////////////////////////////////////////////////////

    protected EditMenu fileMenu;
    protected ProjectMenuBase viewMenu;
    protected ViewMenu2 editMenu;
    protected ToolsMenu helpMenu;
    protected OptionMenu toolsMenu;
    protected HelpMenu windowMenu;
    protected WindowMenu diagramMenu;

    //~ Methods ////////////////////////////////////////////////////////////////////////////////////

    /**
     * Creates the Edit menu for the concrete implementation of <CODE>DiagramMenuBar</CODE>.
     *
     * @return A <CODE>ViewMenu2</CODE> object.
     */
    protected abstract ViewMenu2 createEditMenu();

    /**
     * Initializes the instance fields of this object.
     */
    protected void initialize() {
        // Fields are assigned in this order: view, file, edit, tools, help, diagram, window. A
        // factory method therefore finds later fields still null. addMenuItems() is not called
        // here, so the menus are created but not yet added to the bar.
        viewMenu = createViewMenu();
        fileMenu = createFileMenu();
        editMenu = createEditMenu();
        toolsMenu = createToolsMenu();
        helpMenu = createHelpMenu();
        diagramMenu = createDiagramMenu();
        windowMenu = createWindowMenu();
    }

    /**
     * Creates the Diagram menu for the concrete implementation of <CODE>DiagramMenuBar</CODE>.
     *
     * @return A <CODE>WindowMenu</CODE> object.
     */
    protected abstract WindowMenu createDiagramMenu();

    /**
     * Creates the Window menu for the concrete implementation of <CODE>DiagramMenuBar</CODE>.
     *
     * @return A <CODE>HelpMenu</CODE> object.
     */
    protected abstract HelpMenu createWindowMenu();

    /**
     * Adds the <CODE>DiagramMenuBar</CODE> components to itself.
     */
    protected abstract void addMenuItems();

    /**
     * Creates the File menu for the concrete implementation of <CODE>DiagramMenuBar</CODE>.
     *
     * @return An <CODE>EditMenu</CODE> object.
     */
    protected abstract EditMenu createFileMenu();

    /**
     * Creates the Tools menu for the concrete implementation of <CODE>DiagramMenuBar</CODE>.
     *
     * @return An <CODE>OptionMenu</CODE> object.
     */
    protected abstract OptionMenu createToolsMenu();

    /**
     * Creates the Help menu for the concrete implementation of <CODE>DiagramMenuBar</CODE>.
     *
     * @return A <CODE>ToolsMenu</CODE> object.
     */
    protected abstract ToolsMenu createHelpMenu();

    /**
     * Creates the View menu for the concrete implementation of <CODE>DiagramMenuBar</CODE>.
     *
     * @return A <CODE>ProjectMenuBase</CODE> object.
     */
    protected abstract ProjectMenuBase createViewMenu();
}
