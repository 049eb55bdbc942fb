package app.ui;

/**
 * Adds no behavior; the connector goes straight to the parent constructor.
 */
public class BasicPanel extends ActionTypeListener {
	public BasicPanel(ResizableConnector c){
		super(c);
	}
}
