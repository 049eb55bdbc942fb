/*
 * Switches the print preview between editing and previewing its header and footer texts when the
 * toggle button is pressed. Pressing it loads the left, centre and right texts from the shared
 * settings into the edit panel and shows the edit card. Releasing it copies the edited texts back
 * into the settings, pushes them to every page set and shows the preview card. While the editor is
 * shown, the print, page setup, zoom, margin, clip mark, page number, orientation and multi-page
 * controls are disabled.
 */
package app.ui;

import java.awt.CardLayout;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JToggleButton;

class HeaderFooterToggleListener implements ActionListener {
    private final PrintPreview editorPanel;

    /**
     * Action performed toggle edit/preview header and footer values.
     *
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        // The event source must be a JToggleButton, or this cast throws ClassCastException.
        JToggleButton btn = (JToggleButton) e.getSource();
        if (btn.isSelected()) {
            editorPanel.headerFooterPanel.setHeaderDocuments(editorPanel.settings.getHeaderLeft(),
                                            editorPanel.settings.getHeaderCenter(), editorPanel.settings.getHeaderRight());
            editorPanel.headerFooterPanel.setFooterDocuments(editorPanel.settings.getFooterLeft(),
                                            editorPanel.settings.getFooterCenter(), editorPanel.settings.getFooterRight());

            ( (CardLayout) editorPanel.cardPanel.getLayout()).show(editorPanel.cardPanel, "OnePageHeaderFooter");
            btn.setToolTipText("Close Edit Header/Footer");
        }
        else {
            // The settings are written first because the page-set loop below reads its texts back
            // from them.
            editorPanel.settings.setHeaders(editorPanel.headerFooterPanel.getHeaderLeft(),
                                                editorPanel.headerFooterPanel.getHeaderCenter(),
                                                editorPanel.headerFooterPanel.getHeaderRight());
            editorPanel.settings.setFooters(editorPanel.headerFooterPanel.getFooterLeft(),
                                                editorPanel.headerFooterPanel.getFooterCenter(),
                                                editorPanel.headerFooterPanel.getFooterRight());

            // With no page sets yet, only the settings hold the new texts.
            if (editorPanel.pageSets != null) {
                for (int i = 0; i < editorPanel.pageSets.length; i++) {
                    editorPanel.pageSets[i].setHeaders(editorPanel.settings.getHeaderLeft(),
                                                    editorPanel.settings.getHeaderCenter(),
                                                    editorPanel.settings.getHeaderRight());
                    editorPanel.pageSets[i].setFooters(editorPanel.settings.getFooterLeft(),
                                                    editorPanel.settings.getFooterCenter(),
                                                    editorPanel.settings.getFooterRight());

                }
            }
            ( (CardLayout) editorPanel.cardPanel.getLayout()).show(editorPanel.cardPanel, "OnePagePreview");
            // Each direct child of the preview pane is repainted as well, so every page picks up
            // the new header and footer text.
            editorPanel.previewPane.repaint();
            Component[] comps = editorPanel.previewPane.getComponents();
            for (int i = 0; i < comps.length; i++) {
                comps[i].repaint();
            }
            btn.setToolTipText("Edit Header/Footer");
        }
        // Each control is enabled exactly when the button is released, so it changes together with
        // the card that is shown.
        editorPanel.printButton.setEnabled(!btn.isSelected());
        editorPanel.pageSetupButton.setEnabled(!btn.isSelected());
        editorPanel.marginToggle.setEnabled(!btn.isSelected());
        editorPanel.zoomField.setEnabled(!btn.isSelected());
        editorPanel.zoomPanel.setEnabled(!btn.isSelected());
        editorPanel.clipMarksToggle.setEnabled(!btn.isSelected());
        editorPanel.pageNumber.setEnabled(!btn.isSelected());
        editorPanel.orientationPanel.setEnabled(!btn.isSelected());
        editorPanel.multiPageToggle.setEnabled(!btn.isSelected());
    }

    HeaderFooterToggleListener(PrintPreview editorPanel) {
        this.editorPanel = editorPanel;
    }
}
