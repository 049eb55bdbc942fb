/*
 * Immutable snapshot: the four final fields are set once in the constructor and only read back
 * through getters. The static isRecordable decides whether an event is worth such a snapshot.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

/**
 * Signature of an undoable change to one property of a model element shown in a view: the view,
 * the property name, the value before the change and the element. PropertyUndoCommand takes it
 * through setUndoModelObject.
 */
public class ElementHolder {
    private final DiagramElement3 diagram;
    private final String name;
    private final Object value;
    private final ModelElement5 element;

    public ElementHolder(DiagramElement3 diagram, String name, Object value, ModelElement5 element) {
        this.diagram = diagram;
        this.name = name;
        this.value = value;
        this.element = element;
    }

    /**
     * PropertyUndoCommand restores only Boolean and String values, so only those changes are
     * recorded.
     */
    public static boolean isRecordable(PropertyChangeEvent evt) {
        // A null old value fails both instanceof tests, so changes from null are never recorded.
        // Numbers, colours and all other object types are skipped too.
        Object old = evt.getOldValue();
        return old instanceof Boolean || old instanceof String;
    }

    public DiagramElement3 getDiagram() {
        return diagram;
    }

    public String getName() {
        return name;
    }

    public Object getValue() {
        return value;
    }

    public ModelElement5 getElement() {
        return element;
    }
}
