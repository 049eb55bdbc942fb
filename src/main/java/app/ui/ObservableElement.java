package app.ui;

/**
 * Element that passes itself and the added diagram on to its listener.
 */
public class ObservableElement extends RealValueElement implements DiagramChangeListener
{
 	private ElementVisitor2 listener;
 	
 	/**
 	 * Stores the caller as the listener, replacing any earlier one. onElementAdded only notifies
 	 * once a listener is set.
 	 */
 	public void setVisitor(ElementVisitor2 caller)
 	{
 		this.listener = caller;
 	}
	public void onElementAdded (RenderTarget diagram) {
	    if (listener != null)
	        listener.visit (diagram,this);
	}

}
