package app.ui;

import java.awt.Component;

import javax.swing.JButton;

/**
 * A button for executing the image export command.
 *
 */
public class ExportImageButton extends ReorderableToolBar {
    /**
     * The image export button.
     */
    private JButton exportButton;
 
    private static final String EXPORT_LABEL = "Export";
    Refreshable5 diagramView;

    /**
     * Observes at most one view. The old view is detached before the new one is attached, and null
     * just detaches.
     */
    public void setItem(DiagramAction3 item) {
    	if (diagramView != null) {
    		diagramView.setTarget(null);
    	}
    	// Throws ClassCastException if a non-null item is not a Refreshable5.
    	diagramView = (Refreshable5) item;
    	if (diagramView != null) {
    		diagramView.setTarget(this);
    		// Pushes the view's current state at once, so the button does not wait for the next
    		// change.
    		stateChanged(diagramView);  		
    	}
    }

    public DiagramAction3 getItem() {
    	return diagramView;
    }
  
    /**
     * Creates a new ExportImageButton object.
     *
     * @param toolbar the owning MainToolbar.
     */
    public ExportImageButton(MainToolbar toolbar) {
        super(toolbar);
        add(createExportButton());
    }

	/* (non-Javadoc)
	 * @see app.ui.ReorderableToolBar#getTitle()
	 */
	public String getTitle() {
		return EXPORT_LABEL;
	}

    public void stateChanged(DiagramAction3 item) {
    }
    
    /**
     * Creates the export button to be positioned in the toolbar.
     *
     * @return a new JButton instance for the export command.
     */
    private Component createExportButton() {
        // Also stores the button in exportButton. This runs from the constructor after
        // super(toolbar), since it needs getCanvas().
        exportButton = getCanvas().createButton(Icons5.EXPORT_ICON);
        exportButton.setToolTipText(LanguageManager.getInstance().translate("Export Diagram as Image"));
        exportButton.addActionListener(new DiagramActionListener3(this));
        return exportButton;
    }

}
