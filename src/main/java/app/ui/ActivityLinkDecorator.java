/*
 * Saves an activation link by letting the superclass write the connector element, then adding the
 * from and to activation data ids only when they are non-null; any throwable is logged instead of
 * thrown.
 */
package app.ui;

import java.util.Vector;

/**
 * Decorator class that adds activation data to Connector XmlElementWrappers
 */
public abstract class ActivityLinkDecorator extends ConnectorPersistence {

    public XmlElementWrapper saveElement(XmlElementWrapper xe, DiagramElement5 dme, Vector childElements) {
        XmlElementWrapper element = null;

        try {
            element = super.saveElement(xe, dme, childElements);

            // If dme is not an ActivationLink this cast throws, the error is logged, and the
            // element already written by the superclass is still returned.
            ActivationLink activityLink = (ActivationLink) dme;

            String linkId = activityLink.getFromId();
            if (linkId != null) {
                element.setAttribute2("fromActivationDataId", linkId);
            }

            linkId = activityLink.getToId();
            if (linkId != null) {
                element.setAttribute2("toActivationDataId", linkId);
            }
        } catch (Throwable t) {
            Log.logThrowableError(t);
        }

        return element;
    }
}
