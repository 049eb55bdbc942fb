/*
 * Paints an 8 by 24 strip in shades of the look-and-feel toolbar colour. A dark line and a light
 * line always run down its left side. When the toolbar's isEnabledInOwner is false, it also draws
 * a raised bar.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;

class ToolBarGrip extends JComponent {

	public DraggableToolBar toolBar;

	public Dimension getPreferredSize() {
		return new Dimension(8, 24);
	}

	public void paint(Graphics g) {
		Color backgroundColor = UIManager.getColor("ToolBar.background");
		Color backShadow = backgroundColor.darker();
		Color backLight = backgroundColor.brighter();
		// Lines use the toolbar's height, not the grip's own, so they span the whole bar.
		int h = toolBar.getHeight();

		g.setColor(backShadow); // plain outline
		g.drawLine(0, 0, 0, h);
		g.setColor(backLight); // shadowed outline
		g.drawLine(1, 0, 1, h);

		if (toolBar.isEnabledInOwner()) {
			// enabled: no grip drawn
		} else {
			// locked, let's show up as "pressed"
			
			//  highlight outline:   
			g.setColor(backLight);
			// The bar spans x 4 to 6, lit on the top and left, background in the middle and
			// shadowed on the right and bottom. For a 24-pixel toolbar it runs from y 2 to 18.
			g.drawLine(4, 2, 5, 2);
			g.drawLine(4, 2, 4, h - 7);
			g.setColor(backgroundColor);
			g.drawLine(5, 3, 5, h - 8);
			// shadow outline
			g.setColor(backShadow);
			g.drawLine(6, 2, 6, h - 6);
			g.drawLine(4, h - 6, 6, h - 6);
		}
	}
	
	public ToolBarGrip (DraggableToolBar toolbar) {
		toolBar = toolbar;
	}
	
	
}
