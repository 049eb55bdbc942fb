/*
 * Holds one model element selection that every getter and setter pair here reads or writes. All
 * setters go through trySelect, which checks the type list and fires a property change and a
 * change notice only when the reference really changes.
 */
package app.ui;

/**
 * Property holding one selected model element, limited to the model types it was given. A null
 * type list accepts any element.
 */
public class ElementChoice extends BaseNode2 {
    private final String[] allowedTypes;
    private ModelElement5 selected;

    public ElementChoice(String name, boolean required, String[] allowedTypes) {
        super(name, required);
        this.allowedTypes = allowedTypes;
    }

    public String[] getTypeNames() {
        return allowedTypes;
    }

    public ModelElement5 getSelectedElement() {
        return selected;
    }

    public Object getValue() {
        return selected;
    }

    public ModelElement5 getElement() {
        return selected;
    }

    /**
     * The same selection under the names the callers use.
     */
    public ModelElement5 getRequiredElement() {
        return selected;
    }

    public void setRequiredElement(ModelElement5 element) {
        trySelect(element);
    }

    public ModelElement5 getSelectedModel() {
        return selected;
    }

    public void setSelectedModel(ModelElement5 element) {
        trySelect(element);
    }

    public ModelElement5 getDetail() {
        return selected;
    }

    public void setDetail(ModelElement5 element) {
        trySelect(element);
    }

    public void setElement(ModelElement5 element) {
        trySelect(element);
    }

    /**
     * Selects the element when null or of an allowed model type; returns whether it was taken.
     */
    public boolean trySelect(ModelElement5 element) {
        // A rejected element leaves the selection and its listeners untouched. For example, with
        // types {"Class"}, an element whose model name is "Actor" makes this return false.
        if (element != null && !isAllowed(element.getModelName())) {
            return false;
        }
        // This compares references, so selecting the element already held fires nothing but still
        // returns true. Clearing with null always passes, whatever the type list.
        if (element != selected) {
            ModelElement5 old = selected;
            selected = element;
            // The old value is saved before the field is overwritten so listeners receive both
            // sides of the change.
            firePropertyChange(getPropertyName(), old, element);
            notifyChanged();
        }
        return true;
    }

    /**
     * target must be an ElementChoice or the cast throws ClassCastException. The copy obeys the
     * target's own type list, so it can be refused without any sign.
     */
    public void copyTo(BaseNode2 target) {
        ((ElementChoice) target).trySelect(selected);
    }

    private boolean isAllowed(String modelType) {
        if (allowedTypes == null) {
            return true;
        }
        for (int i = 0; i < allowedTypes.length; i++) {
            if (allowedTypes[i].equals(modelType)) {
                return true;
            }
        }
        return false;
    }
}
