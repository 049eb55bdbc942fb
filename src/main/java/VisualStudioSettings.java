/*
 * Holds the Visual Studio integration settings: pane visibility flags stored in this class, and
 * type, scope, name and visibility defaults stored by AbstractClassDefaults, which are reported to
 * PropertyChangeListeners. Every setter here checks isNotifying, reads the old value through its
 * getter, stores the new value and passes both to firePropertyChangeEvent. That method walks the
 * shared EventListenerList, using the static propertyChangeListenerClass as the key that add and
 * remove also use. fireChanged adds a "RefreshAll" event after the inherited notification.
 */
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.event.EventListenerList;

/**
 * Setters fire a PropertyChangeEvent with the old and new value only while notifying; otherwise
 * they just store the value. Several setters report under names that differ from the setter, e.g.
 * setStaticMember fires "ReverseBeforeGenerate". Listeners match on those names, so they must stay
 * as they are. Events fire even when the value is unchanged, because listeners are called
 * directly.
 */
public class VisualStudioSettings extends AbstractClassDefaults {
    /**
     * Only entries keyed by the PropertyChangeListener class are registered or fired here; the
     * field is protected, so subclasses reach the same list.
     */
    protected EventListenerList listeners = new EventListenerList();
    private boolean firstStart;
    private boolean classRepositoryVisible;
    /**
     * diagramTreeVisible and modelTreeVisible get their true start value from these initializers,
     * not from the constructor, so editing the constructor does not change them.
     */
    private boolean diagramTreeVisible = true;
    /**
     * This is a lazily cached Class object for PropertyChangeListener. It is the key into the
     * EventListenerList, so add, remove and fire must all use it.
     */
    static Class propertyChangeListenerClass;
    private boolean previewPaneVisible;
    private boolean elementViewerVisible;
    private boolean messagePaneVisible;
    private boolean documentationPaneVisible;
    private boolean propertyPaneVisible;
    private boolean modelTreeVisible = true;

    public boolean isElementViewerVisible() {
        return elementViewerVisible;
    }

    public boolean isPropertyPaneVisible() {
        return propertyPaneVisible;
    }

    public boolean isMessagePaneVisible() {
        return messagePaneVisible;
    }

    /**
     * Besides the inherited notification, this also sends a "RefreshAll" event whose old and new
     * values are null.
     */
    public void fireChanged() {
        super.fireChanged();
        // The inherited notification runs first, so its receivers see the change before the
        // property listeners get "RefreshAll".
        firePropertyChangeEvent(new PropertyChangeEvent(this, "RefreshAll", null, null));
    }

    public boolean isModelTreeVisible() {
        return modelTreeVisible;
    }

    public boolean isDocumentationPaneVisible() {
        return documentationPaneVisible;
    }

    public boolean isFirstStart() {
        return firstStart;
    }

    public boolean isClassRepositoryVisible() {
        return classRepositoryVisible;
    }

    public void setFirstStart(boolean newValue) {
        if (isNotifying()) {
            // The old value must be read before assigning; otherwise the event would carry the new
            // value twice.
            boolean oldValue = isFirstStart();
            firstStart = newValue;
            // Both values are boxed into new Boolean objects, so listeners must compare them with
            // equals, not ==.
            firePropertyChangeEvent(new PropertyChangeEvent(this, "FirstStart", new Boolean(oldValue), new Boolean(firstStart)));
        } else {
            firstStart = newValue;
        }
    }

    public void setParameterType(String s) {
        if (isNotifying()) {
            String oldValue = getParameterType();
            // The new value in the event is read back through the getter after the superclass
            // stores it.
            super.setParameterType(s);
            // The event name "UnnamedParameterType" differs from the setter name, and listeners
            // match on it.
            firePropertyChangeEvent(new PropertyChangeEvent(this, "UnnamedParameterType", oldValue, getParameterType()));
        } else {
            super.setParameterType(s);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError.
     */
    static Class classForName(String s) {
        try {
            // A missing class surfaces as an Error, which ordinary catch (Exception) blocks do not
            // catch.
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void setPreviewPaneVisible(boolean newValue) {
        if (isNotifying()) {
            boolean oldValue = isPreviewPaneVisible();
            previewPaneVisible = newValue;
            // The old value comes from isPreviewPaneVisible and the new one from the field after
            // the write, so both describe stored state.
            firePropertyChangeEvent(new PropertyChangeEvent(this, "PreviewPaneVisible", new Boolean(oldValue), new Boolean(previewPaneVisible)));
        } else {
            previewPaneVisible = newValue;
        }
    }

    public void setDiagramTreeVisible(boolean newValue) {
        if (isNotifying()) {
            boolean oldValue = isDiagramTreeVisible();
            diagramTreeVisible = newValue;
            firePropertyChangeEvent(new PropertyChangeEvent(this, "DiagramTreeVisible", new Boolean(oldValue), new Boolean(diagramTreeVisible)));
        } else {
            diagramTreeVisible = newValue;
        }
    }

    public void setReturnType(String s) {
        if (isNotifying()) {
            String oldValue = getReturnType();
            super.setReturnType(s);
            // As with the parameter type, the new value is read back through getReturnType after
            // the superclass stores it.
            firePropertyChangeEvent(new PropertyChangeEvent(this, "UnnamedOperationReturnType", oldValue, getReturnType()));
        } else {
            super.setReturnType(s);
        }
    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        // The same lazy lookup is repeated inline in add, remove and fire, and whichever runs
        // first loads the Class. Removing a listener that was never added leaves the list
        // unchanged.
        listeners.remove(propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass, listener);
    }

    public boolean isPreviewPaneVisible() {
        return previewPaneVisible;
    }

    public void setStaticMember(boolean newValue) {
        if (isNotifying()) {
            boolean oldValue = isStaticMember();
            super.setStaticMember(newValue);
            // The old and new values come from isStaticMember, so the event carries whatever the
            // superclass actually stored.
            firePropertyChangeEvent(new PropertyChangeEvent(this, "ReverseBeforeGenerate", new Boolean(oldValue), new Boolean(isStaticMember())));
        } else {
            super.setStaticMember(newValue);
        }
    }

    public void setDocumentationPaneVisible(boolean newValue) {
        if (isNotifying()) {
            boolean oldValue = isDocumentationPaneVisible();
            documentationPaneVisible = newValue;
            firePropertyChangeEvent(new PropertyChangeEvent(this, "DocumentationPaneVisible", new Boolean(oldValue), new Boolean(documentationPaneVisible)));
        } else {
            documentationPaneVisible = newValue;
        }
    }

    /**
     * The description is a fixed identifier, while getTitle gives the display text.
     */
    public String getDescription() {
        return "VisualStudioIntegration";
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        // The listener is stored under the Class key, and firePropertyChangeEvent matches that key
        // by identity, so both must use this same cached object.
        listeners.add(propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass, listener);
    }

    public void setAttributeType(String s) {
        if (isNotifying()) {
            String oldValue = getAttributeType();
            super.setAttributeType(s);
            // The new value in the event is what getAttributeType returns after the superclass
            // stores the argument.
            firePropertyChangeEvent(new PropertyChangeEvent(this, "UnnamedAttributeType", oldValue, getAttributeType()));
        } else {
            super.setAttributeType(s);
        }
    }

    public String getTitle() {
        return "Visual Studio Integration";
    }

    public void setMessagePaneVisible(boolean newValue) {
        if (isNotifying()) {
            boolean oldValue = isMessagePaneVisible();
            messagePaneVisible = newValue;
            // With notification off, the else branch stores the value and no listener learns of
            // the change.
            firePropertyChangeEvent(new PropertyChangeEvent(this, "MessagePaneVisible", new Boolean(oldValue), new Boolean(messagePaneVisible)));
        } else {
            messagePaneVisible = newValue;
        }
    }

    /**
     * All panes start visible and firstStart starts true. Direct field writes here fire no events.
     */
    public VisualStudioSettings() {
        // The setters are not used here, so no event fires during construction, even if listeners
        // could be registered.
        classRepositoryVisible = true;
        propertyPaneVisible = true;
        previewPaneVisible = true;
        documentationPaneVisible = true;
        elementViewerVisible = true;
        messagePaneVisible = true;
        firstStart = true;
    }

    public void setPropertyPaneVisible(boolean newValue) {
        if (isNotifying()) {
            boolean oldValue = isPropertyPaneVisible();
            propertyPaneVisible = newValue;
            // The event is built after the assignment, so a listener reading isPropertyPaneVisible
            // during delivery sees the new value.
            firePropertyChangeEvent(new PropertyChangeEvent(this, "PropertyPaneVisible", new Boolean(oldValue), new Boolean(propertyPaneVisible)));
        } else {
            propertyPaneVisible = newValue;
        }
    }

    public void setModelTreeVisible(boolean newValue) {
        if (isNotifying()) {
            boolean oldValue = isModelTreeVisible();
            modelTreeVisible = newValue;
            firePropertyChangeEvent(new PropertyChangeEvent(this, "ModelTreeVisible", new Boolean(oldValue), new Boolean(modelTreeVisible)));
        } else {
            modelTreeVisible = newValue;
        }
    }

    public void setName(String s) {
        if (isNotifying()) {
            String oldValue = getName();
            super.setName(s);
            // The old name is taken before super.setName replaces it, and the event's new value is
            // read back through getName.
            firePropertyChangeEvent(new PropertyChangeEvent(this, "UnnamedElementName", oldValue, getName()));
        } else {
            super.setName(s);
        }
    }

    public void setClassRepositoryVisible(boolean newValue) {
        if (isNotifying()) {
            boolean oldValue = isClassRepositoryVisible();
            classRepositoryVisible = newValue;
            firePropertyChangeEvent(new PropertyChangeEvent(this, "ClassRepositoryVisible", new Boolean(oldValue), new Boolean(classRepositoryVisible)));
        } else {
            classRepositoryVisible = newValue;
        }
    }

    public void setOperationScope(char c) {
        if (isNotifying()) {
            char c1 = getOperationScope();
            super.setOperationScope(c);
            // Scopes are chars, so the event carries them boxed as Character objects under the
            // name "UpdateModelAfterSourceChange".
            firePropertyChangeEvent(new PropertyChangeEvent(this, "UpdateModelAfterSourceChange", new Character(c1), new Character(getOperationScope())));
        } else {
            super.setOperationScope(c);
        }
    }

    public void setReturnScope(char c) {
        if (isNotifying()) {
            char c1 = getReturnScope();
            super.setReturnScope(c);
            // The return scope is reported as "GeneralImport"; a listener watching for a name
            // built from the setter would never see it.
            firePropertyChangeEvent(new PropertyChangeEvent(this, "GeneralImport", new Character(c1), new Character(getReturnScope())));
        } else {
            super.setReturnScope(c);
        }
    }

    public boolean isDiagramTreeVisible() {
        return diagramTreeVisible;
    }

    public void setAttributeScope(char c) {
        if (isNotifying()) {
            char c1 = getAttributeScope();
            super.setAttributeScope(c);
            // The attribute scope is reported as "ReverseCodeAttributeTo".
            firePropertyChangeEvent(new PropertyChangeEvent(this, "ReverseCodeAttributeTo", new Character(c1), new Character(getAttributeScope())));
        } else {
            super.setAttributeScope(c);
        }
    }

    /**
     * Reported under the name "RemoveModelAccordingToCode".
     */
    @Override
    public void setVisible(boolean newValue) {
        if (isNotifying()) {
            boolean oldValue = isVisible();
            super.setVisible(newValue);
            // The new value is read through isVisible after super.setVisible runs, so the event
            // reports the stored state.
            firePropertyChangeEvent(new PropertyChangeEvent(this, "RemoveModelAccordingToCode", new Boolean(oldValue), new Boolean(isVisible())));
        } else {
            super.setVisible(newValue);
        }
    }

    public void setParameterScope(char c) {
        if (isNotifying()) {
            char c1 = getParameterScope();
            super.setParameterScope(c);
            // The parameter scope is reported as "DeletionOfModel".
            firePropertyChangeEvent(new PropertyChangeEvent(this, "DeletionOfModel", new Character(c1), new Character(getParameterScope())));
        } else {
            super.setParameterScope(c);
        }
    }

    public void setElementViewerVisible(boolean newValue) {
        if (isNotifying()) {
            boolean oldValue = isElementViewerVisible();
            elementViewerVisible = newValue;
            // As with the other pane flags, the old value is read before the field is written.
            firePropertyChangeEvent(new PropertyChangeEvent(this, "ElementViewerVisible", new Boolean(oldValue), new Boolean(elementViewerVisible)));
        } else {
            elementViewerVisible = newValue;
        }
    }

    /**
     * EventListenerList holds alternating class and listener entries, so the loop steps by 2 from
     * the end and notifies the most recently added listener first. An exception from one listener
     * stops delivery to the rest.
     */
    protected void firePropertyChangeEvent(PropertyChangeEvent event) {
        // A listener added or removed during delivery does not change the array walked here,
        // because EventListenerList builds a new array on each change.
        Object listenerArray[] = listeners.getListenerList();
        // With listeners A then B added, the array is [key, A, key, B] of length 4, so i starts at
        // 2 and notifies B, then 0 and notifies A.
        for (int i = listenerArray.length - 2; i >= 0; i -= 2) {
            // The key is compared by identity, so only entries registered with this same Class
            // object are notified, and the listener sits at the odd index just after its key.
            if (listenerArray[i] == (propertyChangeListenerClass == null ? (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")) : propertyChangeListenerClass)) {
                ((PropertyChangeListener) listenerArray[i + 1]).propertyChange(event);
            }
        }

    }
}
