/*
 * Shape element named HistoryState with solid, black-filled connection points, a black connection
 * helper and the multiple connection-point type. copyElement builds a fresh instance and copies
 * this element's state into it through copyTo.
 */
package app.ui;

import java.awt.Color;

public class HistoryState extends ShapeElement {
    public HistoryState() {
        super("HistoryState");
        this.getConnectionPoints().setType(ColorSettings.TYPE_SOLID);
        this.getConnectionPoints().setFillColor(Color.BLACK);
        this.getConnectionHelper().setColor(Color.BLACK);
        this.setConnectionType(CONNECTION_POINT_MULTIPLE);
    }

    public DiagramElement5 copyElement() {
        HistoryState copy = new HistoryState();
        this.copyTo(copy);
        return copy;
    }
}
