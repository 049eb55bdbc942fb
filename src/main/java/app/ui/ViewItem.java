/*
 * Exposes a Swing component along with an icon, a name and a description for it.
 */
package app.ui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public interface ViewItem {

    JComponent getComponent();

    /**
     * 
     * @return ImageIcon
     */
    ImageIcon getIcon();

    /**
     * 
     * @return java.lang.String
     */
    String getName();

    /**
     * 
     * @return java.lang.String
     */
    String getDescription();

}
