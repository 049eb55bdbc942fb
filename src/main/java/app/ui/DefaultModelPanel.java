/*
 * Specification dialog for an abstract diagram that adds nothing to its superclass.
 */
package app.ui;

public class DefaultModelPanel extends DiagramSpecificationDialog {
	public DefaultModelPanel(AbstractDiagram editor) {
		super(editor);
	}
}
