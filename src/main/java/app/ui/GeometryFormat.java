/*
 * Converts AWT geometry and colour values to and from a compact text form: a tag, a colon, then
 * comma-separated numbers, such as Pt:1.5,2.0 or Cr:255,0,0,128. The private constructor splits a
 * string into a tag and tokens. Each static parser builds one, checks the tag and token count, and
 * converts the tokens; it returns null instead of throwing on any mismatch or bad number. The
 * format methods write the same layout and return null for a null argument.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Dimension2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.StringTokenizer;
import java.util.Vector;

public class GeometryFormat {
	
	/**
	 * The pieces after the colon. StringTokenizer drops empty tokens, so Pt:1,,2 still yields two
	 * tokens.
	 */
	private final String[] tokens;
	/**
	 * Text before the first colon; never empty, because the constructor rejects a leading colon.
	 */
	private final String tag;

	static Color parseColor(String text) {
		Color result = null;
		try {
			final GeometryFormat format = new GeometryFormat(text);
			final String[] tokens = format.tokens;
			// Both the tag and the token count must match, so Cr:255,0,0 has three tokens and
			// returns null. Color rejects components outside 0 to 255 with
			// IllegalArgumentException, which the catch also turns into null.
			if ("Cr".equals(format.tag) && tokens.length == 4) {
				final int red = new Integer(tokens[0]).intValue();
				final int green = new Integer(tokens[1]).intValue();
				final int blue = new Integer(tokens[2]).intValue();
				final int alpha = new Integer(tokens[3]).intValue();
				result = new Color(red, green, blue, alpha);
			} 
		} catch(Throwable exception) {}
		return result;
	}
	
	static Point parsePoint(String text) {
		Point result = null;
		try {
			final GeometryFormat format = new GeometryFormat(text);
			final String[] tokens = format.tokens;
			if ("Pt".equals(format.tag) && tokens.length == 2) {
				// Point.setLocation(double, double) rounds to int, so Pt:1.6,2.2 becomes (2, 2).
				final double x = new Double(tokens[0]).doubleValue();
				final double y = new Double(tokens[1]).doubleValue();
				result = new Point();
				result.setLocation(x, y);
			} 
		} catch(Throwable exception) {}
		return result;
	}

	static Dimension parseDimension(String text) {
		Dimension result = null;
		try {
			final GeometryFormat format = new GeometryFormat(text);
			final String[] tokens = format.tokens;
			if ("Dm".equals(format.tag) && tokens.length == 2) {
				// Dimension.setSize(double, double) rounds up, so Dm:10.2,5.0 becomes 11 by 5.
				final double width = new Double(tokens[0]).doubleValue();
				final double height = new Double(tokens[1]).doubleValue();
				result = new Dimension();
				result.setSize(width, height);
			} 
		} catch(Throwable exception) {}
		return result;
	}

	static Rectangle parseRectangle(String text) {
		Rectangle result = null;
		try {
			final GeometryFormat format = new GeometryFormat(text);
			final String[] tokens = format.tokens;
			if ("Re".equals(format.tag) && tokens.length == 4) {
				// setRect widens the value to the smallest integer rectangle that encloses it, so
				// Re:0.5,0.5,1.0,1.0 becomes x 0, y 0, width 2, height 2.
				final double x = new Double(tokens[0]).doubleValue();
				final double y = new Double(tokens[1]).doubleValue();
				final double width = new Double(tokens[2]).doubleValue();
				final double height = new Double(tokens[3]).doubleValue();
				result = new Rectangle();
				result.setRect(x, y, width, height);
			} 
		} catch(Throwable exception) {}
		return result;
	}
	
	private GeometryFormat(String source) {
		// Only the first colon splits; later colons stay in the token text and then fail number
		// parsing.
		final int index = source.indexOf(":");
		if (index <= 0) {
			throw new RuntimeException("Unsupported extra format string");
		}
		tag = source.substring(0, index);
		final Vector result = new Vector();
		final String text = source.substring(index + 1);
		for (final StringTokenizer i = new StringTokenizer(text, ","); i.hasMoreTokens();) {
			final String s = i.nextToken();
			result.add(s);
		}
		tokens = (String[])result.toArray(new String[result.size()]);
	}

	static Point2D.Double parseDoublePoint(String text) {
		Point2D.Double result = null;
		try {
			final GeometryFormat format = new GeometryFormat(text);
			final String[] tokens = format.tokens;
			if ("Pt".equals(format.tag) && tokens.length == 2) {
				final double x = new Double(tokens[0]).doubleValue();
				final double y = new Double(tokens[1]).doubleValue();
				result = new Point2D.Double();
				result.setLocation(x, y);
			} 
		} catch(Throwable exception) {}
		return result;
	}
	
	/**
	 * Parsed as doubles and then narrowed to float precision by setLocation.
	 */
	static Point2D.Float parseFloatPoint(String text) {
		Point2D.Float result = null;
		try {
			final GeometryFormat format = new GeometryFormat(text);
			final String[] tokens = format.tokens;
			if ("Pt".equals(format.tag) && tokens.length == 2) {
				final double x = new Double(tokens[0]).doubleValue();
				final double y = new Double(tokens[1]).doubleValue();
				result = new Point2D.Float();
				result.setLocation(x, y);
			} 
		} catch(Throwable exception) {}
		return result;
	}

	/**
	 * Appends doubles, so a 10 by 20 rectangle at the origin becomes Re:0.0,0.0,10.0,20.0, which
	 * parseRectangle accepts.
	 */
	public static String formatRectangle(Rectangle2D rectangle) {
		final StringBuffer sb;
		if (rectangle != null) {
			sb = new StringBuffer("Re");
			sb.append(":");
			sb.append(rectangle.getX());
			sb.append(",");
			sb.append(rectangle.getY());
			sb.append(",");
			sb.append(rectangle.getWidth());
			sb.append(",");
			sb.append(rectangle.getHeight());
		} else {
			sb = null;
		}
		return sb != null ? sb.toString() : null;
	}

    /**
     * Includes alpha, so a round trip through parseColor keeps transparency.
     */
    public static String formatColor(Color color) {
        StringBuffer sb = null;
        if (color != null) {
            sb = new StringBuffer("Cr");
            sb.append(":");
            sb.append(color.getRed());
            sb.append(",");
            sb.append(color.getGreen());
            sb.append(",");
            sb.append(color.getBlue());
            sb.append(",");
            sb.append(color.getAlpha());
        }
        return sb != null ? sb.toString() : null;
    }

    public static String formatPoint(Point2D point) {
        StringBuffer sb = null;
        if (point != null) {
            sb = new StringBuffer("Pt");
            sb.append(":");
            sb.append(point.getX());
            sb.append(",");
            sb.append(point.getY());
        }
        return sb != null ? sb.toString() : null;
    }
    
    public static String formatDimension(Dimension2D dimension) {
        StringBuffer sb = null;
        if (dimension != null) {
            sb = new StringBuffer("Dm");
            sb.append(":");
            sb.append(dimension.getWidth());
            sb.append(",");
            sb.append(dimension.getHeight());
        }
        return sb != null ? sb.toString() : null;
    }

}
