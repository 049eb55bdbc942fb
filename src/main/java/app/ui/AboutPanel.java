/*
 * Shows SplashIcons.communityEditionIcon centred in a BorderLayout and reports that icon's pixel
 * size, so a caller can fit a window to the image.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * The splash screen's picture: the edition logo. Its size gives the splash window its size.
 */
public class AboutPanel extends JPanel {
    private ImageIcon logo = SplashIcons.communityEditionIcon;

    public AboutPanel() {
        super(new BorderLayout());
        add(new JLabel(logo), BorderLayout.CENTER);
    }

    public int getLogoWidth() {
        return logo.getIconWidth();
    }

    public int getLogoHeight() {
        return logo.getIconHeight();
    }
}
