/*
 * Builds a SelectionHolder from an XML node when the node's cmd value equals the name of the class
 * that loadClass resolves and caches in commandClass. The holder gets the g2dName text and the tx
 * and ty doubles. Any other cmd gives null.
 */
package app.ui;

public class FigureFactory implements ElementFactory17 {

	
	
	public ZoomState create(XmlElementWrapper node) {
		String cmdType = node.getStringValue("cmd");
		if (cmdType.equals((FigureFactory.commandClass == null ? (FigureFactory.commandClass = loadClass("v.C01339")) : FigureFactory.commandClass).getName())){
			SelectionHolder command = new SelectionHolder();
			command.setG2dName(node.getStringValue("g2dName"));
			command.setX(node.getDoubleValue("tx"));
			command.setY(node.getDoubleValue("ty"));
			return command;
			
		}
		
		return null;
	}
	static Class commandClass;
	/**
	 * A missing class becomes a NoClassDefFoundError with the original message.
	 */
	static java.lang.Class loadClass(java.lang.String name) {
		try {
			return java.lang.Class.forName(name);
		} catch (java.lang.ClassNotFoundException ex) {
			throw new java.lang.NoClassDefFoundError(ex.getMessage());
		}
		
	}
}
