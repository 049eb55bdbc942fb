package app.ui;

import java.awt.Graphics;

public class TestItemShape extends AbstractCollapsibleToolBarItem {

	public static final String TYPE = "TestItem";

	/**
	Paints a rectangle with a cross.
	*/
	public void paint(Graphics g,int width, int height) {

		    // Coordinates stop at width-1 and height-1, so the one-pixel lines stay inside the
		    // area.
		    g.drawRect(0, 0,width -1, height -1);
			g.drawLine(0, 0, width - 1,height-1);
			g.drawLine(width - 1, 0, 0,height -1);
	}

	public TestItemShape(){
      name = TYPE;
   }

	/**
		Creates an instance of this shape/expand item.
	*/
	public SelectableComponent createComponent() {
		AbstractCollapsibleToolBarItem ti = new TestItemShape();
		// Each new item gets its own descriptor from copy().
		ti.setDescriptor(getDescriptor().copy());
		return ti;
	}

}
