/*
 * Keeps an association-end figure's decorations in step with its model: multiplicity text, the
 * arrowheads at both ends, and the names of the two figures it joins. The model is reached through
 * getEndModel. Its parent element drives the start side (label, start handle, source figure name),
 * and its root element drives the end side (text, end handle, target figure name).
 * updateStereotype refreshes all of these before the base class runs, while isStereotypeChange and
 * isNameChange refresh only the pieces tied to the changed property. Every update returns silently
 * when the figure, model, element or attribute it reads is missing.
 */
package app.ui;

import java.awt.Component;
import java.beans.PropertyChangeEvent;

public class AssociationEndListener2 extends StereotypeController2 {

    /**
     * Picks the start arrowhead from the parent's aggregationKind and from which side is
     * navigable. Example: parent navigable and root not, with kind "Composited", gives
     * ArrowHead(8). Both navigable or neither, with kind "Aggregation", gives ArrowHead(5), and
     * any other kind in that case clears the handle with null. The root's aggregationKind is not
     * needed here, only both navigable attributes.
     */
    private void updateAggregationKind() {
        ElementContainer4 model = getEndModel();
        Component component = getElement();
        if (component == null || model == null ||
            model.getParentElement() == null ||
            model.getParentElement().getAttribute("navigable") == null ||
            model.getParentElement().getAttribute("aggregationKind") == null ||
            model.getRootElement() == null ||
            model.getRootElement().getAttribute("navigable") == null) {
            return;
        }
        boolean parentOnlyNavigable = false;
        // True only when the parent has the navigable property and the root lacks it; every other
        // combination takes the second branch below.
        if (model.getParentElement().hasProperty("navigable") &&
            !model.getRootElement().hasProperty("navigable")) {
            parentOnlyNavigable = true;
        }
        String s =
                model.getParentElement().getStringValue("aggregationKind");
        if (parentOnlyNavigable) {
            if ("Aggregation".equals(s))
                getElement().getRenderer().setStartHandle(new ArrowHead(6));
            else if ("Composited".equals(s))
                getElement().getRenderer().setStartHandle(new ArrowHead(8));
            else
                getElement().getRenderer().setStartHandle(new ArrowHead(2));
        } else if ("Aggregation".equals(s))
            getElement().getRenderer().setStartHandle(new ArrowHead(5));
        else if ("Composited".equals(s))
            getElement().getRenderer().setStartHandle(new ArrowHead(7));
        else
            getElement().getRenderer().setStartHandle(null);
        component.repaint();
    }

    /**
     * Shows the root element's name as the figure's target name; it runs on a full refresh and,
     * through isNameChange, on a "name" change.
     */
    private void updateTextValue() {
        ElementContainer4 model = getEndModel();

        AssociationEnd associationend = (AssociationEnd) getElement();
        if (model == null || associationend == null ||
            model.getRootElement() == null) {
            return;
        } else {
            associationend.setTargetFigureName(model.getRootElement().
                                               getName());
            return;
        }
    }

    public AssociationEndListener2(AssociationEnd associationend) {
        super(associationend);
    }

    /**
     * Refreshes the parent side for the changed property. Both handles are redone on navigable or
     * aggregationKind because each side's arrowhead depends on the navigable flags of both
     * elements. The returned flag is never set, so this always returns false.
     */
    protected boolean isStereotypeChange(PropertyChangeEvent event) {
        boolean stereotypeChange = false;
        if (getElement() != null) {
            String s = event.getPropertyName();
            if ("multiplicity".equals(s))
                updateMultiplicity();
            else if ("navigable".equals(s) || "aggregationKind".equals(s)) {
                updateAggregationKind();
                updateAggregationEnd();
            } else if ("name".equals(s))
                updateName();
        }
        return stereotypeChange;
    }

    /**
     * Full refresh of both multiplicity texts, both arrowheads and both figure names, followed by
     * the base class handling of the element.
     */
    protected void updateStereotype(ModelElement5 element) {
        updateMultiplicity();
        updateMultiplicityEnd();
        updateAggregationKind();
        updateAggregationEnd();
        updateName();
        updateTextValue();
        super.updateStereotype(element);
    }

    /**
     * Writes the parent's multiplicity as the figure label; the value "Unspecified" becomes an
     * empty label, so nothing is shown.
     */
    private void updateMultiplicity() {
        ElementContainer4 model = getEndModel();
        if (getElement() == null || model == null ||
            model.getParentElement() == null ||
            model.getParentElement().getAttribute("multiplicity") == null) {
            return;
        } else {
            String s = model.getParentElement().getStringValue("multiplicity");
            if ("Unspecified".equals(s))
                s = "";
            getElement().setLabel(s);
            getElement().repaint();
            return;
        }
    }

    protected void handlePropertyChange(PropertyChangeEvent event) {
        super.handlePropertyChange(event);
    }

    /**
     * Mirror of updateAggregationKind with the roles swapped: the root's aggregationKind and
     * root-only navigability choose the end handle, using the same arrowhead codes.
     */
    private void updateAggregationEnd() {
        ElementContainer4 model = getEndModel();
        Component component = getElement();

        if (component == null || model == null ||
            model.getRootElement() == null ||
            model.getRootElement().getAttribute("navigable") == null ||
            model.getRootElement().getAttribute("aggregationKind") == null ||
            model.getParentElement() == null ||
            model.getParentElement().getAttribute("navigable") == null) {
            return;
        }
        boolean rootOnlyNavigable = false;
        if (model.getRootElement().hasProperty("navigable") &&
            !model.getParentElement().hasProperty("navigable")) {
            rootOnlyNavigable = true;
        }
        String s = model.getRootElement().getStringValue("aggregationKind");
        if (rootOnlyNavigable) {
            if ("Aggregation".equals(s))
                getElement().getRenderer().setEndHandle(new ArrowHead(6));
            else if ("Composited".equals(s))
                getElement().getRenderer().setEndHandle(new ArrowHead(8));
            else
                getElement().getRenderer().setEndHandle(new ArrowHead(2));
        } else if ("Aggregation".equals(s))
            getElement().getRenderer().setEndHandle(new ArrowHead(5));
        else if ("Composited".equals(s))
            getElement().getRenderer().setEndHandle(new ArrowHead(7));
        else
            getElement().getRenderer().setEndHandle(null);
        component.repaint();
    }

    /**
     * Root-side counterpart of updateMultiplicity; it writes through setText rather than setLabel,
     * with the same "Unspecified" to empty mapping.
     */
    private void updateMultiplicityEnd() {
        ElementContainer4 model = getEndModel();
        if (getElement() == null || model == null ||
            model.getRootElement() == null ||
            model.getRootElement().getAttribute("multiplicity") == null) {
            return;
        } else {
            String s = model.getRootElement().getStringValue("multiplicity");
            if ("Unspecified".equals(s))
                s = "";
            getElement().setText(s);
            getElement().repaint();
            return;
        }
    }

    /**
     * Null when there is no figure or its model is not an ElementContainer4; every update method
     * treats null as nothing to do.
     */
    private ElementContainer4 getEndModel() {
        if (getElement() == null ||
            !(getElement().getModel() instanceof ElementContainer4))
            return null;
        else
            return (ElementContainer4) getElement().getModel();
    }

    /**
     * Shows the parent element's name as the figure's source name.
     */
    private void updateName() {
        ElementContainer4 model = getEndModel();

        AssociationEnd associationend = (AssociationEnd) getElement();
        if (model == null || associationend == null ||
            model.getParentElement() == null) {
            return;
        } else {
            associationend.setSourceFigureName(model.
                                               getParentElement().getName());
            return;
        }
    }

    /**
     * Refreshes the root side; because nameChange stays false, the result always comes from the base
     * class.
     */
    protected boolean isNameChange(PropertyChangeEvent event) {
        boolean nameChange = false;
        if (getElement() != null) {
            String s = event.getPropertyName();
            if ("multiplicity".equals(s))
                updateMultiplicityEnd();
            else if ("navigable".equals(s) || "aggregationKind".equals(s)) {
                updateAggregationEnd();
                updateAggregationKind();
            } else if ("name".equals(s))
                updateTextValue();
        }
        if (!nameChange)
            nameChange = super.isNameChange(event);
        return nameChange;
    }
}
