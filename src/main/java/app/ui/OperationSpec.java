/*
 * An immutable description of an operation: its name, type name, abstract, query and static flags,
 * and its parameter and exception names. The arrays are stored as passed and returned as they are,
 * so callers share them with this object. The one mutable part, the ConnectionRule adapter, is
 * created on the first getAdapter call with this spec passed to it, then reused.
 */
package app.ui;

public class OperationSpec {
	private final String[] parameterNames;

	private final boolean isQuery;

	private final boolean isAbstract;

	private final String[] exceptionNames;

	private ConnectionRule adapter = null;
	private final String typeName;
	private final String name;
	private final boolean isStatic;
	public String[] getParameterNames() {
		return parameterNames;
	}
	public String getTypeName() {
		return typeName;
	}
	public String[] getExceptionNames() {
		return exceptionNames;
	}
	public ConnectionRule getAdapter() {
		if (adapter == null) {
			adapter = new ConnectionRule(this);
		}
		return adapter;
	}
	
	public OperationSpec(
		String name,
		String typeName,
		boolean isAbstract,
		boolean isQuery,
		String[] parameterNames,
		String[] exceptionNames,
		boolean isStatic) {
		this.name = name;
		this.typeName = typeName;
		this.isStatic = isStatic;
		this.isAbstract = isAbstract;
		this.isQuery = isQuery;
		this.parameterNames = parameterNames;
		this.exceptionNames = exceptionNames;
	}
	public String getName() {
		return name;
	}
	public boolean isQuery() {
		return isQuery;
	}
	public boolean isStatic() {
		return isStatic;
	}
	public boolean isAbstract() {
		return isAbstract;
	}
	}
