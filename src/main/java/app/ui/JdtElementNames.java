/*
 * Lazily created singleton that gives names for JDT fields, types and methods through
 * ElementKeyProvider's member key. getMethodKey and getPackageName always return null.
 */
package app.ui;

import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;

public class JdtElementNames {

	/**
	 * The instance is created on first call without synchronization.
	 */
	public static JdtElementNames getInstance() {
		if (instance == null) {
			instance = new JdtElementNames();
		}
		return instance;
	}

	public String getFieldName(IField member) {
		return ElementKeyProvider.getInstance().getMemberKey(member);
	}

	public String getMethodKey(IMethod method, String key) {
		return null;
	}

	public String getTypeName(IType type) {
		return ElementKeyProvider.getInstance().getMemberKey(type);
	}
	
	public String getMethodName(IMethod method) {
		return ElementKeyProvider.getInstance().getMemberKey(method);
	}

	public String getPackageName(IPackageFragment fragment) {
		return null;
	}

	private JdtElementNames() {
	}
	
	private static JdtElementNames instance;
}
