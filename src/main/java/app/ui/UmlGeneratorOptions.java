/*
 * Keeps ten code-generation settings of a TextualAttributes model: initialize writes defaults,
 * apply reads them from the option children of a title element, and revert writes each one out as
 * an option child. All three use the same option names, and revert writes text that apply parses
 * back, so a saved element can be restored. Apply and revert throw NotPersistableException for any
 * other model or tag, while initialize then does nothing. Subclasses supply only the option title.
 */
package app.ui;

/**
 * OptionHandler for an Uml Generator.
 */
public abstract class UmlGeneratorOptions implements OptionHandler, ModelConstants2, PluginKeys {

    /**
     * Creates the OptionHandler.
     */
    public UmlGeneratorOptions() {
        super();
    }

    /**
     * Initializes the option handler. Creates the default settings.
     * 
     * @param naf
     *            The <code>ObservableModel</code> to apply the settings to.
     * @exception NotPersistableException
     *                Declared for implementations that cannot initialize the model.
     */
    public void initialize(ObservableModel naf) throws NotPersistableException {
        // Other model types are left untouched without an exception, unlike in apply and revert.
        if (naf instanceof TextualAttributes) {
            TextualAttributes dat = (TextualAttributes) naf;
            // Flag settings are single characters; revert writes '1' as the text "1" and apply
            // takes its first character back.
            dat.setGeneralImport('1');
            dat.setUnnamedElementName("_unnamed_"); //$NON-NLS-1$
            dat.setUnnamedAttributeType("int"); //$NON-NLS-1$
            dat.setUnnamedOperationReturnType("void"); //$NON-NLS-1$
            dat.setUnnamedParameterType("int"); //$NON-NLS-1$
            dat.setReverseBeforeGenerate(false);
            dat.setRemoveModelAccordingToCode(true);
            dat.setUpdateModelAfterSourceChange('1');
            dat.setReverseCodeAttributeTo('3');
            dat.setDeletionOfModel('1');
        }
    }

    /**
     * Each concrete subclass names its own options title.
     */
    public abstract String getOptionTitleFor();
    
    /**
     * Restores the options configured previously from a settings frame.
     * 
     * @param naf
     *            The <code>ObservableModel</code> to apply the settings to.
     * @param ModelItem
     *            The DOM element to restore the settings from.
     * @exception NotPersistableException
     *                Is thrown when the model is not a <code>TextualAttributes</code> or the element is not a title
     */
    public void apply(ObservableModel naf, XmlElementWrapper ModelItem) throws NotPersistableException {
        // Both checks must pass; otherwise nothing is read and the exception at the end is thrown.
        if ((naf instanceof TextualAttributes) && ("title".equals(ModelItem.getTagName()))) {
            TextualAttributes dat = (TextualAttributes) naf;
            // Options are matched by their name attribute, not by position, so the saved order
            // does not matter and unknown names are skipped.
            int count = ModelItem.countNamed("option");
            for (int i = 0; i < count; i++) {
                XmlElementWrapper opt = ModelItem.getOrCreate("option", i);
                // This read is outside any try, so an exception here leaves apply at once and
                // later options stay unread.
                String name = opt.getAttributeNode2("name").getText();
                if ("GeneralImport".equals(name)) {
                    try {
                        // The value is the first shape child's text, trimmed, then its first
                        // character: " 2 " yields '2', while an empty value throws inside charAt,
                        // is swallowed, and the setting keeps its previous value.
                        dat.setGeneralImport(opt.getShape(0).getValue().trim()
                                .charAt(0));
                    } catch (Exception e) {
                    }
                } else if ("UnnamedElementName".equals(name)) {
                    try {
                        // Text settings are stored trimmed, so "  _unnamed_ " becomes "_unnamed_";
                        // a failed read leaves the old value.
                        dat.setUnnamedElementName(opt.getShape(0).getValue().trim());
                    } catch (Exception e) {
                    }
                } else if ("UnnamedAttributeType".equals(name)) {
                    try {
                        dat.setUnnamedAttributeType(opt.getShape(0).getValue().trim());
                    } catch (Exception e) {
                    }
                } else if ("UnnamedOperationReturnType".equals(name)) {
                    try {
                        dat.setUnnamedOperationReturnType(opt.getShape(0).getValue().trim());
                    } catch (Exception e) {
                    }
                } else if ("UnnamedParameterType".equals(name)) {
                    try {
                        dat.setUnnamedParameterType(opt.getShape(0).getValue().trim());
                    } catch (Exception e) {
                    }
                } else if ("ReverseBeforeGenerate".equals(name)) {
                    try {
                        // Boolean.valueOf never throws on text: only "true" in any letter case
                        // gives true, so "yes" or "1" silently gives false.
                        dat.setReverseBeforeGenerate(Boolean.valueOf(opt.getShape(0).getValue().trim()).booleanValue());
                    } catch (Exception e) {
                    }
                } else if ("RemoveModelAccordingToCode".equals(name)) {
                    try {
                        dat.setRemoveModelAccordingToCode(Boolean.valueOf(opt.getShape(0).getValue().trim()));
                    } catch (Exception e) {
                    }
                } else if ("UpdateModelAfterSourceChange".equals(name)) {
                    try {
                        // Same first-character rule as GeneralImport.
                        dat.setUpdateModelAfterSourceChange(opt.getShape(0).getValue().trim()
                                .charAt(0));
                    } catch (Exception e) {
                    }
                } else if ("ReverseCodeAttributeTo".equals(name)) {
                    try {
                        dat.setReverseCodeAttributeTo(opt.getShape(0).getValue().trim()
                                .charAt(0));
                    } catch (Exception e) {
                    }
                } else if ("DeletionOfModel".equals(name)) {
                    try {
                        dat.setDeletionOfModel(opt.getShape(0).getValue().trim()
                                .charAt(0));
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            // The exception carries this handler and the rejected model.
            throw new NotPersistableException(this, naf);
        }
    }

    /**
     * Saves the configured options to a settings frame.
     * 
     * @param naf
     *            The <code>ObservableModel</code> represents the state of the settings frame.
     * @param ModelItem
     *            The DOM element to add the data to.
     * @exception NotPersistableException
     *                Is thrown when the model is not a <code>TextualAttributes</code> or the element is not a title
     */
    public void revert(ObservableModel naf, XmlElementWrapper ModelItem) throws NotPersistableException {
        // The guard matches apply, so revert only writes into title elements it can later read
        // back.
        if ((naf instanceof TextualAttributes) && ("title".equals(ModelItem.getTagName()))) {
            TextualAttributes dat = (TextualAttributes) naf;
            // Each of the ten settings gets its own option element with a name attribute and one
            // child holding the value as text.
            XmlElementWrapper opt = ModelItem.getOrCreateNamed("option", true);
            opt.setAttribute("name", "GeneralImport");
            // String.valueOf turns the stored character into a one-character string, the form
            // apply reads back with charAt(0).
            opt.createShapeChild(String.valueOf(dat.getGeneralImport()), true);
            opt = ModelItem.getOrCreateNamed("option", true);
            opt.setAttribute("name", "UnnamedElementName");
            opt.createShapeChild(dat.getUnnamedElementName(), true);
            opt = ModelItem.getOrCreateNamed("option", true);
            opt.setAttribute("name", "UnnamedAttributeType");
            opt.createShapeChild(dat.getUnnamedAttributeType(), true);
            opt = ModelItem.getOrCreateNamed("option", true);
            opt.setAttribute("name", "UnnamedOperationReturnType");
            opt.createShapeChild(dat.getUnnamedOperationReturnType(), true);
            opt = ModelItem.getOrCreateNamed("option", true);
            opt.setAttribute("name", "UnnamedParameterType");
            opt.createShapeChild(dat.getUnnamedParameterType(), true);
            opt = ModelItem.getOrCreateNamed("option", true);
            opt.setAttribute("name", "ReverseBeforeGenerate");
            // Booleans are written as "true" or "false", which Boolean.valueOf in apply turns back
            // into the same value.
            opt.createShapeChild(String.valueOf(dat.isReverseBeforeGenerate()), true);
            opt = ModelItem.getOrCreateNamed("option", true);
            opt.setAttribute("name", "RemoveModelAccordingToCode");
            opt.createShapeChild(String.valueOf(dat.isRemoveModelAccordingToCode()), true);
            opt = ModelItem.getOrCreateNamed("option", true);
            opt.setAttribute("name", "UpdateModelAfterSourceChange");
            opt.createShapeChild(String.valueOf(dat.getUpdateModelAfterSourceChange()), true);
            opt = ModelItem.getOrCreateNamed("option", true);
            opt.setAttribute("name", "ReverseCodeAttributeTo");
            opt.createShapeChild(String.valueOf(dat.getReverseCodeAttributeTo()), true);
            opt = ModelItem.getOrCreateNamed("option", true);
            opt.setAttribute("name", "DeletionOfModel");
            opt.createShapeChild(String.valueOf(dat.getDeletionOfModel()), true);
        } else {
            // Same rejection as in apply.
            throw new NotPersistableException(this, naf);
        }
    }
}
