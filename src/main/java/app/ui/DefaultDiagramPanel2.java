/*
 * Element panel built for a diagram edge spec that adds nothing to its superclass.
 */
package app.ui;

public class DefaultDiagramPanel2 extends ElementPanel {
	public DefaultDiagramPanel2(DiagramEdgeSpec site) {
		super(site);
	}

}
