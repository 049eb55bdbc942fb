package app.ui;

public class BindingDependencySaver extends ConnectorPersistence {
	public String getDiagramElementType() {
		// The same type name ShapeLoader reads back.
		return "BindingDependencyUIModel";
	}
}
