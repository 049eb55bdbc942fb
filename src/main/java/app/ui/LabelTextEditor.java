/*
 * Caption editor that, after applying new text, refreshes the owner's links when the owner is a
 * DiagramShape, logging any failure.
 */
package app.ui;

public class LabelTextEditor extends UmlCaption {
	
	public LabelTextEditor(DiagramElement3 owner,DiagramCanvas6 canvas) {
		super(owner,canvas);
	}

	@Override
	public void applyText(String s) {
		super.applyText(s);
		try {
			if (owner instanceof DiagramShape) {
				((DiagramShape)owner).refreshLinks();
			}
		} catch (Exception e) {
			Log.logThrowableError(e);
		}
	}
}
