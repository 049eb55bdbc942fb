package app.ui;

import java.awt.Color;

public class InitialStateNode extends ShapeElement {
    
    public InitialStateNode() {
	super("InitialState");
	getLineStyle().setWidth(1);
	getLineStyle().setColor(Color.BLACK);
	getFillStyle().setBackground(Color.BLACK);
	setShapeType(2);
    }

    /**
     * The fresh node starts with the constructor defaults, and copyPropertiesTo then overwrites
     * them with this node's values.
     */
    public DiagramElement5 copyElement() {
	InitialStateNode cpy = new InitialStateNode();
	copyPropertiesTo(cpy);

	return cpy;
    }  
}
