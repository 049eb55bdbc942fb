package app.ui;

/**
 * Connector popup menu without the item that addOpenSpecificationItem would add.
 */
public class ExtendedPanel extends ConnectorPopupMenu {

    /**
     * Constructs this panel for the specified source element.
     *
     * @param source the diagram element the popup is connected to.
     */
    public ExtendedPanel(DiagramElement5 source) {
        super(source);
    }

    /**
     * Overridden to add no open specification item.
     */
    protected void addOpenSpecificationItem() {
        // intentionally empty
    }

}
