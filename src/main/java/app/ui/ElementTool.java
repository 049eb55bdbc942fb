/*
 * A shared element tool, reachable through getInstance, whose description is the name of
 * WrappedComponent and whose z-order is 6. On a DiagramCanvas it is shown as a NamedElementView2;
 * on any other canvas the superclass builds the view.
 */
package app.ui;

public class ElementTool extends LabelElement2
{
	private static ElementTool instance = new ElementTool() ;

	static Class classCache;

	public ElementTool()
	{
		super();
		setDescription((classCache == null ? (classCache = classForName("app.ui.WrappedComponent")) : classCache).getName());
		setZOrder(6) ;
	}
	
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	public static ElementTool getInstance()
	{
		return instance;
	}
	
	@Override public DiagramShape createView(DiagramCanvas6 diagram)
	{
		if(diagram instanceof DiagramCanvas)
		{
			DiagramCanvas theDiagram = (DiagramCanvas)diagram;
			return new NamedElementView2(theDiagram, this);
		}
		return super.createView(diagram) ;
	}
	
	public void reset()
	{
	}
}
