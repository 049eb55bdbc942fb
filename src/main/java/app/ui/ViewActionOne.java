/*
 * An ElementView built over a CollaborationMessageFigure, adding no behaviour.
 */
package app.ui;

public class ViewActionOne extends ElementView {
	public ViewActionOne(CollaborationMessageFigure view)
	{
		super(view);
	}
}
