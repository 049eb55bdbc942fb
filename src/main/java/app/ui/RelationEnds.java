/*
 * Holds a named pair of relationship ends: two DiagramState values and a ClassFigure target, set
 * through the constructor or setters and read back unchanged.
 */
package app.ui;

/**
 * Encapsulates data for two ends of a relationship
 *
 */
public class RelationEnds extends ElementStyle3 {

	private DiagramState source;
	private ClassFigure target;
	/**
	 * Backs getSourceEndRef and setSourceEndRef, not getSourceEnd; the source field backs that
	 * one.
	 */
	private DiagramState sourceEnd;
	private boolean dirty;
	public void setSourceEnd(DiagramState s) {
		this.source = s;
	}
	public void setTarget(ClassFigure t) {
		this.target = t;
	}
	public DiagramState getSourceEnd() {
		return this.source;
	}
	public void setSourceEndRef(DiagramState s) {
		this.sourceEnd = s;
	}
	/**
	 * The sourceEnd argument lands in the source field, and sourceEndRef lands in the sourceEnd
	 * field.
	 */
	public RelationEnds(String aName, DiagramState sourceEnd, ClassFigure target, DiagramState sourceEndRef) {
		super(aName);
		this.setSourceEndRef(sourceEndRef);
		this.setTarget(target);
		this.setSourceEnd(sourceEnd);
	}
	public ClassFigure getTarget() {
		return target;
	}
	public DiagramState getSourceEndRef() {
		return sourceEnd;
	}
}
