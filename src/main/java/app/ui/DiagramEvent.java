package app.ui;

import java.awt.Point;
import java.awt.event.ComponentEvent;

/**
 * Component event for a connector, with event id EVENT_ID. Fields a constructor does not set keep
 * their defaults: null, or 0 for the coordinates.
 */
public class DiagramEvent extends ComponentEvent {

    /**
     * Constructs a <code>DiagramEvent</code> object with the specified source view,
     * location and coordinates.
     */
    public DiagramEvent (Connector connector, Point point, int x, int y) {
        // The location is set by the chained constructor, then the coordinates are added.
        this(connector, point);
        this.x = x;
        this.y = y;
    }

    /**
     * Constructs a <code>DiagramEvent</code> object with the specified source view and location.
     */
    public DiagramEvent (Connector connector, Point point) {
        this(connector);
        location = point;
    }

    /**
     * Constructs a <code>DiagramEvent</code> object with the specified source view,
     * coordinates and location.
     */
    public DiagramEvent (Connector connector, int x, int y, Point point) {
        this(connector);
        this.x = x;
        this.y = y;
        location = point;
    }

    /**
     * Constructs a <code>DiagramEvent</code> object with the specified
     * source view, flow, source state and target state.
     */
    public DiagramEvent (Connector connector, ClassFigure flow, DiagramShape from, DiagramShape to) {
        this(connector);
        this.flow = flow;
        fromState = from;
        toState = to;
    }

    /**
     * Every other constructor chains here, so the connector is always both the event source and
     * the view.
     */
    public DiagramEvent (Connector connector) {
        super(connector, EVENT_ID);
        view = connector;
    }

    public Connector getView() {
        return view;
    }

    public ClassFigure getFlow() {
        return flow;
    }

    public Point getLocation() {
        return location;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public DiagramShape getFromState() {
        return fromState;
    }

    public DiagramShape getToState() {
        return toState;
    }

    public static final int EVENT_ID = 2050;

    private DiagramShape fromState;
    private DiagramShape toState;
    private ClassFigure flow;
    private Connector view;
    private Point location;
    private int x;
    private int y;
}
