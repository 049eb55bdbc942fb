package app.ui;

import java.awt.geom.Ellipse2D;

import org.w3c.dom.Element;

/**
 * Turns a circle element into a HitArea holding the circle's bounding ellipse. The bounds of the
 * last successful parse are kept for the getters.
 */
public class CircleParser implements XmlElementReader {

	private int x = 0;

	private int y = 0;

	private int width = 0;

	private int height = 0;

	public HitArea parse(Element e) throws ParseException2 {

		if (canHandle(e.getTagName())) {
			String x = e.getAttribute("cx");
			String y = e.getAttribute("cy");
			String r = e.getAttribute("r");
			HitArea hitArea = null;
			// cx, cy and r are all required. A missing one raises ParseException2("Null value").
			if (x != "" && x != null && y != "" && y != null && r != ""
					&& r != null) {
				Ellipse2D.Float ellipse;
				try {
					// Each value is cut to an int before the bounds are built. Example: cx=10.7,
					// cy=5, r=3.9 gives x=7, y=2 and width=height=6. Non-numeric text becomes
					// ParseException2("Value not support").
					ellipse = new Ellipse2D.Float(new Float(x)
							.intValue()
							- new Float(r).intValue(), new Float(y).intValue()
							- new Float(r).intValue(),
							new Float(r).intValue() * 2,
							new Float(r).intValue() * 2);

					// Bounds change only when the ellipse was built, so a failed parse leaves the
					// previous values.
					this.x = (int) ellipse.getX();
					this.y = (int) ellipse.getY();
					this.width = (int) ellipse.getWidth();
					this.height = (int) ellipse.getHeight();
				} catch (Exception ex) {
					throw new ParseException2("Value not support");
				}

				hitArea = new HitArea(ellipse);
			} else
				throw new ParseException2("Null value");

			return hitArea;
		} else {
			// A tag other than "circle" also raises "Null value".
			throw new ParseException2("Null value");
		}
	}

	public boolean canHandle(String tagName) {
		if ("circle".equals(tagName)) {
			return true;
		}
		return false;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getX() {
		return x;
	}

	public int getHeight() {
		return height;
	}

	public CircleParser() {

		width = 0;
		height = 0;
	}
}
