package app.ui;

/**
 * Gathers the parts of a field update. A command is built only once kind is 2.
 */
public class FieldUpdateCommand extends AbstractTextProvider {
    String attrName;
    char mode;
    String declaringClass;
    String signature;
    String fieldName;
    int modifiers;
    String initialValue;

    /**
     * After reset, kind is -1, so getText returns null until kind becomes 2.
     */
    public void reset() {
        kind = -1;
        mode = '1';
        declaringClass = null;
        fieldName = null;
        attrName = null;
        modifiers = 0;
        signature = null;
        initialValue = null;
    }

    /**
     * Writes the gathered values onto the field found for fieldName. It returns a "dnFieldUp_"
     * command for that same name.
     */
    private String buildFieldUpdate(final DefaultRootModel project) {
        NamedSettings modelField = (NamedSettings) ((NamedElement) project).obtain(fieldName,
                true);
        modelField.setName(declaringClass);

        modelField.setModifiers(modifiers);

        modelField.setValue((Object) initialValue);

        modelField.setState(mode);

        // Bind the types to the local names
        AttributeTypeResolver resolver = modelField.getContainer();

        // The resolver is created on first use and kept on the field for later updates.
        if (resolver == null) {
            resolver = modelField.getInfo().getRendererFactory();
            modelField.setContainer(resolver);
        }

        resolver.updateIdeString(attrName, attrName);

        String updateCmd = "dnFieldUp_" + fieldName;
        WordIndex.getInstance().addWord('2',
                modelField.getDefaultName());

        return updateCmd;
    }

    public String getText(final DefaultRootModel project) {
        String updateCmd = null;

        if (kind == 2) {
            updateCmd = buildFieldUpdate(project);
        }

        return updateCmd;
    }
}
