/*
 * Component with a fixed preferred size of 300 by 300 and a minimum size of 100 by 150.
 */
package app.ui;

import java.awt.Dimension;

class ThumbnailSizes extends SizedComponent {
    public Dimension getPreferredSize() { return new Dimension(300, 300); }
    public Dimension getMinimumSize() { return new Dimension(100,150); }
}
