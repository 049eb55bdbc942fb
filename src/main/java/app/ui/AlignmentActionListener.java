/*
 * Maps the footer alignment chosen in the owner's combo box onto the preview's bottom anchor code
 * each time the combo fires an action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AlignmentActionListener implements ActionListener {

    public void actionPerformed(ActionEvent argo) {
        // Codes are Center 0, Left 1 and Right 2. Any other selection, null included, leaves the
        // anchor unchanged.
        Object align = this.owner.footerAlignment.getSelectedItem();
        if ("Center".equals(align)) {
            this.owner.preview.setBottomAnchor(0);
        } else if ("Left".equals(align)) {
            this.owner.preview.setBottomAnchor(1);
        } else if ("Right".equals(align)) {
            this.owner.preview.setBottomAnchor(2);
        }
    }

    AlignmentActionListener(HeaderFooterPanel2 settingsPanel) {
        super();
        this.owner = settingsPanel;
    }

    private final HeaderFooterPanel2 owner;
}
