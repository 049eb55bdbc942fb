/*
 * Writes a ColorStyle gradient as one G child of elem, tagged with its runtime class name and
 * g2dName, and hands back the same style object.
 */
package app.ui;

public class RadialGradientSerializer implements ClassMerger{

	/**
	 * Writes a G element with the gradient's geometry, one c child per palette colour with its
	 * RGBA channels, and one f child per value.
	 */
	public ZoomState merge(ZoomState g2dStyle, ZoomState point, XmlElementWrapper elem) {

		
		
		
		// Any style that is not a ColorStyle throws ClassCastException here; point is never read.
		ColorStyle graphic = (ColorStyle)g2dStyle;
		XmlElementWrapper delegate = elem.addChild("G");
		
		delegate.setAttribute2("cmd", (graphic).getClass().getName());
		delegate.setAttribute2("g2dName", graphic.getG2dName());
		
		
		// Attribute names differ from getters: cx takes spacing, cy the X offset, fx scale, fy
		// maximum.
		delegate.setDoubleAttribute("cx",graphic.getSpacing());
		delegate.setDoubleAttribute("cy",graphic.getOffsetX());
		delegate.setDoubleAttribute("fx",graphic.getScale());
		delegate.setDoubleAttribute("fy",graphic.getMaximum());
		delegate.setFloatAttribute("r",graphic.getThickness());
		
		
		XmlElementWrapper colr = delegate.addChild("colors");
		
		// An empty palette still writes an empty colors element.
		for(int i = 0 ; i < graphic.getPalette().length;i++){
			XmlElementWrapper p = colr.addChild("c");
			p.setIntAttribute("cRed",graphic.getPalette()[i].getRed());
			p.setIntAttribute("cGreen",graphic.getPalette()[i].getGreen());
			p.setIntAttribute("cBlue",graphic.getPalette()[i].getBlue());
			p.setIntAttribute("cAlpha",graphic.getPalette()[i].getAlpha());
		}
		
		XmlElementWrapper frac = delegate.addChild("fracions");
		
		// Values are written in array order, one f per entry.
		for(int i = 0 ; i < graphic.getValues().length;i++){
			XmlElementWrapper p = frac.addChild("f");
			p.setFloatAttribute("value",graphic.getValues()[i]);
		}
	
		return g2dStyle;
	}

	
}
