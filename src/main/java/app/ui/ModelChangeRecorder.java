/*
 * Turns change callbacks on a CodeField into action objects and enqueues each on the
 * PendingActionQueue singleton together with the owner's ChangeRecorder. Name, initial value, type
 * and modifier changes each produce their own action kind, while removal and char changes are
 * ignored. Every action carries the old and new values through setTag and setModelObject, but
 * which of the two holds the old value differs by action kind.
 */
package app.ui;

import java.lang.reflect.Modifier;

public class ModelChangeRecorder extends ModelAwareComponent
        implements ConnectionListener {
    /**
     * Source of the ChangeRecorder passed with every enqueued action; it is read on each call, not
     * cached.
     */
    private ErrorReporter owner;

    public void onRemoved(CodeElement element) {
    }

    /**
     * The old name goes to setModelObject and the new name to setTag. The element is cast to
     * CodeField, so any other element type throws ClassCastException.
     */
    public void onPropertyChanged(String oldName, String newName, CodeElement element) {
        UpdateAttributeNameAction action = new UpdateAttributeNameAction();
        action.setModelObject(oldName);
        action.setTag(newName);
        action.setAttribute((CodeField) element);
        action.setOwner(getProject());
        PendingActionQueue.getInstance().enqueue(action, getChangeRecorder());
    }

    /**
     * The order is reversed here: the old value goes to setTag and the new one to setModelObject.
     */
    public void connectObjects(Object oldValue, Object newValue, CodeField field) {
        UpdateInitialValueAction action = new UpdateInitialValueAction();
        action.setAttribute(field);
        action.setTag(oldValue);
        action.setModelObject(newValue);
        action.setOwner(getProject());
        PendingActionQueue.getInstance().enqueue(action, getChangeRecorder());
    }

    /**
     * Enqueues one action for each aspect that differs, checked in the order visibility, final,
     * static, transient, volatile. For example, if only the visibility string and the final bit
     * differ, a visibility action is enqueued and then a final action; identical modifiers enqueue
     * nothing.
     */
    public void onModifiersChanged(int oldModifiers, int newModifiers, CodeElement element) {
        CodeField field = (CodeField) element;
        DataTypeRepository project = getProject();
        boolean oldFlag = false;

        String oldVisibility = ModifierNames.getModifierString(oldModifiers);
        String newVisibility = ModifierNames.getModifierString(newModifiers);
        // Visibility is compared as the strings from ModifierNames, with the old string in the tag
        // and the new one in the model object.
        if (!oldVisibility.equals(newVisibility)) {
            UpdateVisibilityAction visibilityAction = new UpdateVisibilityAction();
            visibilityAction.setTag(oldVisibility);
            visibilityAction.setModelObject(newVisibility);
            visibilityAction.setOwner(project);
            visibilityAction.setAttribute(field);
            PendingActionQueue.getInstance().enqueue(visibilityAction, getChangeRecorder());
        }
        oldFlag = Modifier.isFinal(oldModifiers);
        boolean newFlag = Modifier.isFinal(newModifiers);
        if (oldFlag != newFlag) {
            // The flag actions put the old value in the model object and the new one in the tag.
            // Unlike the name, value, type and visibility actions, they are given no owner.
            UpdateFinalAction3 finalAction = new UpdateFinalAction3();
            finalAction.setModelObject(new Boolean(oldFlag));
            finalAction.setTag(new Boolean(newFlag));
            finalAction.setAttribute(field);
            PendingActionQueue.getInstance().enqueue(finalAction, getChangeRecorder());
        }
        oldFlag = Modifier.isStatic(oldModifiers);
        newFlag = Modifier.isStatic(newModifiers);
        if (oldFlag != newFlag) {
            UpdateStaticAction staticAction = new UpdateStaticAction();
            staticAction.setModelObject(new Boolean(oldFlag));
            staticAction.setTag(new Boolean(newFlag));
            staticAction.setAttribute(field);
            PendingActionQueue.getInstance().enqueue(staticAction, getChangeRecorder());
        }
        oldFlag = Modifier.isTransient(oldModifiers);
        newFlag = Modifier.isTransient(newModifiers);
        if (oldFlag != newFlag) {
            UpdateTransientAction transientAction = new UpdateTransientAction();
            transientAction.setModelObject(new Boolean(oldFlag));
            transientAction.setTag(new Boolean(newFlag));
            transientAction.setAttribute(field);
            PendingActionQueue.getInstance().enqueue(transientAction, getChangeRecorder());
        }
        oldFlag = Modifier.isVolatile(oldModifiers);
        newFlag = Modifier.isVolatile(newModifiers);
        if (oldFlag != newFlag) {
            UpdateVolatileAction volatileAction = new UpdateVolatileAction();
            volatileAction.setModelObject(new Boolean(oldFlag));
            volatileAction.setTag(new Boolean(newFlag));
            volatileAction.setAttribute(field);
            PendingActionQueue.getInstance().enqueue(volatileAction, getChangeRecorder());
        }
    }

    public void ignoreCharChange(char oldValue, char newValue, CodeElement element) {
    }

    /**
     * The old type goes in the model object and the new type in the tag.
     */
    public void connect(ElementLocator oldType, ElementLocator newType, CodeField field) {
        UpdateTypeAction2 action = new UpdateTypeAction2();
        action.setAttribute(field);
        action.setModelObject(oldType);
        action.setTag(newType);
        action.setOwner(getProject());
        PendingActionQueue.getInstance().enqueue(action, getChangeRecorder());
    }

    private ChangeRecorder getChangeRecorder() {
        return this.owner.getChangeRecorder();
    }

    public ModelChangeRecorder(ErrorReporter reporter) {
        this.owner = reporter;
    }
}
