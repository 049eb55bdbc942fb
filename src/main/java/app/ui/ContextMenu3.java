/*
 * Extends the diagram popup menu with three entries near its top: a command that turns the diagram
 * into a collaboration diagram, a recalculation of all activations, and a check box that shows or
 * hides numbering.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JSeparator;

public class ContextMenu3 extends DiagramPopupMenu2 {
    public ContextMenu3(AbstractDiagram diagram) {
        super(diagram);
    }
    protected void buildMenu() {
        super.buildMenu();
        JMenuItem toCollabDiagramItem = new JMenuItem("To Collaboration Diagram", CollaborationIcons.H);
        toCollabDiagramItem.addActionListener(new CommandActionListener8(this));
        JMenuItem recalculateItem = new JMenuItem("Recalculate all Activation", Icons5.cx);
        recalculateItem.addActionListener(new ToolbarActionListener29(this));
        // The diagram must be a SequenceDiagramUIModel or this cast throws ClassCastException; the
        // check box starts from its isNumberVisible value.
        final SequenceDiagramUIModel diagram = (SequenceDiagramUIModel) this.diagram;
        CheckMenuItem sequenceShowItem = new CheckMenuItem("Show Number", diagram.isNumberVisible());
        sequenceShowItem.addActionListener(new ToggleActionListener(this));
        // Indices refer to the menu as it is at each insert, so both items placed at 2 end up
        // reversed: the final order is first inherited item, separator, recalculate,
        // collaboration, separator, Show Number, then the rest.
        add(new JSeparator(), 1);
        add(toCollabDiagramItem, 2);
        add(recalculateItem, 2);
        add(new JSeparator(), 4);
        add(sequenceShowItem, 5);
    }
}
