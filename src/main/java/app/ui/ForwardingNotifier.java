package app.ui;

/**
 * ForwardingNotifier forwards added elements to a handler.
 */
public class ForwardingNotifier extends RoundedRectangleShape implements DiagramChangeListener{
	private ElementVisitor2 handler;
	
	public void setVisitor(ElementVisitor2 context){
		handler = context;
	}

	/**
	 * Added elements are ignored until a handler has been set through setVisitor.
	 */
	public void onElementAdded(RenderTarget element) {
		if(handler != null){
			handler.visit(element, this);
		}
	}
}
