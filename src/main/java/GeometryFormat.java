/*
 * Converts colors, points, dimensions and rectangles to and from text of the form TYPE:v1,v2,...,
 * where TYPE is Cr, Pt, Dm or Re. The format methods build this text with a StringBuffer and
 * return null for null input. Each parse method constructs a private GeometryFormat, which splits
 * the text into a type and tokens, then checks the type and the token count. A parse method
 * returns null on any mismatch or number error.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Dimension2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.StringTokenizer;
import java.util.Vector;

/**
Collection of helper methods to encode
geometry objects into text format.
*/
public class GeometryFormat
{
	/**
	 * Needs exactly four integer tokens; for example, "Cr:255,0,0,128" gives red with alpha 128. A
	 * component outside 0 to 255 makes Color throw, and the catch turns that into null.
	 */
	static Color parseColor(String text)
	{
		Color color = null;
		try
		{
			GeometryFormat gf = new GeometryFormat(text);
			final String[] tokens = gf.tokens;
			if ("Cr".equals(gf.type) && tokens.length == 4)
			{
				int r, g, b, a;
				
				r = new Integer(tokens[0]).intValue();
				g = new Integer(tokens[1]).intValue();
				b = new Integer(tokens[2]).intValue();
				a = new Integer(tokens[3]).intValue();
				
				color = new Color(r, g, b, a);
			}
		}
		catch (Throwable e)
		{
		}
		return color;
	}
	
	/**
	 * Accepts decimal coordinates as written by formatPoint, such as "Pt:1.0,2.0".
	 * Point.setLocation(double,double) rounds them to int, so "Pt:1.6,2.2" gives (2,2).
	 */
	static Point parsePoint(String text)
	{
		Point point = null;
		try
		{
			GeometryFormat gf = new GeometryFormat(text);
			final String[] tokens = gf.tokens;
			if ("Pt".equals(gf.type) && tokens.length == 2)
			{
				double x, y;
				
				x = new Double(tokens[0]).doubleValue();
				y = new Double(tokens[1]).doubleValue();
				
				point = new Point();
				point.setLocation(x, y);
			}
		}
		catch (Throwable e)
		{
		}
		return point;
	}
	
	/**
	 * Dimension.setSize(double,double) rounds each value up, so "Dm:2.3,4.0" gives a 3x4
	 * dimension.
	 */
	static Dimension parseDimension(String text)
	{
		Dimension dimension = null;
		try
		{
			GeometryFormat gf = new GeometryFormat(text);
			final String[] tokens = gf.tokens;
			if ("Dm".equals(gf.type) && tokens.length == 2)
			{
				double w, h;
				
				w = new Double(tokens[0]).doubleValue();
				h = new Double(tokens[1]).doubleValue();
				
				dimension = new Dimension();
				dimension.setSize(w, h);
			}
		}
		catch (Throwable e)
		{
		}
		return dimension;
	}
	
	/**
	 * Rectangle.setRect stores the smallest integer rectangle enclosing the given one, so
	 * "Re:0.5,0.5,1.0,1.0" becomes x=0, y=0, width=2, height=2.
	 */
	static Rectangle parseRectangle(String text)
	{
		java.awt.Rectangle r = null;
		try
		{
			GeometryFormat gf = new GeometryFormat(text);
			final String[] tokens = gf.tokens;
			if ("Re".equals(gf.type) && tokens.length == 4)
			{
				double x, y, w, h;
				
				x = new Double(tokens[0]).doubleValue();
				y = new Double(tokens[1]).doubleValue();
				w = new Double(tokens[2]).doubleValue();
				h = new Double(tokens[3]).doubleValue();
				r = new java.awt.Rectangle();
				r.setRect(x, y, w, h);
				
			}
		}
		catch (Throwable e)
		{
		}
		return r;
	}
	
	/**
	 * Same text as parsePoint, but keeps full double precision.
	 */
	static Point2D.Double parsePoint2D(String text)
	{
		Point2D.Double point = null;
		try
		{
			GeometryFormat gf = new GeometryFormat(text);
			final String[] tokens = gf.tokens;
			if ("Pt".equals(gf.type) && tokens.length == 2)
			{
				double x, y;
				
				x = new Double(tokens[0]).doubleValue();
				y = new Double(tokens[1]).doubleValue();
				
				point = new Point2D.Double();
				point.setLocation(x, y);
			}
		}
		catch (Throwable e)
		{
		}
		return point;
	}
	
	/**
	 * The parsed doubles are narrowed to float inside setLocation.
	 */
	static Point2D.Float parsePointFloat(String text)
	{
		Point2D.Float point = null;
		try
		{
			GeometryFormat gf = new GeometryFormat(text);
			final String[] tokens = gf.tokens;
			if ("Pt".equals(gf.type) && tokens.length == 2)
			{
				double x, y;
				
				x = new Double(tokens[0]).doubleValue();
				y = new Double(tokens[1]).doubleValue();
				
				point = new Point2D.Float();
				point.setLocation(x, y);
			}
		}
		catch (Throwable e)
		{
		}
		return point;
	}
	
	/**
	 * Writes getX and getY as doubles, so an integer point comes out as "Pt:3.0,4.0", which every
	 * point parser reads back.
	 */
	public static String formatPoint(Point2D data)
	{
		StringBuffer s = null;
		if (data != null)
		{
			s = new StringBuffer("Pt");
			s.append(":");
			// write X coordinate
			s.append(data.getX());
			s.append(",");
			// write Y coordinate
			s.append(data.getY());
		}
		return (s != null) ? s.toString() : null;
	}
	
	public static String formatRectangle(Rectangle2D data)
	{
		StringBuffer s = null;
		if (data != null)
		{
			s = new StringBuffer("Re");
			s.append(":");
			// write X coordinate
			s.append(data.getX());
			s.append(",");
			// write Y coordinate
			s.append(data.getY());
			s.append(",");
			// write width
			s.append(data.getWidth());
			s.append(",");
			// write height
			s.append(data.getHeight());
		}
		return (s != null) ? s.toString() : null;
	}
	
	
	/**
	 * Writes integer components with alpha last, which is the order parseColor expects.
	 */
	public static String formatColor(Color data)
	{
		StringBuffer s = null;
		if (data != null)
		{
			s = new StringBuffer("Cr");
			s.append(":");
			// write r component
			s.append(data.getRed());
			s.append(",");
			// write g component
			s.append(data.getGreen());
			s.append(",");
			// write b component
			s.append(data.getBlue());
			s.append(",");
			// write a component
			s.append(data.getAlpha());
		}
		return (s != null) ? s.toString() : null;
	}
	
	public static String formatDimension(Dimension2D data)
	{
		StringBuffer s = null;
		if (data != null)
		{
			s = new StringBuffer("Dm");
			s.append(":");
			// write width
			s.append(data.getWidth());
			s.append(",");
			// write height
			s.append(data.getHeight());
		}
		return (s != null) ? s.toString() : null;
	}
	
	/**
	 * Values after the first colon. StringTokenizer skips empty fields, so "Pt:1,,2" still yields
	 * two tokens.
	 */
	private final String[] tokens;
	/**
	 * Text before the first colon, such as "Pt".
	 */
	private final String type;
	
	/**
	 * A null string throws NullPointerException, which the parse methods catch like any other
	 * failure.
	 */
	private GeometryFormat(String str)
	{
		int k = str.indexOf(":");
		// Rejects a missing colon (index -1) and an empty type (colon at index 0); the parse
		// methods turn the exception into null.
		if (k <= 0)
		{
			throw new RuntimeException("Unsupported extra format string");
		}
		
		type = str.substring(0, k);
		Vector v = new Vector();
		String s = str.substring(k + 1);
		StringTokenizer t = new StringTokenizer(s, ",");
		while (t.hasMoreTokens())
		{
			v.add(t.nextToken());
		}
		
		tokens = (String[])v.toArray(new String[v.size()]);
	}
}
