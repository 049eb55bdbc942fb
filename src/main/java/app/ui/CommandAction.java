package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Base class for diagram actions.
 */
public abstract class CommandAction implements ActionListener {

    private ContextMenu4 view;

    private EditableTable diagram;

    /**
     * -1 means nothing is pending; actionPerformed sets this value after every event.
     */
    private int pendingIndex = -1;

    public void setPendingIndex(int pendingIndex) {
        this.pendingIndex = pendingIndex;
    }

    public int getPendingIndex() {
        return pendingIndex;
    }

    public EditableTable getDiagram() {
        return diagram;
    }

    public void setView(ContextMenu4 view) {
        this.view = view;
    }

    public abstract void perform();

    @Override
    public void actionPerformed(ActionEvent e) {
        prepare();
        // prepare always runs, but perform runs only if prepare, or earlier code, left a pending
        // index other than -1. The reset to -1 below means each perform needs a freshly set index.
        if (getPendingIndex() != -1) {
            perform();
        }
        setPendingIndex(-1);
    }

    public void setDiagram(EditableTable diagram) {
        this.diagram = diagram;
    }

    public ContextMenu4 getView() {
        return view;
    }

    /**
     * Constructor for diagram action.
     * @param diagram the diagram to which the action applies.
     * @param view view for the action.
     */
    public CommandAction(EditableTable diagram, ContextMenu4 view) {
        setDiagram(diagram);
        setView(view);
    }

    public abstract void prepare();
}
