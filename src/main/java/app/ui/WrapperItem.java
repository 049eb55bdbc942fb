/*
 * Diagram specification dialog built for a given diagram that adds nothing to its parent.
 */
package app.ui;

public class WrapperItem extends DiagramSpecificationDialog {
    public WrapperItem(AbstractDiagram abstractdiagram) {
        super(abstractdiagram);
    }
}
