/*
 * Builds a DelegatingRenderer from an XML node only when the node's cmd value equals the name of a
 * class loaded from a fixed string; otherwise it returns null. The class is looked up once and
 * cached in a static field.
 */
package app.ui;

public class DrawShapeFactory implements ElementFactory17{
	static java.lang.Class shapeClass;
	public ZoomState create(XmlElementWrapper node){
		String cmd = node.getStringValue("cmd");
		java.lang.Class c = shapeClass;
		if(c == null)
			c = shapeClass = classForName("v.C06863");
		if(!cmd.equals(c.getName()))
			return null;
		DelegatingRenderer shape = new DelegatingRenderer();
		shape.setGraphicsName(node.getStringValue("g2dName"));
		shape.setDrawType(node.getIntValue("drawType"));
		shape.setX(node.getDoubleValue("x"));
		shape.setY(node.getDoubleValue("y"));
		shape.setWidth(node.getDoubleValue("w"));
		shape.setHeight(node.getDoubleValue("h"));
		return shape;
	}
	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers handle no
	 * checked exception.
	 */
	static java.lang.Class classForName(String class_){
		try{
			return java.lang.Class.forName(class_);
		}catch(java.lang.ClassNotFoundException e){
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
}
