package app.ui;

public class BindingDependencySaver extends ConnectorPersistence {
	public String getDiagramElementType() {
		// Returns a fixed type name; anything keyed by it must use this exact string.
		return "BindingDependencyUIModelSaver";
	}
}
