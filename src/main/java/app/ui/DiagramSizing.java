/*
 * Fixes the preferred size at 300 by 300 and the minimum size at 100 by 150.
 */
package app.ui;

import java.awt.Dimension;

class DiagramSizing extends SizedComponent {
    public Dimension getPreferredSize() {
        return new Dimension(300, 300);
    }

    public Dimension getMinimumSize() {
        return new Dimension(100, 150);
    }
}
