package app.ui;

import javax.swing.JFrame;

/**
 * Diagram editor component.
 */
public interface DiagramEditor2 extends DiagramController2, EditableState,
        ToggleOptions2, EditCommands, ViewState, LifecycleView, ViewController,
        ItemModel, ToolMenuProvider {
    /**
     * Close the editor.
     */
    public void close3();

    /**
     * Refresh.
     */
    public void refresh6();
    
    /**
     * Undo last user action.
     */
    public void undo();
    /**
     * Clear the current selection.
     */
    public void clearSelection3();

    /**
     * Load the given files.
     * @param files
     */
    public void loadFiles(String[] files);

    /**
     * Display given message.
     * @param text the message.
     */
    public void showMessage(String text);

    /**
     * Attach editor to enclosing frame.
     * @param f the JFrame
     */
    public void attachFrame(JFrame f);
    
    /**
     * Open editor.
     */
    public void open();
    
    /**
     * True if current editor is modified.
     * @return true if modified.
     */
    public boolean isModified();
    
    /**
     * Return the current open files.
     * @return String[] file names.
     */
    public String[] getFileNames();
    
    /**
     * Set the active selection.
     * @param selection new Selection instance
     */
    public void setSelection(ModelSelection selection);
    
    /**
     * Set the title bar text.
     * @param title String
     */
    public void setTitle(String title);
    
    /**
     * Retrieve the editor document.
     * @return AbstractViewNode object;
     */
    public AbstractViewNode getDocument();
    
    /**
     * Set value of given property.
     * @param name Property name.
     * @param value property value.
     */
    public void setProperty(String name, String value);

    public void saveState();

    public void synchronize();

    public void createProject(String fileName, String projectName);

    public String getProjectFolder();

    public void openProject(String path);

    public void lockUpdates();

    public void flush();

    public void parseSourceFolder(String folder);

    public void activate();
}
