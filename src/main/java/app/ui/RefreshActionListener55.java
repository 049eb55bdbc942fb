package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that updates the owner's preview
 */
class RefreshActionListener55 implements ActionListener{
    /**
     * The panel whose preview is updated
     */
    private final ExportPanel owner;

    /**
     * Constructor for RefreshActionListener55
     * @param owner the panel whose preview is updated
     */
    RefreshActionListener55(final ExportPanel owner){
        this.owner = owner;
    }

    /**
     * Method actionPerformed
     * @param e the action event
     * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
     */
    public void actionPerformed(final ActionEvent e){
        // Any action event triggers the refresh, whatever its source or command.
        owner.updatePreview();
    }
}
