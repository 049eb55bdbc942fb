/*
 * A label whose paint does nothing, so it takes up layout space but draws nothing.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

public class PlainLabel extends JLabel {
    public void paint(Graphics g) {
    }
}
