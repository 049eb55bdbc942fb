/*
 * Represents a drawn connector between diagram shapes or other connectors, holding its bend
 * points, its routing and style settings and its two ends. The point-list calls go to a private
 * PointList, and the ones that change it then call notifyContextChanged. Setting an end
 * unregisters the connector from the old end and registers it with the new one. It then writes the
 * new end's model element into the connector's RelationshipEndpoints model, or, when the end or
 * model is null, has a disconnect helper write null. Failures in that model write are logged, not
 * thrown, so the view links stay changed even when the model write fails.
 */
package app.ui;

import java.awt.Point;
import java.awt.geom.Point2D;
import java.util.Iterator;

public class Connector2
        extends DiagramElement5
        implements PointList3 {
    /**
     * Property names passed to fireBackgroundChanged by setToPinType, setConnectorStyle and
     * setFromPinType; those setters pass the same strings as literals.
     */
    public static final String PROPERTY_TO_PIN_TYPE = "toPinType";

    public static final String PROPERTY_CONNECTOR_STYLE = "connectorStyle";

    /**
     * Values for connectorStyle; setConnectorStyle stores any int without checking it against
     * these.
     */
    public static final int STYLE_STRAIGHT = 0;

    public static final int STYLE_CURVED = 1;
    public static final int STYLE_ORTHOGONAL = 2;
    /**
     * Same value as the initial fromPinType and toPinType of a new connector.
     */
    public static final int PINS_SINGLE = 1;

    public static final String PROPERTY_FROM_PIN_TYPE = "fromPinType";
    /**
     * Property names fired by invalidatePoints and resetRouting; no field changes with them, they
     * only signal listeners.
     */
    public static final String PROPERTY_INVALIDATE_POINTS = "0clAlTnPt";
    public static final String PROPERTY_RESET_ROUTING = "1RsLb";

    /**
     * Read from the diagram options once per instance when it is created; later option changes
     * leave existing connectors as they are.
     */
    private int connectorStyle = OptionsManager.getInstance().getDiagramOptions().getDefaultConnectorStyle();

    /**
     * Returns true only when the style actually changes, and only then fires the connectorStyle
     * property and notifies; for example a connector at STYLE_CURVED given 1 returns false and
     * fires nothing.
     */
    public boolean setConnectorStyle(int style) {
        if (getConnectorStyle() != style) {
            connectorStyle = style;
            fireBackgroundChanged("connectorStyle");
            notifyContextChanged();
            return true;
        } else {
            return false;
        }
    }

    private int orientation;

    /**
     * Each point is copied with new Point, so the two connectors do not share Point objects, and
     * the copies are appended after any points the target already holds. This method does not set
     * the ends, pin types, connector style, anchor point or end point.
     */
    protected void copyStateTo(Connector2 connector) {
        super.copyStateTo(connector);
        connector.setFromStyle(getFromStyle());
        connector.setConnectorType(getConnectorType());
        connector.setFromOffset(getFromOffset());
        connector.setBendCount(getBendCount());
        connector.setSpacing(getSpacing());
        connector.setOrientation(getOrientation());
        Point apoint[] = toArray();
        if (apoint != null) {
            int i = 0;
            for (int j = apoint.length; i < j; i++) {
                connector.add(new Point(apoint[i]));
            }
        }
        connector.setLocked(isLocked());
        connector.setHidden(isHidden());
    }

    /**
     * The repository creates the copy from this element's name value, and it must be a Connector2
     * or the cast throws ClassCastException.
     */
    public DiagramElement5 copyElement() {
        Connector2 connector = (Connector2) ModelRepository3.getInstance().createElement(getNameValue());
        copyStateTo(connector);
        return connector;
    }

    public boolean isLocked() {
        return locked;
    }

    public int getOrientation() {
        return orientation;
    }


    /**
     * Connector this one ends on instead of a shape; setConnectedConnector registers this
     * connector as incoming on it.
     */
    private Connector2 connectedConnector;

    private int toPinType = 1;

    private boolean hidden;

    private int fromStyle;

    private int bendCount;

    /**
     * endPoint and anchorPoint are only stored: their setters fire nothing and do not notify.
     */
    private Point2D endPoint;

    private ShapeElement toEnd;

    private int connectorType;

    /**
     * Connector this one starts from instead of a shape; setRelatedConnector registers this
     * connector as outgoing on it.
     */
    private Connector2 relatedConnector;

    private Point2D anchorPoint;

    /**
     * Bend points; the point-list methods below delegate to this list.
     */
    private final PointList3 points;

    private int fromOffset;

    private int fromPinType = 1;

    private boolean locked;

    private int spacing;

    private ShapeElement fromEnd;

    public boolean isHidden() {
        return hidden;
    }

    public void setAnchorPoint(Point2D point2d) {
        anchorPoint = point2d;
    }

    public Point2D getAnchorPoint() {
        return anchorPoint;
    }

    public Connector2(String s) {
        super(s);
        points = new PointList();
    }

    /**
     * Does nothing when given the current end, compared by reference. Otherwise the
     * outgoing-connector registration moves from the old shape to the new one before the model is
     * touched, so the shapes' connector lists change even if the model write below fails.
     */
    public void setFromEnd(ShapeElement nodeelement) {
        if (nodeelement != fromEnd) {
            if (fromEnd != null) {
                fromEnd.removeOutgoingConnector(this);
            }
            fromEnd = nodeelement;
            if (fromEnd != null) {
                fromEnd.addOutgoingConnector(this);
            }
            try {
                RelationshipEndpoints relationshipmodel = getModelElement2();
                // With both a model and a new end, the end's model element is written to the
                // source side; otherwise disconnectFromEnd clears that side. A model element that
                // is not a RelationshipModel throws ClassCastException inside the try and is only
                // logged.
                if (relationshipmodel != null && getFromEnd() != null) {
                    if (relationshipmodel instanceof ModelElementSource) {
                        ((ModelElementSource) relationshipmodel).canAccept((RelationshipModel)
                                getFromEnd().getModelElement());
                    } else if (relationshipmodel instanceof ElementContainer4) {
                        ((ElementContainer4) relationshipmodel).getParentElement().linkElement((RelationshipModel)
                                getFromEnd().getModelElement());
                    }
                } else {
                    disconnectFromEnd();
                }
            } catch (Exception exception) {
                Log.logThrowableWarning(exception);
            }
            notifyContextChanged();
        }
    }

    /**
     * Unlike setFromEnd there is no same-value check, so passing the current connector removes and
     * re-adds the registration and rewrites the model. A null connector clears the source side
     * through disconnectFromEnd, which also notifies, so that path notifies twice.
     */
    public void setRelatedConnector(Connector2 connector) {
        if (relatedConnector != null) {
            relatedConnector.removeOutgoingConnector(this);
        }
        relatedConnector = connector;
        if (relatedConnector != null) {
            relatedConnector.addOutgoingConnector(this);
        }
        try {
            RelationshipEndpoints endpoints = getModelElement2();
            if (endpoints != null && getRelatedConnector() != null) {
                if (endpoints instanceof ModelElementSource) {
                    ((ModelElementSource) endpoints).canAccept((RelationshipModel)
                            getRelatedConnector().getModelElement());
                } else if (endpoints instanceof ElementContainer4) {
                    ((ElementContainer4) endpoints).getParentElement().linkElement((RelationshipModel)
                            getRelatedConnector().getModelElement());
                } else if (endpoints != null) {
                    Log.logLine("Not handled relationship in Connector ui (To) : " +
                            endpoints.getClass().getName());
                }
            } else {
                disconnectFromEnd();
            }
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
        notifyContextChanged();
    }

    /**
     * Writes null to the source side of the model: canAccept(null) for a ModelElementSource, or
     * linkElement(null) on the parent element of an ElementContainer4. With no model it only
     * notifies.
     */
    private void disconnectFromEnd() {
        try {
            RelationshipEndpoints relationshipmodel = getModelElement2();
            if (relationshipmodel instanceof ModelElementSource) {
                ((ModelElementSource) relationshipmodel).canAccept((RelationshipModel) null);
            } else if (relationshipmodel instanceof ElementContainer4) {
                ((ElementContainer4) relationshipmodel).getParentElement().linkElement((RelationshipModel) null);
            } else if (relationshipmodel != null) {
                Log.logStringWarning("Not handled relationship in Connector ui (from): " +
                        relationshipmodel.getClass().getName());
            }
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
        notifyContextChanged();
    }

    /**
     * Other names callers use for the ends and for adding a bend point.
     */
    public final void setSource(ShapeElement nodeelement) {
        setFromEnd(nodeelement);
    }

    public final void setTarget(ShapeElement nodeelement) {
        setToEnd(nodeelement);
    }

    public final ShapeElement getSource() {
        return getFromEnd();
    }

    public final ShapeElement getTarget() {
        return getToEnd();
    }

    public final void addPoint(Point point) {
        add(point);
    }

    public ShapeElement getFromEnd() {
        return fromEnd;
    }

    public Connector2 getRelatedConnector() {
        return relatedConnector;
    }

    /**
     * Target-side mirror of setFromEnd: it registers as an incoming connector and writes through
     * accepts or through linkElement on the root element.
     */
    public void setToEnd(ShapeElement nodeelement) {
        if (nodeelement != toEnd) {
            if (toEnd != null) {
                toEnd.removeIncomingConnector(this);
            }
            toEnd = nodeelement;
            if (toEnd != null) {
                toEnd.addIncomingConnector(this);
            }
            try {
                RelationshipEndpoints relationshipmodel = getModelElement2();
                if (relationshipmodel != null && getToEnd() != null) {
                    if (relationshipmodel instanceof ModelElementSource) {
                        ((ModelElementSource) relationshipmodel).accepts((RelationshipModel)
                                getToEnd().getModelElement());
                    } else if (relationshipmodel instanceof ElementContainer4) {
                        ((ElementContainer4) relationshipmodel).getRootElement().linkElement((RelationshipModel)
                                getToEnd().getModelElement());
                    } else {
                        Log.logLine("Not handled relationship in Connector ui: " + getModelElement2().getClass().getName());
                    }
                } else {
                    disconnectToEnd();
                }
            } catch (Exception exception) {
                Log.logThrowableWarning(exception);
            }
            notifyContextChanged();
        }
    }

    /**
     * Writes null to the target side of the model; setToEnd and setConnectedConnector reach it
     * when the end or the model is null.
     */
    private void disconnectToEnd() {
        try {
            RelationshipEndpoints relationshipmodel = getModelElement2();
            if (relationshipmodel instanceof ModelElementSource) {
                ((ModelElementSource) relationshipmodel).accepts(null);
            } else if (relationshipmodel instanceof ElementContainer4) {
                ((ElementContainer4) relationshipmodel).getRootElement().linkElement((RelationshipModel) null);
            } else if (relationshipmodel != null) {
                Log.logStringWarning("Not handled relationship in Connector ui: " +
                        relationshipmodel.getClass().getName());
            }
        } catch (Exception exception) {
            Log.logThrowableWarning(exception);
        }
        notifyContextChanged();
    }

    public ShapeElement getToEnd() {
        return toEnd;
    }

    /**
     * A model element of another type throws ClassCastException here, which the end setters catch
     * and log.
     */
    public RelationshipEndpoints getModelElement2() {
        return (RelationshipEndpoints) getModelElement();
    }

    public int getConnectorStyle() {
        return connectorStyle;
    }

    public int getConnectorType() {
        return connectorType;
    }

    public int getFromPinType() {
        return fromPinType;
    }

    public int getToPinType() {
        return toPinType;
    }

    public int getFromStyle() {
        return fromStyle;
    }

    /**
     * These setters store the value without a change check and notify even when the value is
     * unchanged.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
        notifyContextChanged();
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        notifyContextChanged();
    }

    public void setFromStyle(int i) {
        fromStyle = i;
        notifyContextChanged();
    }

    public void setConnectorType(int i) {
        connectorType = i;
        notifyContextChanged();
    }

    /**
     * Fires the fromPinType property after storing, so listeners reading getFromPinType see the
     * new value.
     */
    public void setFromPinType(int i) {
        fromPinType = i;
        fireBackgroundChanged("fromPinType");

        notifyContextChanged();
    }

    public void setToPinType(int i) {
        toPinType = i;
        fireBackgroundChanged("toPinType");

    }

    /**
     * A null context is replaced by one from ObjectFactory, whose type must already be set. The
     * model element is cleared only after detaching from the model and container and after
     * fireEvent has run.
     */
    public final void accept(ElementSelectionListener2 context) {
        if (context == null) {
            context = (ElementSelectionListener2) ObjectFactory.getInstance().create(null);
        }
        // each connector is handled only once per context
        if (!context.canRemove(this)) {
            context.onRemove(this);
            ModelElement5 modelElement = getModelElement();
            if (modelElement != null) {
                modelElement.remove(this);
                modelElement.notifyListeners();
            }
            if (parent != null) {
                parent.remove(this);
            }
            fireEvent(context);
            setModelElementValue((ModelElement5) null);
        }
    }

    public int getFromOffset() {
        return fromOffset;
    }

    public void setFromOffset(int i) {
        fromOffset = i;
        notifyContextChanged();
    }

    public void setOrientation(int i) {
        orientation = i;
        notifyContextChanged();
    }

    public int getBendCount() {
        return bendCount;
    }

    public void setBendCount(int i) {
        bendCount = i;
        notifyContextChanged();
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int i) {
        spacing = i;
        notifyContextChanged();
    }

    /**
     * The point-list methods that change the list notify after the change; indexOf, get, toArray,
     * isEmpty, size and iterator only read.
     */
    public void clear() {
        points.clear();
        notifyContextChanged();
    }

    public void remove(Point point) {
        points.remove(point);
        notifyContextChanged();
    }

    public void add(Point point) {
        points.add(point);
        notifyContextChanged();
    }

    public int indexOf(Point p) {
        return points.indexOf(p);
    }

    public Point get(int i) {
        return points.get(i);
    }

    public Point[] toArray() {
        return points.toArray();
    }

    public boolean isEmpty() {
        return points.isEmpty();
    }

    public int size() {
        return points.size();
    }

    public Iterator iterator() {
        return points.iterator();
    }

    public void removeAt(int i) {
        points.removeAt(i);
        notifyContextChanged();
    }

    /**
     * Passes the offset to the point list and then notifies once for the whole move.
     */
    public void translate(int x, int y) {
        points.translate(x, y);
        notifyContextChanged();
    }

    /** Appends the bend point (x, y); the connector readers call it for each saved point in order. */
    public void move(int x, int y) {
        points.add(new Point(x, y));
        notifyContextChanged();
    }

    public void setEndPoint(Point2D point2d) {
        endPoint = point2d;
    }

    public Point2D getEndPoint() {
        return endPoint;
    }

    public Connector2 getConnectedConnector() {
        return connectedConnector;
    }


    /**
     * Target-side counterpart of setRelatedConnector: no same-value check, registers as incoming
     * on the new connector and writes through accepts or through linkElement on the root element.
     * On null it clears the target side through disconnectToEnd, so that path notifies twice.
     */
    public void setConnectedConnector(Connector2 connector) {
        if (connectedConnector != null) {
            connectedConnector.removeIncomingConnector(this);
        }
        connectedConnector = connector;
        if (connectedConnector != null) {
            connectedConnector.addIncomingConnector(this);
        }
        try {
            RelationshipEndpoints endpoints = getModelElement2();
            if (endpoints != null && getConnectedConnector() != null) {
                if (endpoints instanceof ModelElementSource) {
                    ((ModelElementSource) endpoints).accepts((RelationshipModel)
                            getConnectedConnector().getModelElement());
                } else if (endpoints instanceof ElementContainer4) {
                    ((ElementContainer4) endpoints).getRootElement().linkElement((RelationshipModel)
                            getConnectedConnector().getModelElement());
                } else if (endpoints != null) {
                    Log.logLine("Not handled relationship in Connector ui (To) : " +
                            endpoints.getClass().getName());
                }
            } else {
                disconnectToEnd();
            }
        } catch (Exception exception) {
            Log.logStackTraceDebug(exception);
        }
        notifyContextChanged();
    }

    /**
     * Changes no state; fires the same name as PROPERTY_INVALIDATE_POINTS so that listeners
     * watching that property can react, then notifies.
     */
    public void invalidatePoints() {
        fireBackgroundChanged("0clAlTnPt");
        notifyContextChanged();
    }

    /**
     * Changes no state; fires the same name as PROPERTY_RESET_ROUTING for listeners watching that
     * property, then notifies.
     */
    public void resetRouting() {
        fireBackgroundChanged("1RsLb");
        notifyContextChanged();
    }
}
