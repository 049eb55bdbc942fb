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
     * stored in the UI options before the source is refreshed, so the refresh uses the new type.
     */
    public void actionPerformed(final ActionEvent event) {
        owner.htmlMenuItem = (JMenuItem) event.getSource();
        owner.toolButton.setIcon(Icons.REPORT);
        OptionsManager.getInstance().getUIOptions().setReportType(
                ReportMenu.toTypeKey(owner.htmlMenuItem.getText()));
        owner.source.refresh();
    }
    
    MenuItemActionListener4(ReportMenu owner) {
        this.owner = owner;
    }
}
