package app.ui;

public class TypedElementSupport
	extends AbstractNameFilter {
	protected TypedElementSupport() {
	}

	protected ModelElement5 getTypeValue() {
		return ((ValueBinding) getItem().getAttribute("type")).getTarget();
	}

	/**
	 * Falls back to the default return type when the type literal is null or only whitespace.
	 */
	protected String getTypeName() {
		String type = ((ValueBinding) getItem().getAttribute("type")).getLiteralValue();
		if(type == null || type.trim().length() == 0) {
			type = CodeGenSettings2.getDefaultReturnType();
		}
		return type;
	}
}
