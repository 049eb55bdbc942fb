package app.ui;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JLayeredPane;
import javax.swing.JPanel;

/**
 * Layered pane that keeps the diagram content in the default layer and an evaluation panel in the
 * drag layer; every child fills the whole pane.
 */
public class LayeredDiagramPane extends JLayeredPane{
    
    /**
     * Gray with alpha 200 of 255, so the content below shows through.
     */
    final static Color GLASS_COLOR = new Color(Color.GRAY.getRed(), Color.GRAY.getGreen(),
        Color.GRAY.getGreen(), 200);

    boolean hasOverlay=false;

    NewProjectPanel overlayTarget=null; 

    public LayeredDiagramPane(){
        // The evaluation panel sits on the drag layer, above the default-layer content.
        add(new EvaluationPanel(this),JLayeredPane.DRAG_LAYER);
    }
    
    /**
     * Add a panel to the default layer.
     */
    public void addDefaultPanel(JPanel pane) {
        add(pane, JLayeredPane.DEFAULT_LAYER);
    }
    
    /**
     * Set the target panel for the overlay.
     */
    public void setOverlayTarget(NewProjectPanel pane) {
        overlayTarget = pane;
    }
    
    /**
     * Return true if currently an overlay is installed
     */
    public boolean hasOverlay() {
        return hasOverlay;
    }

    /**
     * Every child, on any layer, is stretched to the full pane. The children's own sizes are
     * ignored.
     */
    public void doLayout() {
        int w = getWidth();
        int h = getHeight();

        // Resize children
        Component[] children = getComponents();
        for (int i = 0; i < children.length; i++) {
            children[i].setBounds(0, 0, w, h);
        }
    }


}
