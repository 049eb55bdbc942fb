/*
 * Connector2 subclass built with "Dependency"; copyElement creates a new instance and lets
 * copyStateTo fill it from this one.
 */
package app.ui;

public class DependencyNode extends Connector2 {

    /** Creates new DependencyNode */
    public DependencyNode() {
        super("Dependency");
    }

    public DiagramElement5 copyElement() {
        DependencyNode node = new DependencyNode();
        copyStateTo(node);
        return node;
    }
}
