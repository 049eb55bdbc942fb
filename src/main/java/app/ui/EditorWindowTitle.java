/*
 * Keeps a frame's title in step with the current diagram of a bound project. The title shows the
 * file name or absolute path, or "untitled" without a file, then a " *" marker while dirty and a
 * fixed product suffix. One listener instance is moved between diagrams by replaceDiagram and
 * switchDiagram, which detach it from the old diagram before attaching it to the new one.
 * markDirty and onDiagramUnloaded set or clear the dirty flag and retitle only when it actually
 * changes.
 */
package app.ui;

import java.awt.Window;
import java.io.File;

import javax.swing.JFrame;

/**
 * A model listener that changes the frame title depending on the model status.
 */
public class EditorWindowTitle implements ValueStateSource {

    ////////////////////////////////////////////////////////////////////////////
    /////////////////// fields

    private transient Project2 currentDiagram;
    private boolean dirty = false;
    /**
     * When true, the title shows the absolute file path and the long product text instead of the
     * file name and the short text.
     */
    transient boolean fullPathTitle = false;
    private BindingSource project;
    private ModelChangeListener16 diagramListener;
    private JFrame frame;

    ////////////////////////////////////////////////////////////////////////////
    /////////////////// operations

    public void setProject(BindingSource project) {
        this.project = project;
        project.bind(this);
        Project2 currentDiagram2 = project.getBinding();
        if (currentDiagram2 != null) {
            currentDiagram2.addListener(diagramListener);
            currentDiagram = currentDiagram2;
        }
        updateTitle();
    }


    final void onDiagramLoaded(Project2 diagram) {
        updateTitle();
    }

    /**
     * The listener must exist before setProject or a diagram switch attaches it; a null frame
     * skips window registration and later title updates.
     */
    public EditorWindowTitle(JFrame frame) {
        this.diagramListener = new DelegatingModelListener(this);
        this.frame = frame;
        registerWindowListener();
    }


    /**
     * Unloading clears the dirty marker; nothing is retitled if it was already clear.
     */
    final void onDiagramUnloaded(Project2 diagram) {
        if (dirty) {
            dirty = false;
            updateTitle();
        }
    }

    final void onDiagramEvent(Project2 diagram, DiagramManager info) {
    }

    public void setState(int state) {
    }

    final void onContextChange(Project2 diagram, DataTypeRepository model) {
    }

    final void onDiagramRefresh(Project2 diagram) {
        updateTitle();
    }

    public int getState() {
        return 0;
    }

    final void replaceDiagram(Project2 diagram) {
        if (currentDiagram != null)
            currentDiagram.removeListener(diagramListener);
        currentDiagram = diagram;
        if (currentDiagram != null)
            currentDiagram.addListener(diagramListener);

        updateTitle();
    }

    final void switchDiagram(Project2 diagram) {
        if (currentDiagram != null)
            currentDiagram.removeListener(diagramListener);
        currentDiagram = diagram;
        if (currentDiagram != null)
            currentDiagram.addListener(diagramListener);

        updateTitle();
    }


    private void registerWindowListener() {
        Window window = frame;
        if (window != null)
            window.addWindowListener(new WindowActivationAdapter(this));
    }


    final void markDirty(Project2 diagram) {
        if (false == dirty) {
            dirty = true;
            updateTitle();
        }
    }


    /**
     * Example: a dirty diagram saved as /tmp/a.xml with fullPathTitle false yields "a.xml * - "
     * followed by the short product text and the fixed suffix.
     */
    public void updateTitle() {
        final StringBuffer sb = new StringBuffer();

        String filename = null;

        if (null != currentDiagram) {
            final File currentFile = currentDiagram.getCurrentFile();
            if (null != currentFile) {
                if (fullPathTitle)
                    filename = currentFile.getAbsolutePath();
                else
                    filename = currentFile.getName();
            }
        }
        if (null == filename)
            filename = "untitled";

        sb.append(filename);

        if (dirty)
            sb.append(" *");

        final String titleText;
        titleText = "VP-UML CE";

        sb.append(" - ");
        sb.append(fullPathTitle
            ? "Visual Paradigm for UML Community Edition" : titleText);

        sb.append(" (not for commercial use)");

        if (frame != null) {
            frame.setTitle(sb.toString());
        }

    }


}
