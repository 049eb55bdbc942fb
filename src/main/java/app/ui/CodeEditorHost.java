/*
 * Implements the IDE callback interface with a private project holder and a lazily created frame.
 * The constructor tells HandlerRegistry about the project at once. openEditor and updateCode each
 * run a new VisualStudioSynchronizer, set up with the project or with the given code elements,
 * under a detached progress display on the root frame. Most of the other callbacks do nothing or
 * return null.
 */
package app.ui;

import java.awt.Frame;

import javax.swing.JFrame;

public class CodeEditorHost implements IdeCallbacks {
    private JFrame rootFrame;

    /**
     * The same project holder is given to the registry, to getModel callers, and to each
     * synchronizer started by openEditor.
     */
    private ProjectHolder2 model = new ProjectHolder2();

    public void openEditor() {
        VisualStudioSynchronizer work = new VisualStudioSynchronizer();
        work.setProject(model);
        // A new synchronizer is created for each call, so no progress state is shared between
        // runs.
        ProgressDialogPanel.showDetachedProgress(getRootFrame(), work);
    }

    public ProjectHolder2 getModel() {
        return model;
    }

    public CodeEditorHost() {
        HandlerRegistry.getInstance().projectChanged(model);
    }

    public void addGraphListener(GraphListener updates) {

    }

    public String resolve(String value) {
        return null;
    }

    public void openSource(String file, int tempSource) {
    }

    @Override
    public void commitTestWriter() {
        // Nothing to do
    }

    @Override
    public void updateCode(CodeElement[] names) {
        VisualStudioSynchronizer work = new VisualStudioSynchronizer();
        work.setSelection(names);
        ProgressDialogPanel.showDetachedProgress(getRootFrame(), work);
    }

    @Override
    public void openEditorForCodeElement(CodeElement[] names) {

    }

    @Override
    public void attachController(DiagramController3 target) {

    }

    public void removeGraphListener(GraphListener notify) {

    }

    @Override
    public void codeUpdated(NameLists names) {

    }

    @Override
    public void gotoIDE() {

    }

    public String getIdeName() {
        return null;
    }

    @Override
    public Frame getRootFrame() {
        // The first call creates a visible 200 by 100 frame at position 200,200. Later calls
        // return that same frame, which then serves as the parent of every progress dialog.
        if (rootFrame == null) {
            rootFrame = new JFrame();
            rootFrame.setBounds(200, 200, 200, 100);
            rootFrame.setVisible(true);
        }
        return rootFrame;
    }

    public String[] getFileNames() {
        return null;
    }
}
