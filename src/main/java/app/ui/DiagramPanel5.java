/*
 * Panel that draws an arrowhead demo diagram over its normal painting.
 */
package app.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

class DiagramPanel5 extends JPanel
{
    private final ArrowHeadDemo diagram;

    public void paint(Graphics g)
    {
        // Standard painting runs first, so the diagram's drawing lands on top of it.
        super.paint(g);
        diagram.paintStyle1(g);
    }

    DiagramPanel5(ArrowHeadDemo diagram)
    {
        this.diagram = diagram;
    }

}
