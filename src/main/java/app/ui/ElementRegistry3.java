/*
 * Singleton lookup table that maps Eclipse JDT Java elements to the CodeElements built for them.
 * Each element is turned into a string key by keyOf, so two distinct IJavaElement objects with the
 * same type and package name resolve to the same entry. register also passes each newly added
 * CodeElement to the project tree's applyFilters. The other public methods look up, test, remove
 * or enumerate by the same key, and the shared table lives as long as the singleton.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;

public class ElementRegistry3 {

	// ------------------------------------------------------
    // singleton implementation
    // ------------------------------------------------------
    private static ElementRegistry3 instance = null;
    private ElementRegistry3() {
    }
    public static ElementRegistry3 getInstance() {
	  	if (null == instance) {
	  		instance = new ElementRegistry3();
		}
		return instance;
	}

	/**
	 * Keys are the strings built by keyOf and values are CodeElements. Hashtable rejects null
	 * keys, and keyOf never returns null.
	 */
	private Hashtable table = new Hashtable();

	public void register(CodeElement codeElement, IJavaElement refElement) {
		// contains checks values, not keys. A CodeElement already stored under any key is skipped,
		// and no filters are applied to it again.
		if (!table.contains(codeElement)) {
			table.put(keyOf(refElement), codeElement);

			((ProjectAnalyzer)NameSplitter2.getInstance().getTree()).applyFilters(codeElement);
		}
	}

	public void unregister(IJavaElement refElement) {
		table.remove(keyOf(refElement));
	}

	public CodeElement lookup(IJavaElement refElement) {
		return (CodeElement)table.get(keyOf(refElement));
	}

	public void clear() {
		table.clear();
	}

	public boolean isRegistered(IJavaElement refElement) {
		return table.containsKey(keyOf(refElement));
	}

	public Enumeration keys() {
		return table.keys();
	}

	public Enumeration elements() {
		return table.elements();
	}

	/**
	 * A type Foo in package a.b gives "CLASS$a.b$Foo". Methods, fields, other element kinds and
	 * types without a package fragment all get "", so they share one entry.
	 */
	private String keyOf(IJavaElement refElement) {
		String key = null;
		if (refElement.getElementType() == IJavaElement.TYPE) {
			IType refClass = (IType)refElement;
			IPackageFragment refPackage = refClass.getPackageFragment();
			if (null != refPackage) {
				key = makeKey(refPackage.getElementName(), refElement.getElementName(), false);
			}
		}
		else if (refElement.getElementType() == IJavaElement.PACKAGE_FRAGMENT) {
			key = makeKey(((IPackageFragment)refElement).getElementName(), null, false);
		}
		if (null == key) {
			key = "";
		}
		return key;
	}

	/**
	 * A type is a member type when its parent is not an ICompilationUnit. Any non-type element
	 * returns false.
	 */
	private boolean isMemberType(IJavaElement refElement) {
		// types declared directly in a compilation unit are not member types
		if (refElement.getParent() instanceof ICompilationUnit) {
			return false;
		}
		else if (isType(refElement)) {
			return true;
		}

		return false;
	}

	private boolean isMethod(IJavaElement refElement) {
		if (refElement.getElementType() == IJavaElement.METHOD) {
			return true;
		}
		else {
			return false;
		}
	}

	private boolean isField(IJavaElement refElement) {
		if (refElement.getElementType() == IJavaElement.FIELD) {
			return true;
		}
		else {
			return false;
		}
	}

	private boolean isType(IJavaElement refElement) {
		if (refElement.getElementType() == IJavaElement.TYPE) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * With isPackage true the name is ignored and the key is "PACKAGE$" plus the context plus "$".
	 * Otherwise the key is "CLASS$context$name".
	 */
	private String makeKey(String context, String name, boolean isPackage) {
		String key;

		if (isPackage) {
			key = "PACKAGE$" + context + "$";
		}
		else {
			key = "CLASS$" + context + "$" + name;
		}
		return key;
	}
}
