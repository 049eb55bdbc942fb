package app.ui;

/**
 * Represents a package diagram element.
 */
public class PackageUIModel extends ShapeModelBase {
		
	// Inherit javadoc
	public String getDiagramElementType() {
		// The type name is the same as the simple class name.
		return "PackageUIModel";
	}
	
}
