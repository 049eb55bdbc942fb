package app.ui;

import java.util.Vector;

public class StateUIModelFactory extends ShapeModelBase {
    /** 
     * Implemenation of the saveElement method.
     * This method saves the attributes of an object.
     *
     * @param parent XmlElementWrapper that the function will write to.
     * @param aElement DiagramElement5 with the information.
     * @param aTemplate Vector passed on to the base implementation.
     * @return the saved element.
     */
    public XmlElementWrapper saveElement(XmlElementWrapper parent, DiagramElement5 aElement, Vector aTemplate) {
        XmlElementWrapper item = null;
        try {
            // customized value

            item = super.saveElement(parent, aElement, aTemplate);

            // aElement must be a StateElement. Otherwise the cast fails after the base save, and
            // the item is returned without the state attributes.
            StateElement stel = (StateElement) aElement;

            item.setBooleanAttribute("actionCompartmentVisible", stel.isActionCompartmentVisible());
            item.setIntAttribute("actionCompartmentHeight", stel.getActionCompartmentHeight());
            item.setBooleanAttribute("eventCompartmentVisible", stel.isInternalTransitionVisible());
        } catch (Throwable t) {
            Log.logThrowableError(t);
        } // end catch

        return item;

    }

    public String getDiagramElementType() {
        return "StateUIModel";
    }
}
