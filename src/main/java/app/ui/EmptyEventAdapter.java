/*
 * Gives every listener callback shown here an empty body. A subclass can then override only the
 * diagram events it needs, and the rest are ignored.
 */
package app.ui;

public class EmptyEventAdapter implements ModelEventListener {
    @Override
    public void onCreated(DiagramEvent e) {

    }

    @Override
    public void onRenamed(DiagramEvent e) {

    }

    @Override
    public void onSelected(DiagramEvent e) {

    }

    @Override
    public void onUpdated(DiagramEvent e) {

    }

    @Override
    public void onAdded(DiagramEvent e) {

    }

    @Override
    public void onRemoved(DiagramEvent e) {

    }

    @Override
    public void onExpanded(DiagramEvent e) {

    }

    @Override
    public void onVisibilityChanged(DiagramEvent e) {

    }

    @Override
    public void onMoved(DiagramEvent e) {

    }
}
