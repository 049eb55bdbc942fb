/*
 * Configures a sequence self-message tool. The constructor sets the figure and element class
 * names, two PointLayout ends, size (-1, 40) and z-order 0. createFigure builds a
 * ResizableConnector for DiagramCanvas canvases and defers to the superclass for any other canvas.
 */
package app.ui;

public class SequenceSelfMessageModel extends SequenceMessageTool
{
	/**
	 * Class objects cached after the first lookup and shared by all instances.
	 */
	static Class lifelineClassRef;
	static Class messageClassRef;
	
	public SequenceSelfMessageModel()
	{
		this("SequenceSelfMessage");
	}
	
	public Connector createFigure(DiagramCanvas6 canvas)
	{
		if (canvas instanceof DiagramCanvas)
		{
			DiagramCanvas canvasView = (DiagramCanvas)canvas;
			return new ResizableConnector(canvasView, this);
		}
		return super.createFigure(canvas);
	}
	
	public SequenceSelfMessageModel(String kind)
	{
		super(kind);
		Class lifelineClass = lifelineClassRef != null ? 
			lifelineClassRef : (lifelineClassRef = loadClass("app.ui.MainFrameWindow"));
		setFigureClassName(lifelineClass.getName());
		
		Class messageClass = messageClassRef != null ? 
			messageClassRef : (messageClassRef = loadClass("app.ui.NumberedTextFigure"));
		setElementClassName(messageClass.getName());

		setPrimaryEnd(new PointLayout());
		
		setSecondaryEnd(new PointLayout());		
		
		setSelectable(false);
		
		setSize(new java.awt.Dimension(-1, 40));
		setZOrder(0);
	}
	
	/**
	 * A missing class becomes NoClassDefFoundError, an unchecked error, so the constructors need
	 * no throws clause.
	 */
	static Class loadClass(String className)
	{
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
