package app.ui;

/**
 * Default editor for element properties.
 *
 */
public class ElementPropertyAdapter extends AttributeEditorBase implements StatusSink {

    public void setMultiplicityOne(boolean b) {
        // The flag is ignored: this always sets "1", just as setMultiplicityMany always sets "*".
        setMultiplicity("1");
    }

    /**
     * Sets the visibility to 'private', or to 'Unspecified' if the flag is false.
     */
    public void setVisibilityPrivate(boolean enabled) {
        // False never restores an earlier visibility; it always writes "Unspecified".
        setVisibility(enabled ? "private" : "Unspecified");
    }

    public static void setNavigable(ModelElement5 modelFeature, boolean navigable) {
        modelFeature.setBooleanProperty("navigable", navigable);
    }

    /**
     * Sets the multiplicity to '*'.
     */
    public void setMultiplicityMany(boolean ignore) {
        setMultiplicity("*");
    }

    /**
     * Sets the visibility to 'public', or to 'Unspecified' if the flag is false.
     */
    public void setVisibilityPublic(boolean enabled) {
        setVisibility(enabled ? "public" : "Unspecified");
    }

    /**
     * Sets the visibility to 'package', or to 'Unspecified' if the flag is false.
     */
    public void setVisibilityPackage(boolean enabled) {
        setVisibility(enabled ? "package" : "Unspecified");
    }

    /**
     * Sets this feature to be the owner's attribute.
     */
    public void setOwnerAttribute(ModelElement5 ownerAttribute) {
        // Only null or an element whose model name is "Attribute" is passed on; any other element
        // is ignored.
        if (ownerAttribute == null || "Attribute".equals(ownerAttribute.getModelName())) {
            ElementChoice association = getReferencedAttribute();
            if (association != null) {
                association.trySelect(ownerAttribute);
            }
        }
    }

    /**
     * Sets the text of this element.
     */
    public void setStatus(String newStatus) {
        ModelSelectionHelper.setDescription(getAttribute(), newStatus);
    }

    /**
     * Sets the visibility to 'protected', or to 'Unspecified' if the flag is false.
     */
    public void setVisibilityProtected(boolean enabled) {
        setVisibility(enabled ? "protected" : "Unspecified");
    }

    /**
     * Sets the multiplicity to the given text.
     */
    protected void setMultiplicity(String text) {
        NamedItem9 multiplicityItem = getMultiplicity();
        // When there is no multiplicity item the text is dropped without error; the visibility and
        // initial value setters behave the same way.
        if (multiplicityItem != null) {
            multiplicityItem.setName(text);
        }
    }

    /**
     * Sets the value of the InitialValue property to the specified value.
     */
    public void setInitialValue(String newValue) {
        NamedElementNode initialValue = getJavaCodeAttributeName();
        if (initialValue != null) {
            initialValue.setName(newValue);
        }
    }

    /**
     * Sets the static flag of this object.
     */
    public void setStatic(boolean isStatic) {
        BooleanOption2 staticBoolean = getBooleanFeature(getAttribute().getModel(), "static");
        if (staticBoolean != null) {
            staticBoolean.setFlag(isStatic);
        }
    }

    /**
     * Sets the visibility of this property.
     */
    protected void setVisibility(String aVisibility) {
        NamedItem9 visibilityBoolean = getVisibility();
        if (visibilityBoolean != null) {
            visibilityBoolean.setName(aVisibility);
        }
    }

    public void setQuery(String query) {
        // The query is the name, as the other StatusSinks take it.
        ModelSelectionHelper.showMessage(getAttribute(), query);
        getAttribute().getModel().setName(query);
    }

}
