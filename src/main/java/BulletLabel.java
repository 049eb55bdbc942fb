/*
 * A transparent label that always shows the bullet icon loaded from the classpath at a fixed 13 by
 * 13 pixel size.
 */
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

class BulletLabel extends JLabel {
    public BulletLabel(UpdateProgressPanel updateprogresspanel) {
        panel = updateprogresspanel;
        bulletIcon = (new ResourceLoader()).loadClasspathIcon("icons/bullet.gif");
        // Size, preferred size and maximum size are all set to 13 by 13, so layout managers have
        // no larger size to stretch it to.
        setSize(13, 13);
        setOpaque(false);
        setPreferredSize(new Dimension(13, 13));
        setMaximumSize(new Dimension(13, 13));
        setIcon(bulletIcon);
    }

    private final UpdateProgressPanel panel;
    private ImageIcon bulletIcon;
}
