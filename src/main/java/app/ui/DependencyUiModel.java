/*
 * Overrides only the type name; all saving logic is inherited from ConnectorPersistence.
 */
package app.ui;

/**
 * Saves a dependency under the element type "DependencyUIModel", which ShapeLoader reads back.
 */
public class DependencyUiModel extends ConnectorPersistence {
    public String getDiagramElementType() {
        return "DependencyUIModel";
    }
}
