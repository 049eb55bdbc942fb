/*
 * A diagram shape view with its vertical position pinned: setLocation always puts it at y 40, and
 * clampY keeps y values at least 40 below its top. The CellGrid methods are empty or return null,
 * so the view holds no cells. Its required size takes the larger of its preferred size and its
 * label width. Fitting to content also refreshes links and re-enables the diagram's tool
 * controller.
 */
package app.ui;

import java.awt.Dimension;

// -----------------------------------------------------------------------------
// SwimLane Node
//
// 
// -----------------------------------------------------------------------------
public class SwimLaneView extends ShapeView implements CellGrid
{           
    public SwimLaneView(DiagramCanvas _canvas, ObjectActorNode _model)
    {
    	super(_canvas, (_model));
    }

    public void setLocation(int _x, int _y)
    {
        // The requested y is discarded.
        super.setLocation(_x, 40);
    }

    public void setCells(Measurable[] _cells) {}
    public void addCell(Measurable _cell) {}
    public void swapChildren(Measurable _a, Measurable _b) {}
    public Measurable[] getCells() { return null; }
    public void refreshCells() {}
    /**
     * Always null, since childAt returns null.
     */
    public Measurable getCell(int x, int y) { return childAt(x); }
    public Measurable childAt(int _index) { return null; }
    
    protected Dimension getRequiredSize()
    {
        Dimension required = new Dimension(getPreferredSize());
        
        AnchoredLabel label = getLabelView();
        
        if (label != null)
        {
            required.width = Math.max(required.width, label.getPreferredWidth());
        }
        
        // Height never drops below the current height.
        required.height = Math.max(required.height, getHeight());
        
        return required;
    }

    public void fitToContent()
    {
        super.fitToContent();
        refreshLinks();
        getDiagram2().getToolController().setEnabled(true);
    }
    
    public int clampY(int _y)
    {
        // Example: with the view at y 100, an input of 120 is raised to 140, while 200 stays 200.
        int y = _y - getY();

        if (y < 40)
        {
            y = 40;
        }
        
        return y + getY();
    }
}
