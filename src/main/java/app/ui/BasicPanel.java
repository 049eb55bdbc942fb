/*
 * Adds nothing to ElementBinder2; the constructor just passes the connector up.
 */
package app.ui;

public class BasicPanel extends ElementBinder2 {
	public BasicPanel(ResizableConnector c){
		super(c);
	}
}
