package app.ui;

/** A visitor that applies a rotation to the graphics of a render target */
public class RotateAction extends ElementVisitor2 {

	public void visit(RenderTarget pg, ZoomState t) {
		// Any ZoomState other than a RealValueElement fails this cast with a ClassCastException.
		RealValueElement rot = (RealValueElement) t;
		pg.getGraphics(rot.getName()).rotate(rot.getMagnitude());
	}

}
