package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Listener that updates the owner's preview on resize
 */
class ResizeRefreshListener extends ComponentAdapter{
    /**
     * The panel whose preview is updated
     */
    private final ExportPanel owner;
    
    /**
     * Constructor for ResizeRefreshListener
     * @param owner the panel whose preview is updated
     */
    ResizeRefreshListener(final ExportPanel owner){
        this.owner = owner;
    }

    /**
     * Method componentResized
     * @param e the component event
     * @see java.awt.event.ComponentListener#componentResized(ComponentEvent)
     */
    public void componentResized(final ComponentEvent e){
        // Runs on every resize event; the adapter ignores other component events.
        owner.updatePreview();
    }
}
