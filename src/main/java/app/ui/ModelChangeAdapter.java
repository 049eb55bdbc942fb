/*
 * Element visitor that keeps a launcher frame; visiting a Marker2 has no effect.
 */
package app.ui;

class ModelChangeAdapter
	implements ElementVisitor5
{
	private final OleLauncherFrame frame;

	public void visit(Marker2 element) {

	}

	ModelChangeAdapter(OleLauncherFrame frame)
	{
		super();
		this.frame=frame;
	}
}
