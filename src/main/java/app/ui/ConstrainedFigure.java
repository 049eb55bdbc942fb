package app.ui;

public class ConstrainedFigure extends ElementFigure {

	public ConstrainedFigure(DiagramCanvas diagram, GeneralizationElement element) {
		super(diagram, element);
	}

	/**
	 * Rejects the candidate target when it and the source are already related by generalization.
	 * The check runs only when both shapes are ShapeView; otherwise the decision is left
	 * to the superclass.
	 */
	public boolean acceptsEndpoint(DiagramElement3 shape) {
		boolean valid = true;
		if (getSourceShape() != null && shape != null) {
			if (getSourceShape() instanceof ShapeView && shape instanceof ShapeView) {
				RelationshipModel element1 = (RelationshipModel) ((ShapeView) getSourceShape()).getSelectedElement();
				RelationshipModel element2 = (RelationshipModel) ((ShapeView) shape).getSelectedElement();
				valid = !OperationUtils.isRelatedByGeneralization(element2, element1);
			}
		}
		if (valid)
			return super.acceptsEndpoint(shape);
		return false;
	}

	public boolean acceptsShape(DiagramElement3 shape) {
		boolean valid = true;
		if (getTargetShape() != null && shape != null) {
			if (getTargetShape() instanceof ShapeView && shape instanceof ShapeView) {
				// The arguments are passed as (target, source), the same order as in
				// acceptsEndpoint.
				RelationshipModel element1 = (RelationshipModel) ((ShapeView) shape).getSelectedElement();
				RelationshipModel element2 = (RelationshipModel) ((ShapeView) getTargetShape()).getSelectedElement();
				valid = !OperationUtils.isRelatedByGeneralization(element2, element1);
			}
		}
		if (valid)
			return super.acceptsShape(shape);
		return false;
	}

	// stack trace for debugging values
	public void setLocationTraced(int x, int y) {
		// Logs the position and ten stack frames only when the position actually changes, so
		// repeated calls with the same coordinates stay quiet.
		if (x != getX() || y != getY()) {
			Log.logLine("==" + this.hashCode() + ": " + x + ", " + y);
			Log.logStackTraceDepth(10);
		}
		super.setLocation(x, y);
	}

}
