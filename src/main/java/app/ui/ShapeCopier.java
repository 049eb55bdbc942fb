/*
 * Pastes copies of an array of source views into a canvas, each shifted by a fixed offset, and
 * then selects the copies. paste walks the sources from last to first. copyConnector and copyShape
 * make each copy at most once by caching it in copies under its source, so a shape reached again
 * as a container or as an edge end reuses its first copy. An edge is copied only when both of its
 * ends are also sources, and it is then rewired to the copied ends.
 */
package app.ui;

import java.awt.Point;
import java.util.Hashtable;
import java.util.Iterator;

public class ShapeCopier implements Limits {

    /**
     * Returns null for a null figure or for one not in sources. The figure saves to its view
     * before the cache lookup, and only a newly chained copy has its path moved.
     */
    private ElementFigure copyShape(ElementFigure edge) {
        ElementFigure copy = null;
        if (edge != null) {
            if (isSource(edge)) {
                edge.saveToView();
                copy = (ElementFigure) copies.get(edge);
                if (copy == null) {
                    copy = (ElementFigure) edge.chain(target);
                    Point currentPoint;
                    for (Iterator iterator = copy.getPath().iterator(); iterator.hasNext();
                            currentPoint.y = currentPoint.y + offsetY) {
                        currentPoint = (Point) iterator.next();
                        currentPoint.x = currentPoint.x + offsetX;
                    }

                    copies.put(edge, copy);
                }
            }
        }
        return copy;
    }

    /**
     * Matches by reference, not equals, so an equal but distinct object does not count as a
     * source.
     */
    private boolean isSource(Object shape) {
        for (int i = sources.length - 1; i >= 0; i--) {
            if (shape == sources[i]) {
                return true;
            }
        }
        return false;
    }

    public void paste() {
        for (int index = sources.length - 1; index >= 0; index--) {
            ViewNavigator object = sources[index];
            if (object instanceof ShapeView) {
                ShapeView connector = (ShapeView) object;
                ShapeView copy = copyConnector(connector);
                // A null copy, or one that already has a parent, is neither added nor selected
                // again.
                if (copy != null && copy.getParent() == null) {
                    target.add(copy);
                    // When the container is also being pasted, the copy is nested in the
                    // container's copy, which copyShape makes here if it is not cached yet.
                    if (connector.getContainerLink() != null && isSource(connector.getContainerLink())){
                        copyShape((ElementFigure) connector.getContainerLink()).addChildShape(copy);
                    }

                    target.selectShape(copy, false);
                }
            } else if (object instanceof ElementFigure) {
                ElementFigure flow = (ElementFigure) object;
                // These locals shadow the target field, so the canvas below is reached as
                // this.target, while the helper methods still use the field.
                DiagramElement3 source = null;
                DiagramElement3 target = null;

                if (flow.getSourceShape() != null && flow.getSourceShape() instanceof ShapeView) {
                    if (isSource(flow.getSourceShape())) {
                        source = copyConnector((ShapeView) flow.getSourceShape());
                    }
                } else if (flow.getHostConnector() != null && flow.getHostConnector() instanceof ElementFigure) {
                    if (isSource(flow.getHostConnector())) {
                        source = copyShape((ElementFigure) flow.getHostConnector());
                    }
                }

                if (flow.getTargetShape() != null && flow.getTargetShape() instanceof ShapeView) {
                    if (isSource(flow.getTargetShape())) {
                        target = copyConnector((ShapeView) flow.getTargetShape());
                    }
                } else if (flow.getOwnerConnector() != null && flow.getOwnerConnector() instanceof ElementFigure) {
                    if (isSource(flow.getOwnerConnector())) {
                        target = copyShape((ElementFigure) flow.getOwnerConnector());
                    }
                }

                // If either end is missing or is not being pasted, the edge is skipped and nothing
                // is logged.
                if (source != null && target != null) {
                    ElementFigure edge = copyShape(flow);
                    if (source instanceof DiagramShape) {
                        edge.setSourceShape((DiagramShape) source);
                    } else if (source instanceof Connector) {
                        edge.setHostConnector((Connector) source);
                    }
                    if (target instanceof DiagramShape) {
                        edge.setTargetShape((DiagramShape) target);
                    } else if (target instanceof Connector) {
                        edge.setOwnerConnector((Connector) target);
                    }
                    if (edge.getParent() == null) {
                        this.target.add(edge);
                        edge.onStart();
                    }
                }
            } else {
                Log.logStringWarning("not supported copy and paste type: " + object.getClass().getName());
            }
        }
        try {
            // Selection updates are switched off while the handler is cleared and refilled with
            // every cached copy that is a DiagramElement3, then switched back on; any exception is
            // logged at debug level and the pasted copies stay.
            ShapeLayout hand = target.getToolController();
            hand.updateSelectionState(false);
            hand.clearAll();
            Iterator iterator = copies.values().iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next instanceof DiagramElement3) {
                    hand.addSelected((DiagramElement3) next);
                }
            }
            hand.updateSelectionState(true);
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
    }

    private ShapeView copyConnector(ShapeView connector) {
        ShapeView copy = null;
        if (connector != null) {
            if (isSource(connector)) {
                connector.syncModel();
                copy = (ShapeView) copies.get(connector);
                if (copy == null) {
                    copy = (ShapeView) connector.chain(target);
                    // When chain returns null nothing is cached, so a later call for the same
                    // source tries again.
                    if (copy != null) {
                        copy.setLocation(copy.getX() + offsetX, copy.getY() + offsetY);
                        copies.put(connector, copy);
                    }
                }
            }
        }
        return copy;
    }

    public ShapeCopier(ViewNavigator[] array, DiagramCanvas drawingView,
                       ItemRegistry model) {
        copies = new Hashtable();
        sources = array;
        target = drawingView;
        document = model;
        // The offset grows with the document's change count: a count of 3 shifts every copy by 30
        // on both axes.
        offsetX = document.getChangeCount() * 10;
        offsetY = document.getChangeCount() * 10;
    }

    private ItemRegistry document;
    private Hashtable copies;
    private ViewNavigator[] sources;
    private DiagramCanvas target;
    private final int offsetX;
    private final int offsetY;



}
