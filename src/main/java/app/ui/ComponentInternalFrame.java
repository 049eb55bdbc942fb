package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;

/**
 * Internal frame that builds its editor panel by reflection from frameClass.
 */
public abstract class ComponentInternalFrame extends ManagedInternalFrame {

    private Class frameClass;
    private SwimLaneListener selectionListener = new DiagramListener2(this);

    private DiagramController controller;
	private AbstractDiagram diagram;
    private EditorPanel3 editor;

    /**
     * Saves open state, maximized state and bounds into the diagram model; does nothing without an
     * editor or model.
     */
    @Override
    public void onClose() {
        if (getEditor() != null) {
            getEditor().refreshElements();

            final var diagram = getEditor().getModel();
            if (diagram != null) {
                diagram.setOpened(!isClosed());
                diagram.setMaximized(isMaximum());
                diagram.setBounds(getX(), getY(), getWidth(), getHeight());
            }
        }
    }

    /**
     * Creates a <code>ComponentInternalFrame</code> instance.
     *
     * @param frameClass object representation of the class that will draw the contents of the internal frame
	 * @param diagram an <code>AbstractDiagram</code> value that represents the data structure that the panel will draw
     * @param controller the controller passed to the panel
     */
    public ComponentInternalFrame(Class frameClass, AbstractDiagram diagram, DiagramController controller) {
        super("", true, true, true, false);
        this.controller = controller;
		this.diagram = diagram;
        this.frameClass = frameClass;

        // Starts at 200x200; setBounds enforces the 100x100 minimum.
        setPreferredSize(new Dimension(200, 200));
        setSize(getPreferredSize());
        setTitle("a");
        setMinimumSize(new Dimension(100, 100));
        // Attach failures are logged at debug level and never escape the constructor.
        try {
			setTitleProvider(diagram);
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Any previous editor is detached from selectionListener and disposed first, so the old
     * diagram stops notifying this frame.
     */
    public void onOpen() {
        if (editor != null) {
            editor.getDiagram().dispatchEventDeferred(selectionListener);
            editor.disposePanel();
            getContentPane().remove(editor);
            editor = null;
        }
        try {
            // frameClass needs a public constructor taking exactly the two classes named here,
            // resolved once and cached in static fields. A NoClassDefFoundError from classForName
            // is an Error, so the catch below does not take it.
            editor = (EditorPanel3) (frameClass.getConstructor(new Class[]{abstractDiagramClass == null
                    ? (abstractDiagramClass = classForName("app.ui.AbstractDiagram")) : abstractDiagramClass,
                    diagramControllerClass == null
                    ? (diagramControllerClass = classForName("app.ui.DiagramController")) : diagramControllerClass}).newInstance(new Object[]{diagram, controller}));
            getContentPane().add(editor, BorderLayout.CENTER);

            // Must follow the assignment to editor, because applySettings reads the document
            // through it.
            applySettings();
            setFrameIcon(editor.getIcon());
            editor.getDiagram().dispatchEvent(selectionListener);
            editor.getDiagram().restoreLayout();
        } catch (Exception e) {
            // On failure after an earlier editor was disposed, editor may be null or a panel not
            // fully set up.
            Log.logThrowableWarning(e);
        }
    }

    /**
     * Forwards the window event to the component panel.
     * @param e the window event
     */
    public void onWindowClosing(WindowEvent e) {
        getComponentPanel().onWindowClosed(e);
    }

    /**
     * This method unregisters any previously registered listeners.
     */
    public void unregisterListeners() {
        super.unregisterListeners();
        // dispose the current panel
        try {
            if (editor != null) {
                editor.disposePanel();
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }

    }

    /**
     * Returns null while no editor panel exists.
     */
    public DiagramCanvas getEditor() {
        if (getComponentPanel() != null) {
            return getComponentPanel().getDiagram();
        } else {
            return null;
        }
    }

    /**
     * This method sets the new bounds for this frame. If the
     * bounds values are less than the minimum size, it sets
     * the bounds to the new minimum values.
     * @param x the new x coordinate
     * @param y the new y coordinate
     * @param w the new width
     * @param h the new height
     */
    @Override
    public void setBounds(int x, int y, int w, int h) {
        // Clamps the size to the minimum; setBounds(0, 0, 50, 300) with a 100x100 minimum yields
        // 100x300.
        final Dimension minimumSize = getMinimumSize();
        final int minW = minimumSize.width;
        final int minH = minimumSize.height;
        super.setBounds(x, y, Math.max(w, minW), Math.max(h, minH));

    }

    /**
     * Requires an editor panel, because getEditor returns null without one.
     */
    public AbstractDiagram getProject() {
        return getEditor().getModel();
    }

    /**
     * The frame's diagram, as getProject.
     */
    public AbstractDiagram getDiagram() {
        return getProject();
    }

    public JComponent getContentComponent() {
        return editor;
    }

    public EditorPanel3 getComponentPanel() {
        return editor;
    }

    /**
     * Applies any global settings that require changes
     * to the editor panel.
     */
    public void applySettings() {
        // Any failure here, including a missing editor, is logged at debug level and ignored.
        try {
            final var document = getEditor();
            final var options = OptionsManager.getInstance().getDiagramOptions();
            document.setAntialiasing(options.isGraphicsAntialias());
            document.setTextAntialiasing(options.isTextAntialias());
            document.repaint();
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
    }

    /**
     * Forwards the window event to the component panel.
     * @param e the window event
     */
    public void onWindowActivated(WindowEvent e) {
        getComponentPanel().onWindowOpened(e);
    }

	static Class diagramControllerClass;
	static Class abstractDiagramClass;

	// Converts the ClassNotFoundException thrown by Class.forName into a
	// NoClassDefFoundError.
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}

}
