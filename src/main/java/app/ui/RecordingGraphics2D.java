package app.ui;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.text.AttributedCharacterIterator;
import java.util.Map;

import org.apache.batik.ext.awt.geom.ExtendedGeneralPath;

/**
 * Graphics2D wrapper that records drawing operations into a recorder list
 * and forwards them to a delegate Graphics2D.
 */
public class RecordingGraphics2D extends Graphics2D {

    /**
     * Every call reaches the delegate, whether or not it is recorded. Getters read the delegate's
     * state, so this wrapper keeps no drawing state beyond the tag, depth, recorder and glyph
     * flag.
     */
    private Graphics2D delegate;
    /**
     * Each recorded item carries the tag that is current at the time of the call.
     */
    private String tag = "g2d";
    /**
     * Counts the children created from this context. It is incremented before each child takes its
     * value, so the first child gets 1.
     */
    private int depth = 0;
    /**
     * Initialised here so that it already exists when the constructor calls setStroke. The copy
     * constructor replaces it with the parent's list.
     */
    private DelegatingItemList recorder = new DelegatingItemList();
    /**
     * When true, drawString records text as a filled glyph outline instead of as a text item.
     */
    private boolean drawingGlyphs = false;

    public void setRenderingHint(RenderingHints.Key key, Object o) {
        delegate.setRenderingHint(key, o);
    }

    public void drawArc(int x, int y, int width, int height, int startAngle, int arcAngle) {

        // Arcs are recorded here directly, because recordShape has no branch for arcs.
        DiagramGeometry geometry = new DiagramGeometry();

        geometry.setCellWidth(x);
        geometry.setOffsetY(y);
        geometry.setOffsetX(width);
        geometry.setCellHeight(height);
        geometry.setGridColumns(startAngle);
        geometry.setGridRows(arcAngle);
        geometry.setMode(0); // draw
        geometry.setTag(getTag());
        getRecorder().add(geometry);

        delegate.drawArc(x, y, width, height, startAngle, arcAngle);
    }

    public void shear(double shx, double shy) {

        Origin origin = new Origin();
        origin.setOriginX(shx);
        origin.setOriginY(shy);
        origin.setTag(getTag());
        getRecorder().add(origin);

        delegate.shear(shx, shy);
    }

    /**
     * Recorded as three items in replay order: a translation to the pivot, the rotation, and the
     * opposite translation. This matches translate(x, y), rotate(theta), translate(-x, -y).
     */
    public void rotate(double theta, double x, double y) {

        Position position = new Position();
        position.setY(x);
        position.setX(y);
        position.setTag(getTag());
        getRecorder().add(position);
        RealValueElement magnitude = new RealValueElement();
        magnitude.setMagnitude(theta);
        magnitude.setTag(getTag());
        getRecorder().add(magnitude);
        Position inversePosition = new Position();
        inversePosition.setY(-x);
        inversePosition.setX(-y);
        inversePosition.setTag(getTag());
        getRecorder().add(inversePosition);

        delegate.rotate(theta, x, y);
    }

    public Rectangle getClipBounds() {
        return delegate.getClipBounds();
    }

    /**
     * Draws a BufferedImage after filtering it with a BufferedImageOp.
     *
     * @param bufferedImage the specified BufferedImage
     * @param bufferedImageOp the specified BufferedImageOp
     * @param x the x coordinate position to draw the BufferedImage
     * @param y the y coordinate position to draw the BufferedImage
     */
    public void drawImage(BufferedImage bufferedImage, BufferedImageOp bufferedImageOp, int x, int y) {

        Log.logLine("drawImage 0");

        // Filtering with a null destination makes the op create a new image and leaves the source
        // as it is. The result is then drawn through the recording drawImage.
        bufferedImage = bufferedImageOp.filter(bufferedImage, null);
        drawImage(bufferedImage, x, y, null);
    }

    public void fill3DRect(int x, int y, int width, int height, boolean raised) {
        delegate.fill3DRect(x, y, width, height, raised);
    }

    public void fillPolygon(Polygon p) {

        fill(p);
    }

    public void drawString(AttributedCharacterIterator iterator, int x, int y) {

        drawString(iterator, (float) x, (float) y);
    }

    public void setTransform(AffineTransform transform) {

        TransformHolder holder = new TransformHolder();
        holder.setTransform(transform);
        holder.setTag(getTag());
        getRecorder().add(holder);

        delegate.setTransform(transform);
    }

    public boolean drawImage(Image image, int x, int y, ImageObserver observer) {

        // Drawn at the image's natural size; the observer passed in is dropped.
        return drawImage(image, x, y, image.getWidth(null), image.getHeight(null), null);
    }

    /**
     * Draws a closed polygon defined by arrays of x and y coordinates.
     * Each pair of (x, y) coordinates defines a point.
     *
     * @param xPoints an array of x points
     * @param yPoints an array of y points
     * @param nPoints the total number of points
     */
    public void drawPolygon(int[] xPoints, int[] yPoints, int nPoints) {

        // nPoints must not exceed the length of either array. With 0 points the result is an empty
        // polygon, which is still recorded and drawn.
        Polygon polygon = new Polygon();

        for (int i = 0; i < nPoints; i++) {
            polygon.addPoint(xPoints[i], yPoints[i]);
        }

        draw(polygon);
    }

    public Font getFont() {
        return delegate.getFont();
    }

    public FontMetrics getFontMetrics() {
        return delegate.getFontMetrics();
    }

    public boolean drawImage(Image image, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2, Color bgcolor, ImageObserver observer) {

        Log.logLine("drawImage 3");

        return delegate.drawImage(image, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, bgcolor, observer);
    }

    public void fillRect(int x, int y, int width, int height) {

        // Routed through fill so that the rectangle is recorded by the Rectangle2D branch of
        // recordShape.
        fill(new Rectangle2D.Double(x, y, width, height));
    }

    public void copyArea(int sx, int sy, int width, int height, int dx, int dy) {

        Log.logLine("copyArea" + sx + " " + sy + " " + width + " " + height);

        delegate.copyArea(sx, sy, width, height, dx, dy);
    }

    public void setDelegate(Graphics2D g) {
        delegate = g;
    }

    public void clipRect(int x, int y, int width, int height) {

        RectangleBounds shape = new RectangleBounds();
        shape.setTag(getTag());
        shape.setY(x);
        shape.setX(y);
        shape.setWidth(width);
        shape.setHeight(height);
        getRecorder().add(shape);

        delegate.clipRect(x, y, width, height);
    }

    public boolean hit(Rectangle rect, Shape s, boolean onStroke) {
        return delegate.hit(rect, s, onStroke);
    }

    /**
     * Draws a line between points (x1,y1) and (x2,y2) in the current color.
     */
    public void drawLine(int x1, int y1, int x2, int y2) {

        draw(new Line2D.Double(x1, y1, x2, y2));
    }

    /**
     * Dispose of the Graphics2D.
     */
    public void dispose() {
        delegate.dispose();
    }

    public void clearRect(int x, int y, int width, int height) {

        Log.logLine("clearRect ======");

        delegate.clearRect(x, y, width, height);
    }

    public boolean drawImage(Image image, int sx, int sy, int sx2, int sy2, int dx1, int dy1, int dx2, int dy2, ImageObserver observer) {

        Log.logLine("drawImage 4");

        return delegate.drawImage(image, sx, sy, sx2, sy2, dx1, dy1, dx2, dy2, observer);
    }

    /**
     * Returns the current stroke.
     *
     * @return the current stroke.
     */
    public Stroke getStroke() {
        return delegate.getStroke();
    }

    public void setTag(String s) {
        tag = s;
    }

    public void addRenderingHints(Map map) {
        delegate.addRenderingHints(map);
    }

    public void drawString(String string, float x, float y) {

        if (!this.isDrawingGlyphs()) {

            Font font = getFont();
            AffineTransform txtTxf = null;
            AffineTransform af2 = getTransform();

            if (font != null) {
                txtTxf = font.getTransform();
                if ((txtTxf != null) && !txtTxf.isIdentity()) {
                    AffineTransform at2 = new AffineTransform();
                    at2.translate(x, y);
                    at2.concatenate(txtTxf);
                    at2.translate(-x, -y);
                    transform(at2);
                    Log.logLine("txtTxf not null");
                }
                else {
                    // An identity font transform counts as none, so nothing is applied and nothing
                    // needs restoring below.
                    txtTxf = null;
                }
            }

            // The saved transform is restored straight away, so the delegate draws the string with
            // its transform unchanged. The recorder still holds the concatenated transform and
            // then the restoring one, both ahead of the text item.
            if (txtTxf != null) {
                setTransform(af2);
                Log.logLine("txtTxf not null 2");
            }

            // The glyph vector is built only to read the render context's antialiasing, fractional
            // metrics and transform, which are recorded with the text.
            GlyphVector vector = getFont().createGlyphVector(getFontRenderContext(), string);
            // One text item holds the position, the string, the render context flags and
            // transform, and the font name, size and style.
            PaintAttributes ph = new PaintAttributes();
            ph.setAlpha(x);
            ph.setStrokeWidth(y);
            ph.setFontName(string);
            ph.setTag(getTag());
            ph.setFilled(vector.getFontRenderContext().isAntiAliased());
            ph.setClosed(vector.getFontRenderContext().usesFractionalMetrics());
            ph.setTransform(vector.getFontRenderContext().getTransform());
            ph.setLabel(getFont().getFontName());
            ph.setIndex(getFont().getSize());
            ph.setCount(getFont().getStyle());
            getRecorder().add(ph);
        }
        else {

            // In glyph mode the string is recorded as its filled outline through drawGlyphVector
            // and fill, not as a text item.
            drawGlyphVector(getFont().createGlyphVector(getFontRenderContext(), string), x, y);
            return;
        }

        delegate.drawString(string, x, y);
    }

    public FontRenderContext getFontRenderContext() {
        return delegate.getFontRenderContext();
    }

    public Graphics create(int x, int y, int width, int height) {

        // The arguments are recorded, and the child's delegate is translated and clipped to this
        // rectangle below. Selected index 1 marks this overload, and 0 marks the plain create().
        SyncBarModel cs = new SyncBarModel();
        cs.setStepValue(x);
        cs.setCurrentValue(y);
        cs.setEndValue(width);
        cs.setStartValue(height);
        getRecorder().add(cs);

        // The child shares this context's recorder list and draws on its own copy of the delegate.
        // Records made through either context reach the same list.
        RecordingGraphics2D lGraphics = new RecordingGraphics2D(this);
        // The parent's depth grows with each child it creates, and the child takes the new value.
        // A parent tagged "g2d" at depth 0 yields "g2d1" and then "g2d2". A child of "g2d1" starts
        // at depth 1, so its own first child is "g2d12".
        setDepth(getDepth() + 1);
        lGraphics.setDepth(getDepth());
        lGraphics.setTag(getTag() + lGraphics.getDepth());
        cs.setTag(lGraphics.getTag());
        cs.setSelectedIndex(1);
        // The label keeps the parent's tag while the tag names the child, so the record links the
        // two.
        cs.setLabel(getTag());
        lGraphics.getDelegate().translate(x, y);
        lGraphics.getDelegate().clipRect(0, 0, width, height);

        return lGraphics;
    }

    public DelegatingItemList getRecorder() {
        return recorder;
    }

    /**
     * Return the delegate graphics object that is used to do other painting.
     *
     * @return the delegate graphics object.
     */
    public Graphics2D getDelegate() {
        return delegate;
    }

    /**
     * Concatenates the current transform of this Graphics2D with a transform.
     *
     * @param Tx an AffineTransform
     */
    public void transform(AffineTransform Tx) {

        // Concatenation is recorded as a TransformHolder2, which keeps it apart from the
        // TransformHolder that setTransform records.
        TransformHolder2 ts = new TransformHolder2();
        ts.setTransform(Tx);
        ts.setTag(getTag());
        getRecorder().add(ts);

        delegate.transform(Tx);
    }

    public Rectangle getClipBounds(Rectangle rect) {
        return delegate.getClipBounds(rect);
    }

    /**
     * Creates a new <code>Graphics2D</code> object that is
     * a copy of this <code>Graphics2D</code> object.
     *
     * @return a new graphics context that is a copy of
     *         this graphics context.
     */
    public Graphics create() {

        // Unlike the sized overload, this model is added only after its tag is set.
        SyncBarModel cs = new SyncBarModel();
        cs.setSelectedIndex(0);
        cs.setLabel(getTag());

        RecordingGraphics2D g2 = new RecordingGraphics2D(this);
        setDepth(getDepth() + 1);
        g2.setDepth(getDepth());
        g2.setTag(getTag() + g2.getDepth());
        cs.setTag(g2.getTag());
        getRecorder().add(cs);

        return g2;
    }

    /**
     * Returns the FontMetrics for the specified font.
     *
     * @param font0 the font used to create this FontMetrics.
     * @return this <code>FontMetrics</code> object.
     */
    public FontMetrics getFontMetrics(Font font0) {
        return delegate.getFontMetrics(font0);
    }

    public void setDrawingGlyphs(boolean drawingGlyphs) {
        this.drawingGlyphs = drawingGlyphs;
    }

    public void drawRenderableImage(RenderableImage image, AffineTransform rat) {

        delegate.drawRenderableImage(image, rat);
    }

    public void setRenderingHints(Map map) {

        delegate.setRenderingHints(map);
    }

    /**
     * Returns the current <code>Composite </code> in use by this graphics context.
     *
     * @return a <code>Composite</code> object.
     */
    public Composite getComposite() {
        return delegate.getComposite();
    }

    public void setBackground(Color color) {

        ColorSetting setting = new ColorSetting();
        setting.setColor(color);
        setting.setTag(getTag());
        getRecorder().add(setting);

        delegate.setBackground(color);
    }

    /**
     * Sets the Paint attribute for the Graphics2D object.
     * <p/>
     * Solid colors, gradient paints and Batik radial and linear gradient paints are
     * recorded before the paint is passed on to the delegate.
     */
    public void setPaint(Paint lPaint) {

        // Exceptions raised while recording are printed and swallowed, so the delegate still
        // receives the paint.
        if (lPaint instanceof Color) {
            try {
                ColorHolder ph = new ColorHolder();
                Color pCl = (Color) lPaint;
                ph.setColor(pCl);
                ph.setTag(getTag());
                // The named value goes in before the colour holder, the same order that setColor
                // and setStroke use.
                NamedValue7 rw = new NamedValue7();
                rw.setValue(pCl);
                getRecorder().add(rw);
                getRecorder().add(ph);
            } catch (Exception x) {
                x.printStackTrace();
            }
        }
        else if (lPaint instanceof GradientPaint) {
            GradientPaint gp = (GradientPaint) lPaint;
            ShapeStyle is = new ShapeStyle();
            is.setLineWidth((float) gp.getPoint1().getX());
            is.setY((float) gp.getPoint2().getX());
            is.setX((float) gp.getPoint1().getY());
            is.setScale((float) gp.getPoint2().getY());
            is.setFillColor(gp.getColor1());
            is.setTextColor(gp.getColor2());
            is.setVisible(gp.isCyclic());
            is.setTag(getTag());

            getRecorder().add(is);
        }
        else if (lPaint instanceof org.apache.batik.ext.awt.RadialGradientPaint) {

            Log.logLine("RadialGradientPaint");

            org.apache.batik.ext.awt.RadialGradientPaint rgp = (org.apache.batik.ext.awt.RadialGradientPaint) lPaint;

            ColorStyle rw = new ColorStyle();
            rw.setTag(getTag());
            rw.setPalette(((org.apache.batik.ext.awt.MultipleGradientPaint) rgp).getColors());
            rw.setValues(((org.apache.batik.ext.awt.MultipleGradientPaint) rgp).getFractions());
            rw.setSpacing(rgp.getCenterPoint().getX());
            rw.setOffsetX(rgp.getCenterPoint().getY());
            rw.setScale(rgp.getFocusPoint().getX());
            rw.setMaximum(rgp.getFocusPoint().getY());
            rw.setThickness(rgp.getRadius());
            getRecorder().add(rw);
        }
        else if (lPaint instanceof org.apache.batik.ext.awt.LinearGradientPaint) {

            Log.logLine("LinearPaint");

            org.apache.batik.ext.awt.LinearGradientPaint lgp = (org.apache.batik.ext.awt.LinearGradientPaint) lPaint;
            GradientPaint2 sh = new GradientPaint2();
            sh.setTag(getTag());
            sh.setEnd((float) lgp.getStartPoint().getX());
            sh.setOffset((float) lgp.getStartPoint().getY());
            sh.setStart((float) lgp.getEndPoint().getX());
            sh.setRadius((float) lgp.getEndPoint().getY());
            sh.setColors(((org.apache.batik.ext.awt.MultipleGradientPaint) lgp).getColors());
            sh.setFractions(((org.apache.batik.ext.awt.MultipleGradientPaint) lgp).getFractions());;

            getRecorder().add(sh);
        }

        // Paints of any other type reach the delegate without a record.
        delegate.setPaint(lPaint);
    }

    /**
     * Returns the current Transform in the Graphics2D context.
     *
     * @return the Transform in the Graphics2D context.
     */
    public AffineTransform getTransform() {
        return delegate.getTransform();
    }

    /**
     * Rotates the coordinate system of this Graphics2D.
     *
     * @param the_radian radian to rotate
     */
    public void rotate(double the_radian) {

        RealValueElement angle = new RealValueElement();
        angle.setMagnitude(the_radian);
        angle.setTag(getTag());
        getRecorder().add(angle);

        delegate.rotate(the_radian);
    }

    /**
     * Sets the stroke of the Graphics2D.
     *
     * @param stroke the stroke to set.
     */
    public void setStroke(Stroke stroke) {

        // Only a BasicStroke is recorded; any other stroke reaches the delegate without a record.
        if (stroke instanceof BasicStroke) {
            BasicStroke cullStroke = (BasicStroke) stroke;
            StrokeHolder ws = new StrokeHolder();
            ws.setTag(getTag());
            NamedValue7 rw = new NamedValue7();
            rw.setValue(cullStroke);
            ws.setStroke(cullStroke);
            getRecorder().add(rw);
            getRecorder().add(ws);
        }

        delegate.setStroke(stroke);
    }

    public void setXORMode(Color pColor) {

        ColoredItem wh = new ColoredItem();
        wh.setColor(pColor);
        wh.setTag(getTag());
        getRecorder().add(wh);

        delegate.setXORMode(pColor);
    }

    public void setRecorder(DelegatingItemList pRecorder) {
        recorder = pRecorder;
    }

    /**
     * Shape clips are forwarded without a record; only the integer clipRect and setClip calls are
     * recorded.
     */
    public void clip(Shape s) {

        Log.logLine("clipShape " + s);

        delegate.clip(s);
    }

    public void drawOval(int x, int y, int width, int height) {

        draw(new Ellipse2D.Double(x, y, width, height));
    }

    public Color getColor() {
        return delegate.getColor();
    }

    public void draw3DRect(int x, int y, int width, int height, boolean raised) {
        delegate.draw3DRect(x, y, width, height, raised);
    }

    /**
     * Sets the current clip to the rectangle specified by the given coordinates.
     * Rendering operations have no effect outside of the clipping area.
     *
     * @param x the x coordinate of the rectangle to use as the clipping area
     * @param y the y coordinate of the rectangle to use as the clipping area
     * @param width the width of the rectangle to use as the clipping area
     * @param height the height of the rectangle to use as the clipping area
     */
    public void setClip(int x, int y, int width, int height) {

        ShapeBounds2 shape = new ShapeBounds2();
        shape.setY(x);
        shape.setX(y);
        shape.setWidth(width);
        shape.setHeight(height);
        shape.setTag(getTag());
        getRecorder().add(shape);

        delegate.setClip(x, y, width, height);
    }

    public boolean isDrawingGlyphs() {
        return drawingGlyphs;
    }

    public void setFont(Font font) {

        // A null font is ignored, as the Graphics contract requires.
        if (font == null) {
            return;
        }
        LabeledValue ws = new LabeledValue();
        ws.setLabel(font.getFontName());
        ws.setPriority(font.getStyle());
        ws.setIndex(font.getSize());
        ws.setTag(getTag());
        getRecorder().add(ws);

        delegate.setFont(font);
    }

    /**
     * Records the given shape; mode is 0 for draw and 1 for fill.
     */
    private void recordShape(Shape shape, int mode) {

        // Shapes of other types, such as Arc2D or Area, still reach the delegate but leave no
        // record.
        if (shape instanceof Rectangle2D) {

            RectangularShape rectangle = (Rectangle2D) shape;
            NamedValue7 namedValue = new NamedValue7();
            namedValue.setValue(rectangle);
            BoundsShape shp = new BoundsShape();

            shp.setX(rectangle.getX());
            shp.setY(rectangle.getY());
            shp.setWidth(rectangle.getWidth());
            shp.setHeight(rectangle.getHeight());
            shp.setMode(mode);
            shp.setTag(getTag());
            getRecorder().add(namedValue);
            getRecorder().add(shp);
        }
        else if (shape instanceof Line2D) {

            // Lines store no mode, so drawing a line and filling it record the same item.
            Line2D line = (Line2D) shape;
            BoundsHolder bh = new BoundsHolder();
            bh.setMinY(line.getX1());
            bh.setMaxY(line.getY1());
            bh.setMinX(line.getX2());
            bh.setMaxX(line.getY2());
            bh.setTag(getTag());
            getRecorder().add(bh);
        }
        else if (shape instanceof Ellipse2D) {

            Ellipse2D ellipse = (Ellipse2D) shape;
            NamedValue7 namedValue = new NamedValue7();
            namedValue.setValue(ellipse);
            EllipseShapeHolder es = new EllipseShapeHolder();
            es.setX(ellipse.getX());
            es.setY(ellipse.getY());
            es.setWidth(ellipse.getWidth());
            es.setHeight(ellipse.getHeight());
            es.setMode(mode);
            es.setShape(ellipse);
            es.setTag(getTag());
            getRecorder().add(namedValue);
            getRecorder().add(es);
        }
        else if (shape instanceof RoundRectangle2D) {

            RoundRectangle2D rr = (RoundRectangle2D) shape;
            RoundedRectangleShape rs = new RoundedRectangleShape();
            rs.setX(rr.getX());
            rs.setY(rr.getY());
            rs.setWidth(rr.getWidth());
            rs.setHeight(rr.getHeight());
            rs.setArcWidth(rr.getArcWidth());
            rs.setArcHeight(rr.getArcHeight());
            rs.setMode(mode);
            rs.setTag(getTag());
            getRecorder().add(rs);
        }
        else if (shape instanceof ExtendedGeneralPath) {

            ExtendedGeneralPath extendedGeneralPath = (ExtendedGeneralPath) shape;
            NamedValue7 namedValue = new NamedValue7();
            namedValue.setValue(extendedGeneralPath);
            PathHolder pathRep = new PathHolder();
            pathRep.setMode(mode);
            pathRep.setPath(extendedGeneralPath);
            pathRep.setTag(getTag());

            getRecorder().add(namedValue);
            getRecorder().add(pathRep);
        }
        else if (shape instanceof GeneralPath) {

            GeneralPath generalPath = (GeneralPath) shape;
            NamedValue7 namedValue = new NamedValue7();
            namedValue.setValue(generalPath);
            PathHolder2 pathRep = new PathHolder2();
            pathRep.setMode(mode);
            pathRep.setPath(generalPath);
            pathRep.setTag(getTag());

            getRecorder().add(namedValue);
            getRecorder().add(pathRep);
        }
        else if (shape instanceof Polygon) {

            // Only the first npoints entries are copied, because Polygon's arrays can be longer
            // than its point count.
            Polygon gp = (Polygon) shape;

            int[] xPoints = gp.xpoints;
            int[] yPoints = gp.ypoints;

            DoublePairModel pa = new DoublePairModel();

            double[] iX = new double[gp.npoints];
            double[] iY = new double[yPoints.length];

            for (int i = 0; i < gp.npoints; i++) {
                iX[i] = xPoints[i];
                iY[i] = yPoints[i];
            }

            pa.setXValues(iX);
            pa.setYValues(iY);
            pa.setTag(getTag());
            pa.setMode(mode);

            getRecorder().add(pa);
        }

    }

    /**
     * Draws a sequence of connected lines defined by arrays of x and y coordinates.
     * Each pair of (x, y) coordinates defines a point.
     *
     * @param xPoints an array of x points
     * @param yPoints an array of y points
     * @param nPoints the total number of points
     */
    public void drawPolyline(int[] xPoints, int[] yPoints, int nPoints) {
        // Polylines are forwarded without a record, unlike polygons, which go through draw.
        delegate.drawPolyline(xPoints, yPoints, nPoints);
    }

    /**
     * Fills a closed polygon defined by arrays of x and y coordinates.
     * <p/>
     * This method draws the polygon defined by nPoint line segments, where the
     * first nPoint - 1 line segments are line segments from
     * (xPoints[i - 1], yPoints[i - 1]) to (xPoints[i], YPoints[i]), for 1 ≤ i ≤ nPoints. The figure is automatically closed by drawing a line connecting the final point to the first point, if those points are different.
     * <p/>
     * The area inside the polygon is defined using an even-odd fill rule, also known as the alternating rule.
     *
     * @param xPoints an array of x points
     * @param yPoints an array of y points
     * @param nPoints the total number of points
     */
    public void fillPolygon(int[] xPoints, int[] yPoints, int nPoints) {

        Polygon polygon = new Polygon();

        for (int i = 0; i < nPoints; i++) {
            polygon.addPoint(xPoints[i], yPoints[i]);
        }

        fill(polygon);
    }

    public void drawPolygon(Polygon p) {

        draw(p);
    }

    public int getDepth() {
        return depth;
    }

    /**
     * Returns the current paint.
     *
     * @return the paint.
     */
    public Paint getPaint() {
        return delegate.getPaint();
    }

    /**
     * Renders the text specified by the specified <code>AttributedCharacterIterator</code>.
     *
     * @param iterator the iterator whose text is to be drawn
     * @param x the x coordinate where iterator's text should be drawn.
     * @param y the y coordinate where iterator's text should be drawn.
     */
    public void drawString(AttributedCharacterIterator iterator, float x, float y) {

        TextLayout layout = new TextLayout(iterator, getFontRenderContext());
        layout.draw(this, x, y);
    }

    public Object getRenderingHint(RenderingHints.Key key) {
        return delegate.getRenderingHint(key);
    }

    /**
     * Creates a new RecordingGraphics2D.
     *
     * @param graphics the Graphics2D to which all graphics requests are sent.
     */
    public RecordingGraphics2D(Graphics2D graphics) {
        super();

        delegate = graphics;

        // Records the delegate's initial stroke as the first item, under the default tag, provided
        // it is a BasicStroke.
        setStroke(getStroke());
    }

    /**
     * Fills the specified oval.
     */
    public void fillOval(int x, int y, int width, int height) {

        fill(new Ellipse2D.Double(x, y, width, height));
    }

    /**
     * Renders the text of the specified String, using the current text attribute state in the Graphics2D context.
     * The baseline of the first character is at position (x, y) in the User Space.
     *
     * @param str the string to be drawn
     * @param x the x-coordinate of the place to draw the string
     * @param y the y-coordinate of the place to draw the string
     */
    public void drawString(String str, int x, int y) {

        drawString(str, (float) x, (float) y);
    }

    /**
     * Draws the specified GlyphVector by filling its outline.
     * The position of the glyphs is specified in user space.
     *
     * @param v the GlyphVector to be drawn
     * @param x the x position in User Space where the glyphs should be rendered
     * @param y the y position in User Space where the glyphs should be rendered
     */
    public void drawGlyphVector(GlyphVector v, float x, float y) {

        // The outline is placed at (x, y) and recorded as a filled shape of whatever type
        // getOutline returns.
        fill(v.getOutline(x, y));
    }

    /**
     * Return the RenderingHints for the delegate.
     *
     * @return the RenderingHints for the delegate.
     */
    public RenderingHints getRenderingHints() {
        return delegate.getRenderingHints();
    }

    /**
     * Scales the Graphics2D context.
     * <p/>
     * Specifies a scaling transformation relative to the current origin:
     * aNewX = aX * xScale
     * aNewy = aY * yScale
     * All subsequent rendering operations are scaled by this transformation.
     *
     * @param xScale the x-axis scaling factor
     * @param yScale the y-axis scaling factor
     */
    public void scale(double xScale, double yScale) {

        // Both scale factors go into a single item.
        ZoomSettings zoom = new ZoomSettings();

        zoom.setScale(xScale);
        zoom.setZoom(yScale);
        zoom.setTag(getTag());
        getRecorder().add(zoom);

        delegate.scale(xScale, yScale);
    }

    /**
     * Renders the image, applying a transform from image space into user space before drawing.
     *
     * @param img the image to be drawn. Can be null.
     * @param xform the transformation from image space into user space
     * @param obs the image observer to be notified of image updates
     */
    public boolean drawImage(Image img, AffineTransform xform, ImageObserver obs) {

        Log.logLine("drawImage 1");

        // Transformed images are forwarded without a record.
        boolean result = delegate.drawImage(img, xform, obs);

        return result;
    }

    /**
     * Draws the image at its natural size with its top-left corner at (x, y).
     * The background color is not used.
     *
     * @param img the image to be drawn.
     * @param x the x-coordinate of the top-left corner of the destination rectangle
     * @param y the y-coordinate of the top-left corner of the destination rectangle
     * @param bgcolor the background color; ignored
     * @param obs the image observer to be notified of image updates
     */
    public boolean drawImage(Image img, int x, int y, Color bgcolor, ImageObserver obs) {

        // The requested observer is used for both the snapshot and the delegate, while bgcolor is
        // ignored.
        return drawImage(img, x, y, img.getWidth(null), img.getHeight(null), obs);
    }

    /**
     * Records a copy of the image and draws it scaled into the given rectangle.
     *
     * @param img the image to be drawn.
     * @param x the x-coordinate of the top-left corner of the destination rectangle.
     * @param y the y-coordinate of the top-left corner of the destination rectangle.
     * @param obs the image observer to be notified of image updates.
     */
    public boolean drawImage(Image img, int x, int y, int width, int height, ImageObserver obs) {

        // The snapshot is taken at the image's natural size as reported through obs, and the
        // destination size goes into the record. An image that is not yet loaded reports -1, which
        // BufferedImage rejects with IllegalArgumentException.
        BufferedImage bufferedImage = new BufferedImage(img.getWidth(obs), img.getHeight(obs), BufferedImage.TYPE_INT_ARGB);
        Graphics g2D = bufferedImage.getGraphics();
        // The copy is drawn with no observer, so only pixels that are already available end up in
        // the snapshot.
        g2D.drawImage(img, 0, 0, null);

        ElementStyle element = new ElementStyle();
        element.setHeight(x);
        element.setY(y);
        element.setWidth(width);
        element.setX(height);
        // The label has to exist before addImageResource, which stores the copy under it. The record
        // refers to the image only through this label.
        element.setLabel("BI_" + IdGenerator2.nextBase64Id());
        getRecorder().getStore().addImageResource(bufferedImage, element.getLabel());
        element.setTag(getTag());
        getRecorder().add(element);

        return delegate.drawImage(img, x, y, width, height, obs);
    }

    /**
     * Sets the Composite for the Graphics2D context.
     * The Composite is used in all drawing methods such as drawImage, drawString, draw, and fill. It specifies how new pixels are to be combined with the existing pixels on the graphics device during the
     * rendering process.
     *
     * @param comp the Composite object to be used for rendering
     */
    public void setComposite(Composite comp) {

        // Only AlphaComposite is recorded. Unlike setColor and setStroke, the style goes in before
        // the named value here.
        if (comp instanceof AlphaComposite) {
            AlphaComposite ac = (AlphaComposite) comp;
            NamedValue7 namedValue = new NamedValue7();
            namedValue.setValue(ac);
            CompositeStyle cs = new CompositeStyle();
            cs.setAlphaComposite(ac);
            cs.setTag(getTag());
            getRecorder().add(cs);
            getRecorder().add(namedValue);
        }

        delegate.setComposite(comp);
    }

    /**
     * The following methods of the Graphics2D class add a floating point capability and more general capabilities than the methods with the same name in the Graphics class.
     * <p/>
     * Strokes the outline of a Shape using the settings of the current Graphics2D context.
     * The rendering attributes applied include the Clip, Transform, Paint, Composite and Stroke attributes.
     *
     * @param s the shape to be drawn
     */
    public void draw(Shape s) {
        recordShape(s, 0);
        delegate.draw(s);
    }

    /**
     * Renders an image, applying a transform from image space into user space before drawing.
     * The transformation from user space into device space is done with the current Transform in the Graphics2D.
     * The specified transformation is applied to the image before the
     * transform attribute in the Graphics2D context is applied.
     * The rendering attributes applied include the Clip, Transform,
     * and Composite attributes.
     * Note that no rendering hints are taken from the Graphics2D context.
     * These are left up to the implementation of RenderedImage. If the
     * image has a ColorModel whose alpha is not premultiplied,
     * the data is first premultiplied before compositing.
     *
     * @param img The image to be rendered.
     * @param xform The transformation from image space into user space.
     */
    public void drawRenderedImage(RenderedImage img, AffineTransform xform) {
        delegate.drawRenderedImage(img, xform);
    }

    /**
     * Renders the text specified by the specified array of chars.
     * The baseline of the first character is placed at position (x,y) in the Graphics context's coordinate system.
     *
     * @param data the array of chars to be drawn
     * @param offset the start offset in the data
     * @param length the number of chars to be drawn
     * @param x the x coordinate of the baseline of the text
     * @param y the y coordinate of the baseline of the text
     */
    public void drawChars(char[] data, int offset, int length, int x, int y) {

        // The range offset to offset + length must lie inside data, or the String constructor
        // throws StringIndexOutOfBoundsException.
        drawString(new String(data, offset, length), x, y);
    }

    public void setDepth(int i) {
        depth = i;
    }

    /**
     * Returns the current clipping area.
     *
     * @return a <code>Shape</code> object representing the current clipping area, or <code>null</code> if no clip is set.
     */
    public Shape getClip() {
        return delegate.getClip();
    }

    public GraphicsConfiguration getDeviceConfiguration() {
        return delegate.getDeviceConfiguration();
    }

    /**
     * Fills the interior of a Shape using the settings of the Graphics2D context.
     * The rendering attributes applied include the Clip, Transform, Paint, Composite and Stroke attributes.
     *
     * @param s the Shape to be filled
     */
    public void fill(Shape s) {
        recordShape(s, 1);
        delegate.fill(s);
    }

    /**
     * Returns the current tag. Can be null.
     *
     * @return current tag
     */
    public String getTag() {
        return tag;
    }

    /**
     * Sets the paint mode of this graphics context to overwrite the destination with this graphics context's current color.
     * This sets the logical pixel operation function to the paint or overwrite mode.
     */
    public void setPaintMode() {
        delegate.setPaintMode();
    }

    /**
     * Sets the current color to the specified color.
     *
     * @param color the new rendering color
     */
    public void setColor(Color color) {

        ColorHolder ch = new ColorHolder();
        // A null colour is logged, but it is still recorded and forwarded.
        if (color == null) {
            Log.logLine("color is null");
        }
        ch.setColor(color);
        ch.setTag(getTag());
        NamedValue7 rw = new NamedValue7();
        getRecorder().add(rw);
        getRecorder().add(ch);
        // The name is built from the position the list reports after adding. With four items
        // already recorded, the named value sits at 4 and is named "lColor4".
        rw.setName("lColor" + getRecorder().indexOf(rw));

        delegate.setColor(color);
    }

    /**
     * Checks whether or not the specified rectangular area is completely or partially within the current clip.
     *
     * @param x the x coordinate of the rectangular area.
     * @param y the y coordinate of the rectangular area.
     * @param width the width of the rectangular area.
     * @param height the height of the rectangular area.
     * @return <code>true</code> if the speficied rectangular area is completely or partially contained within this graphics' current clip; <code>false</code> otherwise.
     */
    public boolean hitClip(int x, int y, int width, int height) {
        return delegate.hitClip(x, y, width, height);
    }

    /**
     * Returns the current clipping area.
     *
     * @return the current clipping area.
     * @deprecated As of JDK version 1.1, replaced by <code>getClipBounds()</code>.
     */
    public Rectangle getClipRect() {
        return delegate.getClipRect();
    }

    /**
     * Renders the text specified by the specified array of bytes.
     * The baseline of the first character is placed at position (x,y) in the Graphics context's coordinate system.
     *
     * @param data the array of bytes to be drawn
     * @param offset the start offset in the data
     * @param length the number of bytes to be drawn
     * @param x the x coordinate of the baseline of the text
     * @param y the y coordinate of the baseline of the text
     */
    public void drawBytes(byte[] data, int offset, int length, int x, int y) {

        // This String constructor takes a high byte of 0, so each byte becomes the char with the
        // same unsigned value, from 0 to 255.
        drawString(new String(data, 0, offset, length), x, y);
    }

    public boolean drawImage(Image img, int x, int y, int width, int height, Color bgcolor, ImageObserver observer) {

        // The background colour is filled behind the image and the observer is dropped; the image
        // is then recorded and drawn like the plain sized overload.
        if (bgcolor != null) {
            Paint oldPaint = getPaint();
            setPaint(bgcolor);
            fillRect(x, y, width, height);
            setPaint(oldPaint);
        }
        return drawImage(img, x, y, width, height, null);
    }

    /**
     * Translates the origin of the Graphics2D context to the point (x, y) in the current coordinate system.
     * Modifies the Graphics2D context so that its new origin corresponds to the old (x, y) point in the previous coordinate system.
     * All coordinates used in subsequent rendering operations on this graphics context are relative to this new origin.
     *
     * @param x the x coordinate
     * @param y the y coordinate
     */
    public void translate(double x, double y) {

        // The double and int overloads record the same Position item, so a replay cannot tell them
        // apart.
        Position position = new Position();
        position.setY(x);
        position.setX(y);
        position.setTag(getTag());
        getRecorder().add(position);

        delegate.translate(x, y);
    }

    public RecordingGraphics2D(RecordingGraphics2D graphics) {
        super();
        // Shares the parent's recorder and draws on a copy of the parent's delegate. Depth stays 0
        // and the tag stays "g2d" until the caller sets them, as create does.
        setDelegate((Graphics2D) graphics.getDelegate().create());
        setRecorder(graphics.getRecorder());
    }

    /**
     * Sets the <code>Shape </code> in the specified <code>Shape</code> as the current clip.
     *
     * @param shape a <code>Shape</code> object defining a clip area.
     */
    public void setClip(Shape shape) {
        delegate.setClip(shape);
    }

    public Color getBackground() {
        return delegate.getBackground();
    }

    public void translate(int x, int y) {

        Position position = new Position();
        position.setY(x);
        position.setX(y);
        position.setTag(getTag());
        getRecorder().add(position);

        delegate.translate(x, y);
    }

    /**
     * Strokes the outline of the specified rounded corner rectangle.
     */
    public void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {

        draw(new RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight));
    }

    /**
     * Fills the interior of the specified round rectangle with the current color.
     *
     * @param x the x coordinate of the top-left rectangle corner.
     * @param y the y coordinate of the top-left rectangle corner.
     * @param width the width of the rectangle to fill.
     * @param height the height of the rectangle to fill.
     */
    public void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {

        fill(new RoundRectangle2D.Double(x, y, width, height, arcWidth, arcHeight));
    }

    /**
     * Fills the specified arc with the current color.
     */
    public void fillArc(int x, int y, int width, int height, int startAngle, int arcAngle) {

        DiagramGeometry geometry = new DiagramGeometry();

        geometry.setCellWidth(x);
        geometry.setOffsetY(y);
        geometry.setOffsetX(width);
        geometry.setCellHeight(height);
        geometry.setGridColumns(startAngle);
        geometry.setGridRows(arcAngle);
        geometry.setTag(getTag());
        geometry.setMode(1); // fill
        getRecorder().add(geometry);

        delegate.fillArc(x, y, width, height, startAngle, arcAngle);
    }

    /**
     * Strokes the outline of the specified rectangle with the current color.
     */
    public void drawRect(int x, int y, int width, int height) {

        draw(new Rectangle2D.Double(x, y, width, height));
    }
}
