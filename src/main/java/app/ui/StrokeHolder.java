/*
 * Holds a BasicStroke on top of Graphics2DRenderer and treats two holders as equal when their held
 * strokes are equal.
 */
package app.ui;

import java.awt.BasicStroke;

public class StrokeHolder extends Graphics2DRenderer{

	private BasicStroke stroke;
		
	public final void setStroke(BasicStroke s) {
		stroke = s;
	}
	
	public final BasicStroke getStroke() {return stroke;}
	
	public boolean equals(Object o) {
		if(o instanceof StrokeHolder) 
			return ((StrokeHolder)o).getStroke().equals(getStroke());
		return false;
	    	
	}

}
