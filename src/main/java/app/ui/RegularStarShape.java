/*
 * Builds a java.awt Shape as a GeneralPath from a shape code, a centre and a size, then answers
 * every Shape query by delegating to that path. The constructor takes presets for side count,
 * layers, skew, rotation, rounded corners and corner chords from the low ten bits of the code, and
 * lets non-default arguments override them. It then places a regular polygon's vertices on a unit
 * circle, distorts, rotates and scales them to fill width by height, and emits them as path
 * segments. Extra layers are inset copies. Code 13 with fill adds two bars, and code 18 can add
 * rectangle edges parsed from a coordinate string.
 */
package app.ui;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.FlatteningPathIterator;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * RegularStarShape is used to trace regular star shapes = symetric polygons
 */
public class RegularStarShape implements AttributeHashes, Cloneable, Shape {
    /**
     * Radius of the unit polygon's circumcircle, so its diameter is 1 and scaling by width and
     * height maps it onto the target box; also used as a halving factor when placing edge points.
     */
    static private final double HALF = .5;
    /**
     * Half-width of a unit-diameter ellipse at the height set by HEIGHT_RATIO: .4375 plus .75
     * squared is 1, so bar ends drawn with these two ratios land on the outline.
     */
    static private final double SQRT_RATIO = Math.sqrt(.4375);
    /**
     * Distance in path units from each vertex at which rounded corners or corner chords start; an
     * edge shorter than this disables those effects.
     */
    static private final double MIN_SEGMENT = 12;
    /**
     * The two bars of code 13 are drawn at plus and minus half of this fraction of the height from
     * the centre.
     */
    static private final double HEIGHT_RATIO = .75;

    /**
     * Built entirely by the constructor; the Shape methods below only read it, and clone replaces
     * it with a copy.
     */
    protected GeneralPath path = null;

    /**
     * @param shape        Shape specified
     * @param width        width.
     * @param height       height.
     * @param xCenter      x of Center of Shape to draw.
     * @param yCenter      y of Center of Shape to draw.
     * @param sides        score of shape
     * @param layers,      score of layers
     * @param skewX,       skew on x axis
     * @param skewY,       skew on y axis
     * @param rotation     rotation of shape, in radians
     * @param borders,     should outline the shape
     * @param hollow,      should hollow the shape
     * @param user_data    user data (non null => using raw path)
     */
    public RegularStarShape(int shape, double xCenter, double yCenter,
                            double width, double height,
                            int sides, int layers,
                            double skewX, double skewY, double rotation,
                            boolean borders, boolean hollow, Object user_data) {

        path = new GeneralPath(GraphDefaults.defaultLineWidth);

        // Defaults for codes with no preset: 120 sides, which renders as a near-ellipse, one
        // layer, no skew or rotation, and sharp corners.
        int nb_sides = 120;
        int nb_layers = 1;
        double skew_x = 0;
        double skew_y = 0;
        double skew_angle = 0;
        boolean complete_line = false;
        boolean fill = false;
        float[] rawpath = null;
        Point2D.Float minRaw = null;
        Point2D.Float maxRaw = null;


        /* Search specific polygons that don't use method for regular.. */
        int shape_used = shape &0x03FF;
        // Cases 26, 24 and 25 set a flag, rewrite the code to 2, 3 or 18, and fall through, so the
        // rest of the constructor treats them as that code.
        switch (shape_used) {
            case 26:
                fill = true;
                shape_used = 2;
            case 2:
                nb_sides = 4;
                break;
            case 24:
                fill = true;
                shape_used = 3;
            case 3:
                nb_sides = 4;
                // Rotating the square by a quarter of a half turn gives a diamond.
                skew_angle = Math.PI / 4;
                break;
            case 4:
                nb_layers = 2;
                break;
            case 5:
                nb_sides = 8;
                nb_layers = 2;
                break;
            case 6:
                skew_x = -.3;
                break;
            case 7:
                nb_sides = 6;
                break;
            case 8:
                nb_sides = 5;
                skew_x = -.64;
                break;
            case 9:
                nb_sides = 5;
                skew_x = -.64;
                // Same as code 8, turned through a half turn.
                skew_angle = Math.PI;
                break;
            case 10:
                nb_sides = 4;
                skew_x = -.4;
                skew_angle = Math.PI;
                break;
            case 11:
                nb_sides = 3;
                skew_angle = Math.PI;
                break;
            case 12:
                nb_sides = 8;
                break;
            case 14:
                nb_sides = 4;
                skew_y = .6;
                break;
            case 15:
                nb_sides = 5;
                break;
            case 16:
                // Zero sides sends the constructor to the early return, leaving a bare moveTo at
                // the centre, unless the sides argument overrides it.
                nb_sides = 0;
                break;
            case 25:
                complete_line = true;
                shape_used = 18;
            case 18:
                nb_sides = 4;
                break;
            case 19:
                nb_sides = 4;
                complete_line = true;
                break;
            case 20:
                nb_sides = 4;
                skew_x = -.4;
                break;
            case 21:
                nb_sides = 3;
                break;
            case 22:
                nb_sides = 8;
                nb_layers = 3;
                break;
            case 23:
                fill = true;
                shape_used = 13;
                break;
            case 27:
                // Code 27 overwrites the arguments rather than the presets, so the caller's
                // overrides are ignored; a layers value of 0 then leaves the path as a bare
                // moveTo.
                sides=4;
                layers=0;
                skewX=0;
                skewY=0;
                rotation=0;
                borders=false;
                hollow=false;
                user_data=null;
                break;
        }
        // Negative sides or layers, zero skews or rotation, and false flags keep the preset; the
        // two flags can only switch a preset on, never off.
        if (sides >= 0) nb_sides = sides;
        if (layers >= 0) nb_layers = layers;
        if (skewX != 0) skew_x = skewX;
        if (skewY != 0) skew_y = skewY;
        if (rotation != 0) skew_angle = rotation;
        if (borders) complete_line = borders;
        if (hollow) fill = hollow;

        // Fewer than three sides cannot form a polygon, and zero leads to the early return below.
        if (nb_sides < 3) nb_sides = 0;

        //direct raw point access
        if (shape_used == 13) {
            // Code 13 keeps 120 sides whatever sides argument was given.
            nb_sides = 120;
        } else if (shape_used == 18) {
            // Code 18 forces a plain square regardless of the overrides, but keeps complete_line,
            // so corner rounding still applies.
            nb_sides = 4;
            nb_layers = 1;
            skew_x = 0;
            skew_y = 0;
            skew_angle = 0;
            fill = false;
            if (user_data != null && user_data instanceof String) {
                //this is some raw path !
                rawpath = GraphSelectionUtil.parseCoords((String) user_data);
                // Values are read as rectangles of four numbers each (x1, y1, x2, y2); any other
                // count discards them.
                if (rawpath.length > 0 && rawpath.length % 4 == 0) {
                    minRaw = new Point2D.Float();
                    maxRaw = new Point2D.Float();
                    // The box is seeded from the first point. With autoSize every y is negated,
                    // the seed included, so the box matches the flipped values.
                    maxRaw.x = minRaw.x = rawpath[0];
                    if (GraphDefaults.autoSize) {
                        maxRaw.y = minRaw.y = -rawpath[1];
                    } else maxRaw.y = minRaw.y = rawpath[1];
                    for (int i = 0; i < rawpath.length; i += 2) {
                        if (GraphDefaults.autoSize) rawpath[i + 1] = -rawpath[i + 1];
                        if (rawpath[i] < minRaw.x) minRaw.x = rawpath[i];
                        if (rawpath[i] > maxRaw.x) maxRaw.x = rawpath[i];
                        if (rawpath[i + 1] < minRaw.y) minRaw.y = rawpath[i + 1];
                        if (rawpath[i + 1] > maxRaw.y) maxRaw.y = rawpath[i + 1];
                    }
                    // The box replaces the given size and centre, so the square traced below
                    // covers the rectangles' extent; a single rectangle 0,0,10,20 gives width 10,
                    // height 20 and centre (5, 10).
                    width = maxRaw.x - minRaw.x;
                    height = maxRaw.y - minRaw.y;

                    xCenter = minRaw.x + width / 2;
                    yCenter = minRaw.y + height / 2;
                } else rawpath = null;
            }
        }

        // With no layers or no sides the path holds only a moveTo at the centre and encloses
        // nothing.
        if (nb_layers < 1 || nb_sides == 0) {
            path.moveTo((float) xCenter, (float) yCenter);
            return;
        }

        // alpha is the turn between consecutive edges. halfAlpha, sin(alpha/2), is the edge length
        // of a regular polygon whose circumradius is HALF: for 4 sides alpha is pi/2 and each edge
        // is about 0.707.
        double alpha = 2 * Math.PI / (double) nb_sides;
        double halfAlpha = Math.sin(alpha / (double) 2);
        double Ax, Bx, By;

        // Ax widens every point, Bx scales x in proportion to y, and By shears x by y. For code 10
        // (4 sides, skew_x -.4), Ax is about 1.08 and Bx -0.8, so the row at y 0.354 is scaled by
        // about 0.79 and the row at -0.354 by 1.36, giving a trapezoid narrower at the top.
        if (skew_y != 0 || skew_x != 0) {
            Ax = Math.abs(skew_x) + Math.abs(skew_y);
            Ax = Math.sqrt(Ax * Ax + 1);
            Bx = skew_x * Math.sqrt(2) / Math.cos(alpha / (double) 2);
            By = skew_y / (double) 2;
        } else {
            Ax = 1;
            Bx = By = 0;
        }

        double yOffset, alpha2, angle, bend_angle, h;

        CenterPoint pt = new CenterPoint();
        CenterPoint pt2 = new CenterPoint();
        CenterPoint pt3 = new CenterPoint();
        int index = 0;

        // Holds the current layer's vertices; it is refilled for each layer.
        CenterPoint[] usedPoints = new CenterPoint[nb_sides];
        CenterPoint[] points2draw = null;

        // Fill needs two points per edge and complete_line four; otherwise points2draw stays null,
        // and it is read only when one of those flags is set.
        if (fill) points2draw = new CenterPoint[nb_sides * 2];
        else if (complete_line) points2draw = new CenterPoint[nb_sides * 4];

        double lw_x = 0;
        double lw_y = 0;
        double x_max = 0;
        double y_max = 0;
        double x_min = 0;
        double y_min = 0;
        int number_used;

        //terrible condition when drawing nothing !
        if (width - (nb_layers - 1) * 8 <= 0 || height - lw_y <= 0) nb_layers = 1;


        for (int layer = 0; layer < nb_layers; layer++) {
            if (layer > 0)
                if (layer == 1) {
                    pt2.x = usedPoints[nb_sides - 1].x;
                    pt2.y = usedPoints[nb_sides - 1].y;
                    pt.x = usedPoints[0].x;
                    pt.y = usedPoints[0].y;
                    bend_angle = Math.atan2(pt.y - pt2.y, pt.x - pt2.x);
                    for (int i = 0; i < nb_sides; i++) {
                        pt2.x = pt.x;
                        pt2.y = pt.y;
                        pt.x = usedPoints[(i + 1) % nb_sides].x;
                        pt.y = usedPoints[(i + 1) % nb_sides].y;
                        yOffset = bend_angle;
                        bend_angle = Math.atan2(pt.y - pt2.y, pt.x - pt2.x);
                        angle = (yOffset + Math.PI - bend_angle) / (double) 2;
                        alpha2 = 4 / Math.sin(angle);
                        yOffset -= angle;
                        h = Math.sin(yOffset) * alpha2;
                        double x_corner = pt2.x - Math.cos(yOffset) * alpha2;
                        double y_corner = pt2.y - h;
                        if (i == 0) {
                            x_min = x_corner;
                            x_max = x_corner;
                            y_min = y_corner;
                            y_max = y_corner;
                        } else {
                            if (x_min > x_corner) x_min = x_corner;
                            if (x_max < x_corner) x_max = x_corner;
                            if (y_min > y_corner) y_min = y_corner;
                            if (y_max < y_corner) y_max = y_corner;
                        }
                    }
                    lw_x = width - (x_max - x_min);
                    lw_y = height - (y_max - y_min);
                }
            // At layer 0 these are still 0; from layer 1 on, each layer shrinks width and height
            // again by the same lw_x and lw_y.
            width -= lw_x;
            height -= lw_y;

            // Starting half a step before the first vertex lets each step add alpha and walk one
            // edge. For 4 sides the vertices come out at (±0.354, ±0.354), counter-clockwise from
            // the upper right.
            angle = (alpha - Math.PI) / (double) 2;
            alpha2 = Math.sin(angle);
            pt.x = HALF * Math.cos(angle);
            pt.y = HALF * alpha2;
            angle += (Math.PI - alpha) / (double) 2;
            x_min = 0;
            y_min = 0;
            number_used = 0;
            for (int i = 0; i < nb_sides; i++) {
                angle += alpha;

                alpha2 = Math.sin(angle);
                h = Math.cos(angle);
                pt.x += halfAlpha * h;
                pt.y += halfAlpha * alpha2;
                // Skew is applied in unit space before rotation, so the rotation turns the already
                // distorted shape.
                pt3.x = pt.x * (Ax + pt.y * Bx) + pt.y * By;
                pt3.y = pt.y;
                // Rotation by skew_angle about the centre, done through polar form.
                if (skew_angle != 0) {
                    alpha2 = skew_angle + Math.atan2(pt3.y, pt3.x);
                    h = pt3.distance(0, 0);
                    pt3.x = h * Math.cos(alpha2);
                    pt3.y = h * Math.sin(alpha2);
                }
                pt3.x *= width;
                pt3.y *= height;
                usedPoints[number_used++] = (CenterPoint) (pt3.clone());
                // Here x_min and y_min hold the largest |x| and |y| seen, not minima.
                if (x_min < Math.abs(pt3.x)) x_min = Math.abs(pt3.x);
                if (y_min < Math.abs(pt3.y)) y_min = Math.abs(pt3.y);
            }
            // scale factors so that the shape fills width x height
            x_min = width / (2 * x_min);
            y_min = height / (2 * y_min);

            for (int i = 0; i < nb_sides; i++) {
                usedPoints[i].x *= x_min;
                usedPoints[i].y *= y_min;
            }

            // Rounded corners and chords are applied only on the last, innermost layer; earlier
            // layers, and code 13, are drawn with straight edges.
            if ((complete_line || fill) && shape_used != 13 && layer == nb_layers - 1) {
                //create list of points along each edge
                index = 0;
                int access = 0;
                for (int i = 0; i < nb_sides; i++) {
                    pt = usedPoints[i];
                    pt2 = (i < nb_sides - 1 ? usedPoints[i + 1] : usedPoints[0]);
                    // alpha is reused, first as the edge length and then as the fraction of the
                    // edge that MIN_SEGMENT covers.
                    alpha = pt.distance(pt2);
                    // One edge shorter than 12 units abandons the effect for the whole polygon,
                    // which is then drawn with straight edges.
                    if (alpha < MIN_SEGMENT) {
                        access = -1;
                        break;
                    } else {
                        // Without fill each edge yields points at 6, 12, len-12 and len-6 units
                        // from its start; with fill only the 12 and len-12 points. An edge of 100
                        // gives fractions .06, .12, .88 and .94.
                        alpha = MIN_SEGMENT / alpha;
                        if (!fill) {
                            alpha2 = alpha * HALF;
                            points2draw[index++] = new CenterPoint(pt.x + alpha2 * (pt2.x - pt.x), pt.y + alpha2 * (pt2.y - pt.y));
                        }
                        points2draw[index++] = new CenterPoint(pt.x + alpha * (pt2.x - pt.x), pt.y + alpha * (pt2.y - pt.y));
                        alpha = (double) 1 - alpha;
                        points2draw[index++] = new CenterPoint(pt.x + alpha * (pt2.x - pt.x), pt.y + alpha * (pt2.y - pt.y));
                        if (!fill) {
                            alpha = (double) 1 - alpha2;
                            points2draw[index++] = new CenterPoint(pt.x + alpha * (pt2.x - pt.x), pt.y + alpha * (pt2.y - pt.y));
                        }
                    }
                }
                if (access == -1)
                    for (access = 0; access < nb_sides; access++) {
                        // Vertices are measured with y pointing up, so y is subtracted from the
                        // centre throughout.
                        if (access == 0) path.moveTo((float) (xCenter + usedPoints[access].x), (float) (yCenter - usedPoints[access].y));
                        else path.lineTo((float) (xCenter + usedPoints[access].x), (float) (yCenter - usedPoints[access].y));
                    }
                else if (fill) {
                    // Walking the points backward, each pair draws a chord from 12 units before a
                    // vertex to 12 units after it, starting with vertex 0, which cuts a small
                    // triangle off each corner. The polygon outline is then added as a separate
                    // subpath.
                    path.moveTo((float) (xCenter + points2draw[0].x), (float) (yCenter - points2draw[0].y));
                    for (int i = index - 1; i > 0; i -= 2) {
                        path.lineTo((float) (xCenter + points2draw[i].x), (float) (yCenter - points2draw[i].y));
                        path.moveTo((float) (xCenter + points2draw[i - 1].x), (float) (yCenter - points2draw[i - 1].y));
                    }
                    for (int i = 0; i < nb_sides; i++) {
                        if (i == 0) path.moveTo((float) (xCenter + usedPoints[i].x), (float) (yCenter - usedPoints[i].y));
                        else path.lineTo((float) (xCenter + usedPoints[i].x), (float) (yCenter - usedPoints[i].y));
                    }
                } else {
                    // Starting 12 units before vertex 1, each group of four points bends round a
                    // vertex with a cubic whose control points lie 6 units either side of it. It
                    // then runs straight to 12 units before the next vertex.
                    path.moveTo((float) (xCenter + points2draw[2].x), (float) (yCenter - points2draw[2].y));
                    for (int i = 3; i < index - 2; i += 4) {
                        path.curveTo((float) (xCenter + points2draw[i].x), (float) (yCenter - points2draw[i].y),
                                (float) (xCenter + points2draw[i + 1].x), (float) (yCenter - points2draw[i + 1].y),
                                (float) (xCenter + points2draw[i + 2].x), (float) (yCenter - points2draw[i + 2].y));
                        path.lineTo((float) (xCenter + points2draw[i + 3].x), (float) (yCenter - points2draw[i + 3].y));
                    }
                    // The last curve rounds vertex 0 and ends 12 units into edge 0; closePath then
                    // draws the straight part of edge 0 back to the start.
                    path.curveTo((float) (xCenter + points2draw[index - 1].x), (float) (yCenter - points2draw[index - 1].y),
                            (float) (xCenter + points2draw[0].x), (float) (yCenter - points2draw[0].y),
                            (float) (xCenter + points2draw[1].x), (float) (yCenter - points2draw[1].y));
                }
            } else for (int i = 0; i < nb_sides; i++) {
                if (i == 0) path.moveTo((float) (xCenter + usedPoints[i].x), (float) (yCenter - usedPoints[i].y));
                else path.lineTo((float) (xCenter + usedPoints[i].x), (float) (yCenter - usedPoints[i].y));
            }
            // Each layer becomes its own closed subpath.
            path.closePath();
        }
        // Code 13 with fill adds two horizontal bars at plus and minus 0.375·height from the
        // centre, with ends placed on the outline through the SQRT_RATIO relation.
        if (shape_used == 13 && fill) {
            pt.x = width * SQRT_RATIO / 2;
            pt.y = height * HEIGHT_RATIO / 2;
            pt3.x = xCenter + pt.x;
            pt3.y = yCenter - pt.y;
            pt2.x = pt3.x - 2 * pt.x;
            pt2.y = pt3.y;
            //first bar
            path.moveTo((float) pt3.x, (float) pt3.y);
            path.lineTo((float) pt2.x, (float) pt2.y);
            pt3.y += 2 * pt.y - 1; //a small space between the bars
            pt2.y = pt3.y;
            //second bar
            path.moveTo((float) pt3.x, (float) pt3.y);
            path.lineTo((float) pt2.x, (float) pt2.y);
        } else if (shape_used == 18 && rawpath != null)
            for (int i = 0; i < rawpath.length; i += 4) {
                //check minx,miny and maxx,maxy
                if (rawpath[i] > rawpath[i + 2]) {
                    x_min = rawpath[i];
                    rawpath[i] = rawpath[i + 2];
                    rawpath[i + 2] = (float) x_min;
                }
                if (rawpath[i + 1] > rawpath[i + 3]) {
                    x_min = rawpath[i + 1];
                    rawpath[i + 1] = rawpath[i + 3];
                    rawpath[i + 3] = (float) x_min;
                }
                // Each side is drawn as its own segment unless it spans a full side of the overall
                // box, which the square traced above already covers because it was sized and
                // centred on that box.
                if (rawpath[i] != minRaw.x || rawpath[i + 2] != maxRaw.x || rawpath[i + 1] != minRaw.y) {
                    path.moveTo(rawpath[i], rawpath[i + 1]);
                    path.lineTo(rawpath[i + 2], rawpath[i + 1]);
                }
                if (rawpath[i + 2] != maxRaw.x || rawpath[i + 1] != minRaw.y || rawpath[i + 3] != maxRaw.y) {
                    path.moveTo(rawpath[i + 2], rawpath[i + 1]);
                    path.lineTo(rawpath[i + 2], rawpath[i + 3]);
                }
                if (rawpath[i] != minRaw.x || rawpath[i + 2] != maxRaw.x || rawpath[i + 3] != maxRaw.y) {
                    path.moveTo(rawpath[i + 2], rawpath[i + 3]);
                    path.lineTo(rawpath[i], rawpath[i + 3]);
                }
                if (rawpath[i] != minRaw.x || rawpath[i + 1] != minRaw.y || rawpath[i + 3] != maxRaw.y) {
                    path.moveTo(rawpath[i], rawpath[i + 3]);
                    path.lineTo(rawpath[i], rawpath[i + 1]);
                }
            }
    }


    /*------------------------------------------------------------------------*\
	  
		    USEFULL PATH METHODS

		\*------------------------------------------------------------------------*/

    public final boolean contains(double x, double y) {
        // Hit tests and bounds all delegate to the single path built by the constructor.
        return path.contains(x, y);
    }

    public final boolean contains(double x, double y, double w, double h) {
        return path.contains(x, y, w, h);
    }

    public final boolean contains(Point2D p) {
        return path.contains(p);
    }

    public final boolean contains(Rectangle2D r) {
        return path.contains(r);
    }

    public final Rectangle2D getBounds2D() {
        return path.getBounds2D();
    }

    /**
     * Gives the untransformed path with its curves kept, unlike the flattening variant below.
     */
    final public PathIterator getRawPathIterator() {
        return path.getPathIterator(null);
    }

    final public PathIterator getPathIterator(AffineTransform at, double flatness) {
        // Replaces the rounded-corner curves with line segments that stay within flatness of them.
        return new FlatteningPathIterator(path.getPathIterator(at), flatness);
    }

    final public PathIterator getPathIterator(AffineTransform at) {
        return path.getPathIterator(at);
    }

    final public boolean intersects(double x, double y, double w, double h) {
        return path.intersects(x, y, w, h);
    }

    final public boolean intersects(Rectangle2D r) {
        return path.intersects(r);
    }

    final public Rectangle getBounds() {
        // Returns the smallest integer rectangle that encloses the floating-point bounds.
        return path.getBounds2D().getBounds();
    }

    public Object clone() {
        try {
            RegularStarShape ts = (RegularStarShape) super.clone();
            // The clone gets its own copy of the path instead of sharing this one.
            ts.path = (GeneralPath) path.clone();
            return ts;
        } catch (CloneNotSupportedException e) {
            // Not expected while the class implements Cloneable; the checked exception becomes an
            // error.
            throw new InternalError();
        }
    }

}
