/*
 * Reads a DOM polyline element into a HitArea whose GeneralPath joins the listed points, and
 * remembers those points for getPoints. parse checks the tag and the points attribute and resets
 * the per-instance state. parsePointList then splits the text and feeds each coordinate pair to
 * addPoint, which starts the path with moveTo and extends it with lineTo.
 */
package app.ui;

import java.awt.Point;
import java.awt.geom.GeneralPath;
import java.util.StringTokenizer;
import java.util.Vector;

import org.w3c.dom.Element;

public class PolylineParser implements XmlElementReader {

    /**
     * Kept per instance. Each parse resets it so the new path starts with moveTo, and points keeps
     * only the points of the latest parse.
     */
    private boolean first = true;

    private Vector points = new Vector();

    public Point[] getPoints() {
        return (Point[]) points.toArray(new Point[0]);
    }

    public HitArea parse(Element element) throws ParseException2 {
        final String name = element.getTagName();
        HitArea area = null;

        if (!canHandle(name))
            throw new ParseException2("Null value");

        // DOM getAttribute returns an empty string for a missing attribute, so a missing attribute
        // ends in the same exception as an empty value.
        String ps = element.getAttribute("points");

        if (ps == null || ps.isEmpty())
            throw new ParseException2("Null value");

        GeneralPath path = new GeneralPath();
        first = true;
        points.clear();
        parsePointList(ps, path);
        area = new HitArea(path);

        return area;
    }

    private void parsePointList(String ps, GeneralPath path) {
        String s = "";
        StringTokenizer tokenizer;

        int idx = 0;

        // Only a plain space separates points; runs of spaces are skipped because the buffer is
        // empty. Example: "10,20 30,40" gives moveTo(10,20), lineTo(30,40) and points [(10,20),
        // (30,40)]. Each pair must be two integers split by a comma; anything else throws
        // NumberFormatException or NoSuchElementException, and a third value is ignored.
        while (idx < ps.length()) {
            char c = ps.charAt(idx);

            if (c == ' ') {
                if (s != "") {
                    tokenizer = new StringTokenizer(s, ",");
                    addPoint(Integer.valueOf(tokenizer.nextToken()), Integer.valueOf(tokenizer.nextToken()), path);
                    s = "";
                }
            } else {
                s += c;
            }

            idx++;
        }

        // The last pair has no trailing space, so it is flushed here.
        if (s != "") {
            tokenizer = new StringTokenizer(s, ",");
            addPoint(Integer.valueOf(tokenizer.nextToken()), Integer.valueOf(tokenizer.nextToken()), path);
            s = "";
        }
    }

    public boolean canHandle(String name) {
        if ("polyline".equals(name))
            return true;
        else
            return false;
    }

    private void addPoint(int x, int y, GeneralPath path) {
        if (first) {
            path.moveTo((float) x, (float) y);
            first = false;
        } else
            path.lineTo((float) x, (float) y);

        points.add(new Point(x, y));
    }
}
