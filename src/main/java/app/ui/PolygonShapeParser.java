package app.ui;

import java.awt.Point;
import java.awt.Polygon;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Element;

/**
 * Builds a polygon hit area from a "points" attribute of "x,y" pairs separated by spaces.
 */
public class PolygonShapeParser implements XmlElementReader {
	/**
	 * Never cleared, so getPoints returns every point from every parse on this instance.
	 */
	private Vector points = new Vector();
	
	private void addPoint(int x, int y, Polygon poly) {
		points.add(new Point(x, y));
		poly.addPoint(x, y);
	}
	
	public Point[] getPoints() {
		return (Point[])points.toArray(new Point[0]);
	}
		
	/**
	 * Only "polygon" elements are accepted; any other tag or an empty points attribute throws
	 * ParseException2.
	 */
	public HitArea parse (Element element) throws ParseException2  {
		String pp = "";
		HitArea hitArea = null;
		if ( canHandle(element.getTagName()) ) {
			pp = element.getAttribute("points");
			if (pp != "" && pp != null) {
				Polygon poly = new Polygon();
				parsePoints(pp, poly);
				hitArea = new HitArea(poly);
			}
			else {
				throw new ParseException2("Null value");
			}
		}
		else {
			throw new ParseException2("Null value");
		}
		return hitArea;
	}
	
	public boolean canHandle (String nName) {
		if ("polygon".equals(nName)) {
			return true;
		}
		else {
			return false;
		}
	} 
	
	/**
	 * Each space-delimited group is split on commas and its first two tokens read as integers.
	 * Repeated spaces are skipped. "10,20 30,40" adds (10,20) then (30,40). Any bad number or
	 * missing token becomes ParseException2.
	 */
	private void parsePoints(String str, Polygon poly) throws ParseException2 {
		String groupStr = "";
		String tmp = "";
		char schar;
		StringTokenizer tk;
		try {
			for(int i = 0; i < str.length(); i++) {
				schar = str.charAt(i);
				if (schar == ' ') {
					if (groupStr != "") {
						tk = new StringTokenizer(groupStr, ",");
						addPoint(new Integer(tk.nextToken()).intValue(), new Integer(tk.nextToken()).intValue(), poly);
						groupStr = "";
					}
				}
				else {
					tmp = groupStr;
					groupStr = tmp+schar;
				}
			}
		    // The last pair has no trailing space, so it is added here.
		    if (groupStr != ""){
			    tk = new StringTokenizer(groupStr, ",");
				addPoint(new Integer(tk.nextToken()).intValue(), new Integer(tk.nextToken()).intValue(), poly);
				groupStr ="";
		    }
		}
		catch (Exception e) {
			throw new ParseException2("StringTokenizer error");
		}
	}
}
