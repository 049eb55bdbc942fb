/*
 * Builds a small left-aligned strip with a square icon button and a label, showing the order in
 * which the print preview places its pages. Button clicks go to LayoutDirectionMenuListener.
 * refreshOrientation re-reads the preview settings to update the icon and text, and setEnabled
 * turns both controls on or off together.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;

public class PaperPlaceStylePanel extends JComponent implements IconConstants {

    private static final String PAPER_PLACE_STYLE_TEXT = "Paper Place Style";
    private static final String TOP_TO_BOTTOM_TEXT = "From top to bottom";
    private static final String LEFT_TO_RIGHT_TEXT = "From left to right";
    JButton styleButton;
    JLabel orientationLabel;
    PrintPreview project;

    public PaperPlaceStylePanel(PrintPreview project, DefaultView2 canvas)  {
        super();
        this.project = project;
        buildUi(canvas);
    }

    private void buildUi(DefaultView2 canvas) {
        this.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        styleButton = canvas.createButton(
            IconConstants.LEFT_TO_RIGHT_ICON);
        styleButton.addActionListener(new LayoutDirectionMenuListener(this));

        this.add(styleButton);
        Dimension prefSize = styleButton.getPreferredSize();
        // Uses the preferred height for both sides so the button is square; a preferred size of
        // 40x24 becomes 24x24.
        styleButton.setPreferredSize(new Dimension(prefSize.height,
                                                   prefSize.height));

        styleButton.setToolTipText(PaperPlaceStylePanel.PAPER_PLACE_STYLE_TEXT);

        // Starts in the left-to-right state, matching the icon chosen above, until
        // refreshOrientation is called.
        orientationLabel = new JLabel(PaperPlaceStylePanel.LEFT_TO_RIGHT_TEXT);
        orientationLabel.setFont(PrintPreview.DIALOG_FONT);

        this.add(orientationLabel);

    }

    public void refreshOrientation() {
        // Orientation 0 shows left-to-right; any other value shows top-to-bottom.
        if (project.getSettings().getOrientation() == 0) {
            styleButton.setIcon(IconConstants.LEFT_TO_RIGHT_ICON);
            orientationLabel.setText(
                PaperPlaceStylePanel.LEFT_TO_RIGHT_TEXT);
        } else {
            styleButton.setIcon(IconConstants.TOP_TO_BOTTOM_ICON);
            orientationLabel.setText(
                PaperPlaceStylePanel.TOP_TO_BOTTOM_TEXT);
        }
    }

    /**
     * Enables or disables only the two child controls; super is not called, so the panel's own
     * enabled flag stays as it was.
     */
    public void setEnabled(boolean enabled) {
        styleButton.setEnabled(enabled);
        orientationLabel.setEnabled(enabled);
    }

}
