/*
 * An icon-only JToggleButton with all four margins set to zero, so the button's size stays close
 * to the icon's.
 */
package app.ui;

import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JToggleButton;

/**
 * Toggle button showing only its icon, without margins, for the small icon buttons of the
 * alignment and spacing panels.
 */
public class CompactToggleButton extends JToggleButton {

    public CompactToggleButton(Icon icon) {
        super(icon);
        setMargin(new Insets(0, 0, 0, 0));
    }
}
