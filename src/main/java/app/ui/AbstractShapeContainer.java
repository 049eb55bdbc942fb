/*
 * Holds an optional diagram and shape reference and reports the diagram's type name and the
 * shape's name through them; each getter returns null while its reference is unset.
 */
package app.ui;

public abstract class AbstractShapeContainer extends AbstractNode {
    private ActivityDiagramType diagram = null;
    private UseCaseModel shape = null;

    public void setShape(UseCaseModel shape) {
	this.shape = shape;
    }


    public String getName7() {
	if (shape != null) {
	    return shape.getName();
	}

	return null;
    }

    public void setDiagram(ActivityDiagramType diagram) {
	this.diagram = diagram;
    }

    public String getType() {
	if (this.diagram != null) {
	    return diagram.getTypeName();
	}

	return null;
    }

    public ActivityDiagramType getDiagram() {
	return diagram;
    }

    public UseCaseModel getShape() {
	return shape;
    }


}
