/*
 * Reconciles one model code field with a JDT field. apply first moves an 'o' state to '2', then
 * takes one of three paths: deletion, creation through JdtModelSynchronizer, or a
 * property-by-property comparison in which every difference sets one shared changed flag. JDT
 * failures while reading flags or the type are logged at debug level and do not stop the remaining
 * comparisons.
 */
package app.ui;

import org.eclipse.jdt.core.IField;

/**
 * One field change found by FieldSyncer: a JDT field, the model's code field, or both. apply
 * creates, updates or deletes the code field to match the JDT field, the way MethodEditorSync
 * does for methods.
 */
public class FieldChange {
    /**
     * The JDT side; null means the field is gone from the source.
     */
    private IField field;
    /**
     * The model side; null until apply creates it, and it can be replaced through setCodeField.
     */
    private CodeField codeField;

    public FieldChange(IField field, CodeField codeField) {
        this.field = field;
        this.codeField = codeField;
    }

    public void setCodeField(CodeField codeField) {
        this.codeField = codeField;
    }

    /**
     * With no field, the code field is deleted and marked 'D'. With no code field, one is created
     * in state 'C'. Otherwise its flags, name, type and initializer are copied from the field, it
     * is marked 'U' if any of them changed, and the listener gets 1.
     */
    public void apply(Figure context, ValueChangeListener2 listener) {
        // Runs before any path is chosen, so the later 'D' or 'U' overrides it; an unchanged field
        // that was 'o' ends in '2'.
        if (codeField != null && codeField.getState() == 'o') {
            codeField.setState('2');
        }
        if (field == null) {
            codeField.update();
            codeField.delete();
            codeField.setState('D');
            return;
        }
        if (codeField == null) {
            // The listener goes to syncField and is not called with 1 on this path. Storing the
            // result means a later apply compares against the new code field.
            codeField = JdtModelSynchronizer.getInstance().syncField(field, context, 'C', listener);
            return;
        }
        boolean changed = false;
        try {
            // getFlags can throw; the level then stays as it was and the name, type and
            // initializer are still compared.
            int flags = field.getFlags();
            if (flags != codeField.getLevel()) {
                codeField.setLevel(flags);
                changed = true;
            }
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        String name = field.getElementName();
        String oldName = codeField.getName2();
        // Null-aware comparison: two nulls count as equal, while null against a name counts as a
        // change.
        if (name == null ? oldName != null : !name.equals(oldName)) {
            codeField.setName(name);
            changed = true;
        }
        try {
            String typeName = JdtSignatureResolver.getInstance().getFieldTypeName(field);
            String fullType = JdtSignatureResolver.getInstance().resolveFieldType(field);
            // A missing type container is taken from the info's renderer factory, and attaching it
            // counts as a change by itself.
            AttributeTypeResolver type = codeField.getContainer();
            if (type == null) {
                type = codeField.getInfo().getRendererFactory();
                codeField.setContainer(type);
                changed = true;
            }
            // |= keeps an earlier change even when updateIdeString reports none.
            changed |= type.updateIdeString(typeName, fullType);
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        String initializer = JdtElementHelper.getInstance().getFieldInitializer(field);
        Object oldInitializer = codeField.getValue();
        // Same null-aware test; getValue returns an Object, so equals compares the new String with
        // whatever the field stored.
        if (initializer == null ? oldInitializer != null : !initializer.equals(oldInitializer)) {
            codeField.setValue(initializer);
            changed = true;
        }
        if (changed) {
            codeField.setState('U');
        }
        // update and the listener call run even when nothing changed.
        codeField.update();
        if (listener != null) {
            listener.onValueChanged(1);
        }
    }
}
