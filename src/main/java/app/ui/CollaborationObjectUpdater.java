/*
 * Links an existing collaboration object again to the model element of its sequence object,
 * through a ClassifierHolder.
 */
package app.ui;

/**
 * Sequence object to collaboration object step when both already exist (a repeated conversion):
 * the collaboration object takes the sequence object's model element again. Twin of
 * SequenceDiagramAction (actors) and ApplyAction2 (the other direction).
 */
public class CollaborationObjectUpdater extends NamedElementBase {
    public void refresh() {
        ClassifierHolder holder = new ClassifierHolder();
        holder.setSourceShape(getSource());
        holder.setShape(getInfo());
        // Both the source shape and the target shape must be set before update runs.
        holder.update();
    }
}
