/*
 * Accepts model elements whose type is exactly "Class" or "Package"; the Model, Subsystem and
 * Collaboration constants do not lead to acceptance.
 */
package app.ui;

public class ElementTypeFilter implements ElementFilter2 {
	public static final String CLASS_TYPE = "Class";
	public static final String MODEL_TYPE = "Model";
	public static final String SUBSYSTEM_TYPE = "Subsystem";
	public static final String COLLABORATION_TYPE = "Collaboration";
	public static final String PACKAGE_TYPE = "Package";

	public boolean accept(ModelElement5 modelElement) {

		boolean accept = false;
		// The comparison is case-sensitive, and an element whose type is null throws
		// NullPointerException here.
		if (modelElement.getElementType().equals(ElementTypeFilter.CLASS_TYPE)) {
			accept = true;
		} else if (modelElement.getElementType().equals(ElementTypeFilter.PACKAGE_TYPE)) {
			accept = true;
			

		}
		return accept;

	}

}
