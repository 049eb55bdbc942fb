/*
 * Component event for a diagram shape that can also carry a position and a class figure. The
 * one-argument constructor leaves x and y at 0 and the element null; the other constructors chain
 * to it and then set those fields.
 */
package app.ui;

import java.awt.event.ComponentEvent;

public class PositionedEvent extends ComponentEvent {

    /**
     * Above AWTEvent.RESERVED_ID_MAX (1999), the range AWT keeps for its own event ids.
     */
    public static final int POSITION_EVENT_ID = 2060;

    private DiagramShape source;

    private int x;

    private int y;

    public int getY() {
        return y;
    }

    private ClassFigure element;

    public int getX() {
        return x;
    }

    public PositionedEvent(DiagramShape n) {
        super(n, POSITION_EVENT_ID);
        source = n;
    }

    public PositionedEvent(DiagramShape n, ClassFigure elem, int xValue, int yValue) {
        this(n);
        element = elem;
        x = xValue;
        y = yValue;
    }

    public ClassFigure getElement() {
        return element;
    }

    public PositionedEvent(DiagramShape n, int xValue, int yValue) {
        this(n);
        x = xValue;
        y = yValue;
    }

    public DiagramShape getSource() {
        return source;
    }
}
