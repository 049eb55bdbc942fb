/*
 * Value holder pairing a JDT IMethod with a name and a display label. All three are set once
 * through private setters in the constructor, so other code can only read them.
 */
package app.ui;

import org.eclipse.jdt.core.IMethod;

public class MethodInfo {
	public IMethod getMethod() {
		return method;
	}

	private String name;
	private IMethod method;
	private String label;

	public MethodInfo(String _name, String _label, IMethod _method) {
		setName(_name);
		setLabel(_label);
		setMethod(_method);
	}

	public String getName() {
		return name;
	}

	private void setName(String name) {
		this.name = name;
	}

	private void setMethod(IMethod _method) {
		method = _method;
	}

	public String getLabel() {
		return label;
	}

	private void setLabel(String label) {
		this.label = label;
	}
}
