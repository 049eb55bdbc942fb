/*
 * Registers the receiver tool entry with its name, labels, optional icon and the name of a class
 * loaded once by reflection and cached in a static field.
 */
package app.ui;

import java.awt.Image;

public class ReceiverFigure extends PluginDescriptor {

	public static final String RECEIVER_NAME = "receiver";

	public ReceiverFigure() {
		this(null);
	}

	public ReceiverFigure(Image icon) {
		super(RECEIVER_NAME, 
			  (arrowFigureClass == null ? 
			   (arrowFigureClass = loadClass("v.C00387")) 
			   : 
			   arrowFigureClass).getName(), 
			  "Receiver", 
			  "Receiver", 
			  icon);
		setPriority(6);
		setSize(80, 40);
	}
	
	static Class arrowFigureClass;

	/**
	 * Turns a missing class into an unchecked NoClassDefFoundError carrying the original message.
	 */
	static Class loadClass(String className) {
    	try {
    		return Class.forName(className);
    	}
    	catch (ClassNotFoundException ex) {
    		throw new NoClassDefFoundError(ex.getMessage());
    	}
    }
}
