package app.ui;

import java.awt.Point;

/**
 * Link between two activations, identified by fromId and toId; both ids can also be read as string
 * properties under the two keys below.
 */
public abstract class ActivationLink extends Connector2 {

    protected String fromId;
    protected String toId;

    public static final String TO_ACTIVATION_DATA_ID = "toActivationDataId";
    public static final String FROM_ACTIVATION_DATA_ID = "fromActivationDataId";

    /**
     * Gets the point that makes up the source end of the connector.
     */
    private Point getStartPoint() {
        if (size() > 0) {
            return get(0);
        } else {
            Point p = new Point();
            add(p);
            return p;
        }
    }

    /**
     * Sets the y coordinate of the end points of the link.
     */
    public void setYPosition(int yPos) {
        // Both ends get the same y, so the link is drawn level.
        getStartPoint().y = yPos;
        getEndPoint2().y = yPos;
        // Make the title float over the line.
        getCaptionModelValue().setY(yPos - 50);
        notifyContextChanged();
    }

    /**
     * Gets the "to" ActivationData id
     */
    public String getToId() {
        return toId;
    }

    /**
     * @param property property whose value will be returned
     * @return the value of the property as a string
     */
    public String getStringProperty(String property) {
        // A null property name yields null and is not passed to the superclass.
        String value = null;
        if (property != null) {
            if (FROM_ACTIVATION_DATA_ID.equals(property)) {
                value = getFromId();
            } else if (TO_ACTIVATION_DATA_ID.equals(property)) {
                value = getToId();
            } else {
                value = super.getStringProperty(property);
            }
        }
        return value;
    }

    /**
     * Gets the endpoint of this Connector.
     */
    private Point getEndPoint2() {
        if (size() > 1) {
            return get(size() - 1);
        } else {
            Point p = null;
            while (size() < 2) {
                p = new Point(size(), size());
                add(p);
            }
            return p;
        }
    }

    /**
     * method to set the to Id
     */
    public void setToId(String newId) {
        toId = newId;
        // Each id setter refreshes right after the change, as setYPosition does.
        notifyContextChanged();
    }

    /**
     * method to set the from Id
     */
    public void setFromId(String newId) {
        fromId = newId;
        notifyContextChanged();
    }

    public ActivationLink(String aName) {
        super(aName);
    }

    /**
     * Gets the "from" ActivationData id
     */
    public String getFromId() {
        return fromId;
    }

}
