/*
 * Paints and hit-tests a diagram shape by handing the shape's current size to each layer in the
 * order the layers were added. It also provides paired helpers that save the graphics paint, color
 * or stroke in fields, apply the node's own values, and later put the saved values back. Because
 * the saved values live in shared fields, each apply call must be followed by its matching restore
 * on the same graphics before the next apply.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.util.Enumeration;
import java.util.Vector;

public class DiagramOverlayRenderer extends EmptyMarker {
  /**
   * A single Dimension is reused across calls; getSize fills it in place for each shape before the
   * layers read it.
   */
  protected transient Dimension cachedSize;
  protected Vector layers;
  private Paint savedPaint;
  private Color savedColor;
  private Stroke savedStroke;

  public void paintLayers(Graphics2D graphics, DiagramShape shape) {
    shape.getSize(cachedSize);

    Enumeration enumeration = layers.elements();
    while (enumeration.hasMoreElements()) {
      // Layers paint in insertion order, so a later layer draws over an earlier one.
      AbstractDiagramLayer iLayer = (AbstractDiagramLayer) enumeration.nextElement();
      iLayer.paint(graphics, cachedSize, shape.getBackground(), shape
          .getForeground());
    }
  }

  public DiagramOverlayRenderer() {
    cachedSize = new Dimension();
    layers = new Vector();
    savedPaint = null;
    savedColor = null;
    savedStroke = null;
  }

  public void addLayer(AbstractDiagramLayer layer) {
    // Null and duplicate layers are ignored, so each layer paints at most once per pass.
    if (layer != null && !layers.contains(layer)) {
      layers.add(layer);
    }
  }

  protected void restorePaint(DiagramShape node, Graphics2D graphics) {
    // Mirrors applyPaint: an unselected node gets back its saved paint, if one was saved, and a
    // selected node gets back its saved color; both saved fields are cleared afterwards either
    // way.
    if (!node.isSelected()) {
      if (savedPaint != null) {
        graphics.setPaint(savedPaint);

      }
    } else {
      graphics.setColor(savedColor);
    }
    savedPaint = null;
    savedColor = null;
  }

  public boolean hitTest(int dx, int dy, DiagramShape node, boolean eventType) {
    node.getSize(cachedSize);
    Enumeration enumeration = layers.elements();
    while (enumeration.hasMoreElements()) {
      // Stops at the first layer that reports a hit; later layers are not asked.
      if (((AbstractDiagramLayer) enumeration.nextElement()).hitTest(dx, dy, cachedSize, eventType)) {
        return true;
      }
    }
    return false;
  }

  public void render(Graphics2D graphics, DiagramShape node) {
    paintLayers(graphics, node);
  }

  protected void applyPaint(DiagramShape node, Graphics2D graphics) {
    if (!node.isSelected()) {
      Paint paint = node.getFillPaint();
      // A saved paint left here means an earlier applyPaint was not restored; it is only logged
      // and is then overwritten.
      if (savedPaint != null) {
        Log.logLine("something wrong in apply paint");
      }
      if (paint != null) {
        savedPaint = graphics.getPaint();
        graphics.setPaint(paint);
      } else {
        // When there is no fill paint, the background color is set without saving the previous
        // paint, so restorePaint has nothing to put back for this case.
        graphics.setColor(node.getBackground());
      }
    } else {
      savedColor = graphics.getColor();
      graphics.setColor(node.getBackground());
    }
  }

  protected void restoreStroke(DiagramShape node, Graphics2D graphics) {
    // Selected nodes are untouched here, matching saveAndApplyStroke, which saves nothing for
    // them.
    if (!node.isSelected()) {
      if (savedStroke != null) {
        graphics.setStroke(savedStroke);
      } else {
        Log.logStringWarning("invalid stroke: ");
        Log.logStackTraceDepth(10);
      }

      graphics.setColor(savedColor);
      savedColor = null;
      savedStroke = null;
    }
  }

  protected void saveAndApplyStroke(DiagramShape node, Graphics2D graphics) {
    // Saves both the stroke and the color so that restoreStroke can put both back; the node's
    // stroke is applied only when it supplies one.
    if (!node.isSelected()) {
      savedStroke = graphics.getStroke();
      if (node.createStroke() != null) {
        graphics.setStroke(node.createStroke());
      }
      savedColor = graphics.getColor();
      graphics.setColor(node.getForeground());
    }
  }
}
