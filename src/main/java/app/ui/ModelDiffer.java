/*
 * Turns change notifications about a code method into action objects and queues each on
 * PendingActionQueue with the ChangeRecorder of the owning ErrorReporter. Each handler builds an
 * action, gives it the method through release, stores the two values with setTag and
 * setModelObject, sets the project as owner, then enqueues it. onModifiersChanged compares old and
 * new modifier bits aspect by aspect and queues one action per aspect that differs. Character
 * changes and removals queue nothing.
 */
package app.ui;

import java.lang.reflect.Modifier;

public class ModelDiffer extends ModelAwareComponent implements ElementChangeListener3 {
    /**
     * Supplies the ChangeRecorder; it is asked again on every enqueue.
     */
    private ErrorReporter owner12;

    public void compareChars(char oldChar, char newChar, CodeElement element) {
    }

    public void onRemoved(CodeElement element) {
    }

    public void onPropertyChanged(String oldValue, String newValue, CodeElement element) {
        UpdateNameAction action = new UpdateNameAction();
        // The element must be a CodeMethodBase; any other CodeElement fails this cast with
        // ClassCastException.
        action.release((CodeMethodBase) element);
        action.setTag(newValue);
        // Here the new name is the tag and the old name the model object.
        action.setModelObject(oldValue);
        action.setOwner(getProject());
        PendingActionQueue.getInstance().enqueue(action, getChangeTarget());
    }

    /**
     * Queues a DeleteParameterAction holding the parameter, its method and the index passed in.
     */
    public void elementResized(AbstractParameter parameter, CodeMethodBase method, int index) {
        DeleteParameterAction action = new DeleteParameterAction();
        action.setModelObject(parameter);
        action.release(method);
        action.setOwner(getProject());
        action.setParameterIndex(index);
        PendingActionQueue.getInstance().enqueue(action, getChangeTarget());
    }

    public void elementCreated(AbstractParameter parameter, CodeMethodBase method) {
        CreateParameterAction action = new CreateParameterAction();
        action.setModelObject(parameter);
        action.release(method);
        action.setOwner(getProject());
        PendingActionQueue.getInstance().enqueue(action, getChangeTarget());
    }

    public void elementConnected(ElementLocator oldLocator, ElementLocator newLocator, CodeMethodBase method) {
        UpdateReturnTypeAction action = new UpdateReturnTypeAction();
        // The new locator is the tag and the old one the model object.
        action.setTag(newLocator);
        action.setModelObject(oldLocator);
        action.release(method);
        action.setOwner(getProject());
        PendingActionQueue.getInstance().enqueue(action, getChangeTarget());
    }

    /**
     * Read per call, so the recorder current at enqueue time is used.
     */
    private ChangeRecorder getChangeTarget() {
        return owner12.getChangeRecorder();
    }

    public void onModifiersChanged(int oldModifiers, int newModifiers, CodeElement element) {
        CodeMethodBase method = (CodeMethodBase) element;
        DataTypeRepository repository = getProject();
        // Visibility is compared as the strings ModifierNames gives for each bit set, and an
        // action is queued only when they differ.
        String oldModifier = ModifierNames.getModifierString(oldModifiers);
        String newModifier = ModifierNames.getModifierString(newModifiers);
        if (!oldModifier.equals(newModifier)) {
            ChangeVisibilityAction action = new ChangeVisibilityAction();
            action.setTag(oldModifier);
            action.setModelObject(newModifier);
            action.setOwner(repository);
            action.release(method);
            PendingActionQueue.getInstance().enqueue(action, getChangeTarget());
        }
        // Each flag is tested separately with java.lang.reflect.Modifier, so one call can queue up
        // to six actions: going from public (1) to public static final (25) queues a final and a
        // static action.
        boolean oldFinal = Modifier.isFinal(oldModifiers);
        boolean newFinal = Modifier.isFinal(newModifiers);
        if (oldFinal != newFinal) {
            UpdateFinalAction2 action = new UpdateFinalAction2();
            action.setModelObject(new Boolean(oldFinal));
            action.setTag(new Boolean(newFinal));
            action.setOwner(repository);
            action.release(method);
            PendingActionQueue.getInstance().enqueue(action, getChangeTarget());
        }
        boolean oldAbstract = Modifier.isAbstract(oldModifiers);
        boolean newAbstract = Modifier.isAbstract(newModifiers);
        if (oldAbstract != newAbstract) {
            UpdateAbstractAction action = new UpdateAbstractAction();
            action.setModelObject(new Boolean(oldAbstract));
            action.setTag(new Boolean(newAbstract));
            action.setOwner(repository);
            action.release(method);
            PendingActionQueue.getInstance().enqueue(action, getChangeTarget());
        }
        boolean oldStatic = Modifier.isStatic(oldModifiers);
        boolean newStatic = Modifier.isStatic(newModifiers);
        if (oldStatic != newStatic) {
            UpdateStaticCommand action = new UpdateStaticCommand();
            action.setModelObject(new Boolean(oldStatic));
            action.setTag(new Boolean(newStatic));
            action.setOwner(repository);
            action.release(method);
            PendingActionQueue.getInstance().enqueue(action, getChangeTarget());
        }
        boolean oldNative = Modifier.isNative(oldModifiers);
        boolean newNative = Modifier.isNative(newModifiers);
        if (oldNative != newNative) {
            NativeUpdateAction action = new NativeUpdateAction();
            action.setTag(new Boolean(oldNative));
            action.setModelObject(new Boolean(newNative));
            action.setOwner(repository);
            action.release(method);
            PendingActionQueue.getInstance().enqueue(action, getChangeTarget());
        }
        boolean oldSync = Modifier.isSynchronized(oldModifiers);
        boolean newSync = Modifier.isSynchronized(newModifiers);
        if (oldSync != newSync) {
            UpdateSynchronizedAction action = new UpdateSynchronizedAction();
            action.setTag(new Boolean(oldSync));
            action.setModelObject(new Boolean(newSync));
            action.setOwner(repository);
            action.release(method);
            PendingActionQueue.getInstance().enqueue(action, getChangeTarget());
        }
    }

    public ModelDiffer(ErrorReporter owner12) {
        this.owner12 = owner12;
    }

    public void elementMoved(app.ui.AbstractParameter parameter,
                             CodeMethodBase method, int index) {
        throw new java.lang.UnsupportedOperationException(
                "not yet implement");
    }
}
