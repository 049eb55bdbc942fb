/*
 * A button subclass that only passes the given icon to its superclass constructor.
 */
package app.ui;

import javax.swing.ImageIcon;

public class IconLabel
        extends BevelIconButton {
    public IconLabel(ImageIcon a) {
        super(a);
    }
}
