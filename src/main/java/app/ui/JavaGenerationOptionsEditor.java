/*
 * Abstract option table model that wraps ten settings of a TextualAttributes in EditableValue
 * objects. The constructor creates them through applyOption from the attributes it is given. load
 * refreshes their values from super.option. isValid copies them back into that option while its
 * enabled flag is held false. Both methods need the fields built and super.option to be a
 * TextualAttributes.
 */
package app.ui;

public abstract class JavaGenerationOptionsEditor extends OptionTableModel {
    /**
     * Cached String class, filled on first use and passed as the value type of unnamedElementName.
     */
    static Class stringClass;
    protected EditableValue unnamedAttributeType;
    protected EditableValue reverseBeforeGenerate;
    protected EditableValue generalImport;
    protected EditableValue unnamedOperationReturnType;
    protected EditableValue removeModelAccordingToCode;
    protected EditableValue reverseCodeAttributeTo;
    protected EditableValue deletionOfModel;
    protected EditableValue unnamedParameterType;
    protected EditableValue updateModelAfterSourceChange;
    protected EditableValue unnamedElementName;

    /**
     * applyOption runs after the superclass constructor and creates all ten fields; the fields
     * have no initializers, so nothing overwrites them afterwards.
     */
    public JavaGenerationOptionsEditor(TextualAttributes attributes, UmlGeneratorOptions options) {
        super(attributes, options);
        this.applyOption(attributes);
    }

    /**
     * Turns a missing class into a NoClassDefFoundError, so callers need not handle the checked
     * exception.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Copies the option's current values into the existing wrappers, boxing the char and boolean
     * getters, without creating new wrappers.
     */
    public void load() {
        TextualAttributes attributes = (TextualAttributes) super.option;
        generalImport.setValue(new Character(attributes.getGeneralImport()));
        unnamedElementName.setValue(attributes.getUnnamedElementName());
        unnamedAttributeType.setValue(attributes.getUnnamedAttributeType());
        unnamedOperationReturnType.setValue(attributes.getUnnamedOperationReturnType());
        unnamedParameterType.setValue(attributes.getUnnamedParameterType());
        reverseBeforeGenerate.setValue(new Boolean(attributes.isReverseBeforeGenerate()));
        removeModelAccordingToCode.setValue(new Boolean(attributes.isRemoveModelAccordingToCode()));
        updateModelAfterSourceChange.setValue(new Character(attributes.getUpdateModelAfterSourceChange()));
        reverseCodeAttributeTo.setValue(new Character(attributes.getReverseCodeAttributeTo()));
        deletionOfModel.setValue(new Character(attributes.getDeletionOfModel()));
    }

    @Override
    public void applyOption(ObservableModel model) {
        // A null model, or one of another type, leaves the fields as they were, which is null when
        // nothing was built before.
        if (model instanceof TextualAttributes) {
            TextualAttributes attributes = (TextualAttributes) model;
            generalImport = new NameGenerationOption("GeneralImport", "General import", new Character(attributes.getGeneralImport()));
            unnamedElementName = new ModelValueProperty("UnnamedElementName", "Unnamed element name", attributes.getUnnamedElementName(), stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass);
            unnamedAttributeType = new TypeParameter("UnnamedAttributeType", "Unnamed attribute type", attributes.getUnnamedAttributeType());
            // Only the return-type wrapper gets the extra true argument; the attribute and
            // parameter types use the three-argument form.
            unnamedOperationReturnType = new TypeParameter("UnnamedOperationReturnType", "Unnamed operation return type", attributes.getUnnamedOperationReturnType(), true);
            unnamedParameterType = new TypeParameter("UnnamedParameterType", "Unnamed parameter type", attributes.getUnnamedParameterType());
            this.reverseBeforeGenerate = new BooleanOption("ReverseBeforeGenerate", "Reverse before generate", new Boolean(attributes.isReverseBeforeGenerate()));
            this.removeModelAccordingToCode = new BooleanOption("RemoveModelAccordingToCode", "Remove model according to code", new Boolean(attributes.isRemoveModelAccordingToCode()));
            this.updateModelAfterSourceChange = new UpdatePolicyOption("UpdateModelAfterSourceChange", "Update model after source change", new Character(attributes.getUpdateModelAfterSourceChange()));
            this.reverseCodeAttributeTo = new AttributeModelOption("ReverseCodeAttributeTo", "Reverse code attribute to", new Character(attributes.getReverseCodeAttributeTo()));
            this.deletionOfModel = new CodeDeletionOption("DeletionOfModel", "Deletion of model", new Character(attributes.getDeletionOfModel()));
        }

    }

    @Override
    public boolean isValid() {
        // Writes every wrapper value back rather than checking anything; valid is never changed,
        // so the method returns true unless a cast or unboxing a null Boolean throws first.
        boolean valid = true;
        boolean wasEnabled = super.option.isEnabled();
        // The enabled flag stays false while the ten setters run and is then set back to its
        // earlier value, even when that value was false.
        super.option.setEnabled(false);
        TextualAttributes attributes = (TextualAttributes) super.option;
        attributes.setGeneralImport((Character) this.generalImport.getValue());
        attributes.setUnnamedElementName((String) this.unnamedElementName.getValue());
        attributes.setUnnamedAttributeType((String) this.unnamedAttributeType.getValue());
        attributes.setUnnamedOperationReturnType((String) this.unnamedOperationReturnType.getValue());
        attributes.setUnnamedParameterType((String) this.unnamedParameterType.getValue());
        attributes.setReverseBeforeGenerate(((Boolean) this.reverseBeforeGenerate.getValue()).booleanValue());
        attributes.setRemoveModelAccordingToCode((Boolean) this.removeModelAccordingToCode.getValue());
        attributes.setUpdateModelAfterSourceChange((Character) this.updateModelAfterSourceChange.getValue());
        attributes.setReverseCodeAttributeTo((Character) this.reverseCodeAttributeTo.getValue());
        attributes.setDeletionOfModel((Character) this.deletionOfModel.getValue());
        super.option.setEnabled(wasEnabled);
        return valid;
    }

}
