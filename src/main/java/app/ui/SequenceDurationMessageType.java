/*
 * Describes a sequence duration message figure whose figure class name comes from a class loaded
 * once from a fixed string and cached. createFigure builds an OffsetPosition for a DiagramCanvas
 * and defers to the superclass for any other canvas.
 */
package app.ui;

public class SequenceDurationMessageType extends SequenceMessageFigure{
	static java.lang.Class figureClass;
	public SequenceDurationMessageType(){
		super("SequenceDurationMessage");
		java.lang.Class c = figureClass;
		if(c == null)
			c = figureClass = classForName("v.C09740");
		setFigureClassName(c.getName());
	}
	/**
	 * Turns a missing class into NoClassDefFoundError, so the constructor handles no checked
	 * exception.
	 */
	static java.lang.Class classForName(String class_){
		try{
			return java.lang.Class.forName(class_);
		}catch(java.lang.ClassNotFoundException e){
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}
	public Connector createFigure(DiagramCanvas6 canvas){
		if(canvas instanceof DiagramCanvas){
			DiagramCanvas diagram = (DiagramCanvas)canvas;
			return new OffsetPosition(diagram, this);
		} else{
			return super.createFigure(canvas);
		}
	}
}
