/*
 * Gives each figure painter a shared way to reach its shape and to change the graphics for one
 * drawing step, then put it back. The owner shape is set by setOwner or setSettingsListener, and
 * the colour and width getters read it live on every call. beforeFill and afterFill save and
 * restore the paint; beforeOutline and afterOutline save and restore the colour and stroke. Each
 * pair uses its own saved fields, so every begin call must be matched by its end call on the same
 * Graphics2D before the next begin.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;

/**
 * Base of the painters that draw one kind of figure for a diagram shape. The painter reads the
 * shape's bounds, colours and line width, and brackets its fill and outline drawing with the
 * helpers below, which set the graphics up and put it back afterwards. Subclasses name these
 * steps in several ways; each group of names does the same thing.
 */
public abstract class ShapeBase extends EmptyNode {

    /** The shape being painted. */
    private DiagramShape owner;

    /** The names of the colour properties the painter offers, e.g. Background and Foreground. */
    private String[] propertyNames;

    /**
     * There is one slot per saved value. A second begin call before the matching end overwrites
     * the saved value, so begin and end pairs must not nest.
     */
    private Paint savedPaint;
    private Color savedColor;
    private Stroke savedStroke;

    /**
     * Must be called before painting, because every colour and width getter dereferences owner.
     */
    public void setOwner(DiagramShape owner) {
        this.owner = owner;
    }

    public DiagramShape getOwner() {
        return owner;
    }

    /** DiagramShape.setDecorator hands the shape over as the settings' listener. */
    public void setSettingsListener(DiagramPaintStyle shape) {
        super.setSettingsListener(shape);
        // The listener is cast, so only a DiagramShape may be passed; anything else throws
        // ClassCastException after the superclass call has already run.
        this.owner = (DiagramShape) shape;
    }

    /** Other names subclasses use for the shape being painted. */
    public DiagramShape getGeometry() { return owner; }
    /**
     * Every alias returns the same field, so they always agree.
     */
    public DiagramShape getFigure() { return owner; }
    public DiagramShape getShape() { return owner; }
    public DiagramShape getView() { return owner; }
    public DiagramShape getElement() { return owner; }
    public DiagramShape getModel() { return owner; }
    public DiagramShape getHost() { return owner; }
    public DiagramShape getOwnerShape() { return owner; }
    public DiagramShape getShapeModel() { return owner; }
    public DiagramShape getViewConfiguration() { return owner; }
    public DiagramShape getPaintStyle() { return owner; }

    /** The shape's fill colour. */
    public Color getFillColor() { return owner.getBackground(); }
    /**
     * The aliases call getFillColor rather than the shape, so a subclass that overrides
     * getFillColor changes them too.
     */
    public Color getBackgroundColor() { return getFillColor(); }
    public Color getBackground() { return getFillColor(); }

    /** The shape's line colour. */
    public Color getLineColor() { return owner.getForeground(); }
    /**
     * The same rule holds as for the fill aliases: overriding getLineColor is enough.
     */
    public Color getForegroundColor() { return getLineColor(); }
    public Color getForeground() { return getLineColor(); }

    /** The shape's line width; outlines are inset by it so they stay inside the bounds. */
    public int getLineWidth() { return owner.getLineWidth(); }
    public int getStrokeWidth() { return getLineWidth(); }
    public int getOutlineWidth() { return getLineWidth(); }
    public int getInset() { return getLineWidth(); }
    public int getLineOffset() { return getLineWidth(); }

    /**
     * Returns the stored array itself. It is null until a subclass sets names.
     */
    public String[] getPropertyNames() { return propertyNames; }
    public void setPropertyNames(String[] names) { this.propertyNames = names; }
    /**
     * All setter aliases go through setPropertyNames, so overriding that one method catches every
     * one of them.
     */
    public void setColorNames(String[] names) { setPropertyNames(names); }
    public void setLayerNames(String[] names) { setPropertyNames(names); }
    public void setCommands(String[] names) { setPropertyNames(names); }
    public void setColorPropertyNames(String[] names) { setPropertyNames(names); }
    public void setPaintTypes(String[] names) { setPropertyNames(names); }
    public void setColorKeys(String[] names) { setPropertyNames(names); }

    /** Saves the graphics' paint and sets the fill colour. */
    public void beforeFill(Graphics2D g) {
        // Graphics2D.setColor also replaces the paint, which is why the paint, not the colour, is
        // what gets saved and restored here.
        savedPaint = g.getPaint();
        g.setColor(getFillColor());
    }
    /**
     * The fill aliases delegate to beforeFill, so overriding beforeFill changes all of them.
     */
    public void beginFill(Graphics2D g) { beforeFill(g); }
    public void applyFill(Graphics2D g) { beforeFill(g); }
    public void setupFill(Graphics2D g) { beforeFill(g); }
    public void prepareFill(Graphics2D g) { beforeFill(g); }
    public void applyFillColor(Graphics2D g) { beforeFill(g); }
    public void applyFillStyle(Graphics2D g) { beforeFill(g); }
    public void setupPaint(Graphics2D g) { beforeFill(g); }

    /** Puts back the paint saved by beforeFill. */
    public void afterFill(Graphics2D g) {
        // With nothing saved this does nothing. Clearing the slot makes a second call do nothing
        // as well.
        if (savedPaint != null) {
            g.setPaint(savedPaint);
            savedPaint = null;
        }
    }
    public void endFill(Graphics2D g) { afterFill(g); }
    public void restoreFill(Graphics2D g) { afterFill(g); }
    public void finishFill(Graphics2D g) { afterFill(g); }
    public void resetPaint(Graphics2D g) { afterFill(g); }
    public void finishPaint(Graphics2D g) { afterFill(g); }

    /** Saves the graphics' colour and stroke and sets the line colour and width. */
    public void beforeOutline(Graphics2D g) {
        savedColor = g.getColor();
        savedStroke = g.getStroke();
        g.setColor(getLineColor());
        // A width of 0 or less still draws a one-pixel line; for example, width 3 gives a 3-pixel
        // BasicStroke.
        g.setStroke(new BasicStroke(Math.max(1, getLineWidth())));
    }
    public void beginStroke(Graphics2D g) { beforeOutline(g); }
    public void applyStroke(Graphics2D g) { beforeOutline(g); }
    public void setupStroke(Graphics2D g) { beforeOutline(g); }
    public void prepareStroke(Graphics2D g) { beforeOutline(g); }
    public void applyLine(Graphics2D g) { beforeOutline(g); }
    public void applyLineColor(Graphics2D g) { beforeOutline(g); }
    public void applyOutline(Graphics2D g) { beforeOutline(g); }
    public void applyStrokeStyle(Graphics2D g) { beforeOutline(g); }
    public void beginOutline(Graphics2D g) { beforeOutline(g); }
    public void beforeDraw(Graphics2D g) { beforeOutline(g); }
    public void beginDraw(Graphics2D g) { beforeOutline(g); }

    /** Puts back the colour and stroke saved by beforeOutline. */
    public void afterOutline(Graphics2D g) {
        // Each value is restored only if it was saved, so this works the same after prepare or
        // after beforeOutline.
        if (savedColor != null) {
            g.setColor(savedColor);
            savedColor = null;
        }
        if (savedStroke != null) {
            g.setStroke(savedStroke);
            savedStroke = null;
        }
    }
    public void endStroke(Graphics2D g) { afterOutline(g); }
    public void restoreStroke(Graphics2D g) { afterOutline(g); }
    public void finishStroke(Graphics2D g) { afterOutline(g); }
    public void endOutline(Graphics2D g) { afterOutline(g); }
    public void afterDraw(Graphics2D g) { afterOutline(g); }
    public void endDraw(Graphics2D g) { afterOutline(g); }
    public void resetGraphics(Graphics2D g) { afterOutline(g); }

    /** Puts back whatever beforeFill and beforeOutline saved. */
    public void restoreStyle(Graphics2D g) {
        // Either half does nothing when its slot is empty, so this may follow beforeFill,
        // beforeOutline or prepare.
        afterFill(g);
        afterOutline(g);
    }

    /** Saves the whole graphics state before a painter draws in several steps; finish puts it back. */
    public void prepare(Graphics2D g) {
        // Fills all three slots at once. A beforeFill or beforeOutline between prepare and finish
        // overwrites the value that prepare saved.
        savedPaint = g.getPaint();
        savedColor = g.getColor();
        savedStroke = g.getStroke();
    }
    public void finish(Graphics2D g) { restoreStyle(g); }

    /** Empty hooks for the parts of a figure; subclasses override the ones they draw. */
    public void prepare() {}
    /**
     * Painters such as SenderArrowShape call the hooks they need from their own paint; the base
     * calls none of them.
     */
    public void paintBackground(Graphics2D g) {}
    public void paintHighlight(Graphics2D g) {}
    public void paintBorder(Graphics2D g) {}
    public void paintLabels(Graphics2D g) {}
    public void paintLabel(Graphics2D g) {}
    public void paintSelection(Graphics2D g) {}
    public void paintInterior(Graphics2D g) {}
    public void paintHeader(Graphics2D g) {}
    public void paintBase(Graphics2D g) {}
    public void paintOverlay(Graphics2D g) {}
    public void drawDecorations(Graphics2D g) {}
}
