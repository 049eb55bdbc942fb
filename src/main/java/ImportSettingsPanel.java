/**
 * Edits AbstractClassDefaults through ten options whose names do not match the settings they hold;
 * for example, generalImportOption holds the return scope. Keep each pairing the same in load,
 * apply and writeValues.
 */
public abstract class ImportSettingsPanel extends OptionTableModel {
    /**
     * Holds the String class, looked up once, that is passed to the Property for the unnamed
     * element name.
     */
    static Class classCache = null;
    protected ItemDescriptor attributeTypeOption;
    protected ItemDescriptor reverseBeforeOption;
    protected ItemDescriptor generalImportOption;
    protected ItemDescriptor returnTypeOption;
    protected ItemDescriptor removeModelOption;
    protected ItemDescriptor reverseAttributeOption;
    protected ItemDescriptor deletionOption;
    protected ItemDescriptor parameterTypeOption;
    protected ItemDescriptor updateModelOption;
    protected ItemDescriptor elementNameOption;

    public ImportSettingsPanel(AbstractClassDefaults option,
            UmlOptionsCodec panel) {
        super(option, panel);
        // The options are created only when load gets an AbstractClassDefaults; for any other
        // config the fields stay null, and apply and writeValues then fail.
        load(option);
    }

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    public void apply() {
        // Copies the stored settings into the options, the reverse of writeValues.
        AbstractClassDefaults opt = (AbstractClassDefaults) super.option;
        // The pairings are: generalImportOption holds the return scope, reverseBeforeOption the
        // static-member flag, removeModelOption the visible flag, updateModelOption the operation
        // scope, reverseAttributeOption the attribute scope and deletionOption the parameter
        // scope. The name and the three type options match their getters.
        generalImportOption.setValue(new Character(opt.getReturnScope()));
        elementNameOption.setValue(opt.getName());
        attributeTypeOption.setValue(opt.getAttributeType());
        returnTypeOption.setValue(opt.getReturnType());
        parameterTypeOption.setValue(opt.getParameterType());
        reverseBeforeOption.setValue(new Boolean(opt.isStaticMember()));
        removeModelOption.setValue(new Boolean(opt.isVisible()));
        updateModelOption.setValue(new Character(opt.getOperationScope()));
        reverseAttributeOption.setValue(new Character(opt.getAttributeScope()));
        deletionOption.setValue(new Character(opt.getParameterScope()));
    }

    @Override
    public void load(ObservableConfig option) {
        // Any other config leaves all ten fields as they were, so a later load with a different
        // type keeps the earlier options.
        if (option instanceof AbstractClassDefaults) {
            AbstractClassDefaults ccc = (AbstractClassDefaults) option;
            // Each call builds ten new option objects from the current settings and replaces the
            // earlier objects rather than updating them.
            generalImportOption = new ClassNameOptionProperty("GeneralImport",
                    "General import", new Character(ccc.getReturnScope()));
            elementNameOption = new Property("UnnamedElementName",
                    "Unnamed element name", ccc.getName(),
                    (classCache == null)
                    ? (classCache = classForName("java.lang.String"))
                    : classCache);
            attributeTypeOption = new TypeParameter("UnnamedAttributeType",
                    "Unnamed attribute type", ccc.getAttributeType());
            returnTypeOption = new TypeParameter("UnnamedOperationReturnType",
                    "Unnamed operation return type", ccc.getReturnType(), true);
            parameterTypeOption = new TypeParameter("UnnamedParameterType",
                    "Unnamed parameter type", ccc.getParameterType());
            reverseBeforeOption = new BooleanConfigField(
                    "ReverseBeforeGenerate", "Reverse before generate",
                    new Boolean(ccc.isStaticMember()));
            removeModelOption = new BooleanConfigField(
                    "RemoveModelAccordingToCode",
                    "Remove model according to code",
                    new Boolean(ccc.isVisible()));
            updateModelOption = new UpdateCheckOption(
                    "UpdateModelAfterSourceChange",
                    "Update model after source change",
                    new Character(ccc.getOperationScope()));
            reverseAttributeOption = new ModelTypeOption(
                    "ReverseCodeAttributeTo",
                    "Reverse code attribute to",
                    new Character(ccc.getAttributeScope()));
            // CodeActionOption shows a stored '2' as Ignore code and any other value as Delete
            // code.
            deletionOption = new CodeActionOption("DeletionOfModel",
                    "Deletion of model",
                    new Character(ccc.getParameterScope()));
        }
    }

    @Override
    public boolean writeValues() {
        boolean result = true;
        // The current notifying flag is saved first. The ten setters then run without
        // notifications, and afterwards the flag goes back to its saved value rather than simply
        // to true.
        boolean n = super.option.isNotifying();
        super.option.setNotifying(false);
        // This cast and the casts below throw ClassCastException if the config or an option value
        // has a different type.
        AbstractClassDefaults opt = (AbstractClassDefaults) super.option;
        opt.setReturnScope((Character) generalImportOption.getValue());
        opt.setName((String) elementNameOption.getValue());
        opt.setAttributeType((String) attributeTypeOption.getValue());
        opt.setReturnType((String) returnTypeOption.getValue());
        opt.setParameterType((String) parameterTypeOption.getValue());
        // The Boolean is unboxed here, so a null value throws NullPointerException.
        opt.setStaticMember(((Boolean) reverseBeforeOption.getValue()).booleanValue());
        opt.setVisible((Boolean) removeModelOption.getValue());
        opt.setOperationScope((Character) updateModelOption.getValue());
        opt.setAttributeScope((Character) reverseAttributeOption.getValue());
        opt.setParameterScope((Character) deletionOption.getValue());
        super.option.setNotifying(n);
        // Always true, because no value is checked.
        return result;
    }
}
