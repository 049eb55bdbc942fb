/*
 * Switches a print preview between its one-page view and a margin-editing view. Selecting the
 * toggle loads the current page format and the header and footer heights into the margin panel,
 * then shows the margin card. Deselecting passes the panel's edited format and heights back
 * through setImageableArea and shows the preview card again. The other listed preview controls are
 * disabled while margins are being edited.
 */
package app.ui;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JToggleButton;

class AdjustMarginListener implements ActionListener {
    private final PrintPreview owner;

    public void actionPerformed(ActionEvent evt) {
        // The event source must be a JToggleButton; any other source makes this cast throw
        // ClassCastException.
        AbstractButton btn = (JToggleButton) evt.getSource();

        if (btn.isSelected()) {
            // The margin panel starts from the current format, with the header and footer heights
            // truncated to whole units.
            owner.marginPanel.setPageFormat(owner.settings.getPageFormat(),
                    (int) owner.settings.getTopY(),
                    (int) owner.settings.getBottomY());
            owner.overlay.setVisible(false);
            ((CardLayout) owner.cardPanel.getLayout()).show(owner.cardPanel, "AdjustMargin");
            owner.marginToggle.setToolTipText("Finish Adjust Margin");
        } else {
            owner.setImageableArea(owner.marginPanel.buildPageFormat(),
                    owner.marginPanel.getHeaderHeight(),
                    owner.marginPanel.getFooterHeight());

            ((CardLayout) owner.cardPanel.getLayout()).show(owner.cardPanel, "OnePagePreview");
            owner.marginToggle.setToolTipText("Adjust Margin");
        }

        // All nine lines use the same negated state, so these controls are enabled exactly when
        // margin editing is off.
        owner.printButton.setEnabled(!btn.isSelected());
        owner.pageSetupButton.setEnabled(!btn.isSelected());
        owner.headerFooterToggle.setEnabled(!btn.isSelected());
        owner.zoomField.setEnabled(!btn.isSelected());
        owner.zoomPanel.setEnabled(!btn.isSelected());
        owner.clipMarksToggle.setEnabled(!btn.isSelected());
        owner.pageNumber.setEnabled(!btn.isSelected());
        owner.orientationPanel.setEnabled(!btn.isSelected());
        owner.multiPageToggle.setEnabled(!btn.isSelected());
    }


    AdjustMarginListener(PrintPreview owner) {
        this.owner = owner;
    }
}
