package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Execute an action when a menu item is clicked.
 */
class MenuItemActionListener4 implements ActionListener {
    
    private final ReportMenu owner;
    
    /**
     * The clicked item becomes the owner's current report item. The report type from its text is
     * stored in the UI options before the action runs, so the action uses the new type.
     */
    public void actionPerformed(final ActionEvent event) {
        owner.htmlMenuItem = (JMenuItem) event.getSource();
        owner.toolButton.setMainIcon(Icons.pdfIcon);
        OptionsManager.getInstance().getUIOptions().setHint(
                ReportMenu.toTypeKey(owner.htmlMenuItem.getText()));
        owner.action.execute();
    }
    
    MenuItemActionListener4(ReportMenu owner) {
        this.owner = owner;
    }
}
