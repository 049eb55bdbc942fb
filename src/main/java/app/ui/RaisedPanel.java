/*
 * Panel with a 40×40 initial size, a translucent background of alpha 50 out of 255, and a raised
 * bevel border.
 */
package app.ui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class RaisedPanel extends JPanel {

    public RaisedPanel() {
        super();
        this.setSize(40, 40);
        setBackground(new Color(102, 102, 255, 50));
        setOpaque(true);
        setBorder(BorderFactory.createRaisedBevelBorder());
    }
}
