/*
 * A collapsible toolbar item with a fixed 100 by 100 size whose blank state is a black box crossed
 * by both diagonals and a centred plus.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

public class CrossItem extends CollapsableToolBarItem {

	public static final String NAME = "CrossItem";
	/**
	 * Using width-1 and height-1 keeps the outline inside the area; for 100x100 the box spans 0 to
	 * 99 and the vertical centre line sits at x=50.
	 */
	public void paintBlank(Graphics g, int width, int height ) {
		g.setColor( Color.BLACK );
		g.drawRect( 0,0, width-1, height-1 );	
		g.drawLine( 0, 0, width -1, height-1 );
		g.drawLine( width -1, 0,  0, height-1 );
		g.drawLine( width/2,  0, width/2, height-1 );
		g.drawLine( 0, height/2, width, height/2 );		
	}
	
	/**
	 * The copy gets its own parameter via the parameter's copy().
	 */
	public ChangeItem copy() {
		CrossItem ti = new CrossItem();
		ti.setParameter( getParameter().copy());
		return ti;
	}
	public CrossItem() {
		name = NAME;
	}
	public Dimension getDimension() {
		return new Dimension( 100,100);
	}
}
