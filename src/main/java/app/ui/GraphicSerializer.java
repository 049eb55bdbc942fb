/*
 * Writes a DoublePairModel graphic into a new "G" child of the given XML element. The graphic's
 * class name, g2dName and drawType become attributes, followed by one "point" child per coordinate
 * pair. The first argument is returned unchanged.
 */
package app.ui;

public class GraphicSerializer implements ClassMerger{

	public ZoomState merge(ZoomState g2dStyle, ZoomState point, XmlElementWrapper elem) {
		DoublePairModel graphic = (DoublePairModel)g2dStyle;
		XmlElementWrapper delegate = elem.addChild("G");
		
		delegate.setAttribute2("cmd", (graphic).getClass().getName());
		delegate.setAttribute2("g2dName", graphic.getG2dName());
		delegate.setIntAttribute("drawType", (graphic).getDrawType());
		
		// The loop runs over the y array's length, so the x array must be at least that long.
		double[] ysPTS = graphic.getYValues();
		double[] xsPTS = graphic.getXValues();
		
		for(int i = 0;i< ysPTS.length;i++){
			XmlElementWrapper p = delegate.addChild("point");
			p.setDoubleAttribute("x",ysPTS[i]);
			p.setDoubleAttribute("y",xsPTS[i]);
		}
	
		return g2dStyle;
	}

}
