/*
 * A Swing component that only holds a GeneralPath field.
 */
package app.ui;

import java.awt.geom.GeneralPath;

import javax.swing.JComponent;

class PathComponent extends JComponent {
    private GeneralPath path;
}
