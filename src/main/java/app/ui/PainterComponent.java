package app.ui;

import java.awt.Graphics;

import javax.swing.JComponent;

/**
 * A transparent component whose painting is delegated to a painter.
 */
public class PainterComponent extends JComponent {
    /**
     * May be null, in which case nothing is painted.
     */
    private ComponentPainter painter;

    public PainterComponent(ComponentPainter controller) {
        this();
        setPainter(controller);
    }

    /**
     * Sets the painter.
     * 
     * @param newValue The painter to set.
     */
    public void setPainter(ComponentPainter newValue) {
        this.painter = newValue;
    }

    /**
     * Obtains the painter.
     * 
     * @return The painter, if any.
     */
    public ComponentPainter getPainter() {
        return this.painter;
    }

    
    /**
     * Constructs a <code>PainterComponent</code> initially having no painter set.
     */
    public PainterComponent() {
        // Non-opaque, so Swing also paints whatever lies behind this component.
        setOpaque(false);
    }

    
    /**
     * Overrides paint rather than paintComponent. The painter therefore draws everything; borders
     * and children are not painted by this class.
     */
    public void paint(Graphics g) {
        if (getPainter() != null) {
            getPainter().paint(this, g);
        }
    }
}
