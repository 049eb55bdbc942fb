package app.ui;

/**
 * Connector popup menu that leaves out the Open Specification item.
 */
public class DefaultView4 extends ConnectorPopupMenu {

	public DefaultView4(DiagramElement5 element) {
		super(element);
    }

    protected void addOpenSpecificationItem() {
        // intentionally empty: no "Open Specification" item is added
    }


}
