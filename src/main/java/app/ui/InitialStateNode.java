package app.ui;

import java.awt.Color;

public class InitialStateNode extends ShapeElement {
    
    public InitialStateNode() {
	super("InitialState");
	getConnectionHelper().setWidth(1);
	getConnectionHelper().setColor(Color.BLACK);
	getConnectionPoints().setLineColor(Color.BLACK);
	setConnectionType(CONNECTION_POINT_MULTIPLE);
    }

    /**
     * The fresh node starts with the constructor defaults, and copyTo then overwrites
     * them with this node's values.
     */
    public DiagramElement5 copyElement() {
	InitialStateNode cpy = new InitialStateNode();
	copyTo(cpy);

	return cpy;
    }  
}
