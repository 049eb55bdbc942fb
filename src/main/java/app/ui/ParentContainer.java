/*
 * A plain white JPanel with a thin gray line border; it adds no layout or painting of its own.
 */
package app.ui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * The sheet of paper that the print preview places, scaled, in the middle of its pane; the margin
 * handles are laid out around its bounds.
 */
public class ParentContainer extends JPanel {
    public ParentContainer() {
        setBackground(Color.white);
        setBorder(BorderFactory.createLineBorder(Color.gray));
    }
}
