/*
 * Resolves an element's "type" binding: it returns the bound target, or the literal type text,
 * falling back to the configured default return type when that text is null or blank.
 */
package app.ui;

public class TypedElementSupport
	extends AbstractNameFilter {
	protected TypedElementSupport() {
	}

	protected ModelElement5 getReferenceItem() {
		return ((ValueBinding) getModel().getAttribute("type")).getTarget();
	}

	protected String getDefaultName() {
		String type = ((ValueBinding) getModel().getAttribute("type")).getLiteralValue();
		if(type == null || type.trim().length() == 0) {
			type = CodeGenSettings2.getDefaultReturnType();
		}
		return type;
	}
}
