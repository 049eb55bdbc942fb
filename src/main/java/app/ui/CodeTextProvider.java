package app.ui;

/** Provider of qualified name for class. */

public class CodeTextProvider extends NamespaceFolder implements JavaDetailConstants {
	/**
	 * Returns the element's qualified name, built by PackageNameBuilder.
	 */
	public StringBuffer getCodeText() {
		return PackageNameBuilder.buildQualifiedName(getRootNode());
	}
}
