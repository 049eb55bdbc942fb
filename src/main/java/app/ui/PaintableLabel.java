package app.ui;

import java.awt.Graphics;

import javax.swing.JLabel;

/**
 * A label painted by a renderer.
 */
class PaintableLabel extends JLabel {

    /** The renderer bound to this label. */
    private final StrokeListCellRenderer painter;
    
    /**
     * Paints the label by delegating to the renderer.
     */
    public void paint(Graphics g) {
        // Replaces JLabel painting entirely, so text, icon, border and children are not drawn;
        // everything visible comes from the renderer.
        painter.paintSwatch(g);
    }
    
    /**
     * Creates an instance bound to a given <code>painter</code>.
     */
    PaintableLabel(StrokeListCellRenderer painter) {
        this.painter = painter;
    }
        
}
