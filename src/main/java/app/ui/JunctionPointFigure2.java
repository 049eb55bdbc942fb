package app.ui;

import java.awt.Color;

public class JunctionPointFigure2 extends ShapeElement {
    public JunctionPointFigure2() {
        super("JunctionPoint");
        // A junction is a black dot: its ellipse is filled from the view background, the fill
        // colour, which the solid fill type new shapes start with would drop.
        getConnectionHelper().setWidth(1);
        getConnectionPoints().setType(ColorSettings.TYPE_NONE);
        getConnectionPoints().setFillColor(Color.BLACK);
        getConnectionHelper().setColor(Color.BLACK);
        setConnectionType(CONNECTION_POINT_MULTIPLE);
    }

    public DiagramElement5 copyElement() {
        // Built through the constructor so the junction defaults are in place before copyTo
        // overwrites them.
        JunctionPointFigure2 elem = new JunctionPointFigure2();
        copyTo(elem);
        return elem;
    }
}
