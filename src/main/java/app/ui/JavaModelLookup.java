/*
 * Looks up Eclipse JDT types, methods and fields by name. A package name resolves to a
 * PackageFragmentGroup holding every non-ignored project fragment with that name, since one
 * package can appear in several package fragment roots. A type name is then searched fragment by
 * fragment, through compilation units for the top-level type and through nested types for each
 * $-separated segment. Methods match by name and resolved parameter type names, and fields match
 * by name. Lookups log JDT failures at debug level and return null instead of throwing.
 */
package app.ui;

import java.util.StringTokenizer;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IType;

public class JavaModelLookup {

    /**
     * Drops any package qualifier and searches the group by simple name, so "a.b.Outer$Inner" is
     * searched as "Outer$Inner". A null group yields null.
     */
    public static IType findType(String typeName, PackageFragmentGroup packages) {
        String shortName = typeName;
        int dotPos = typeName.lastIndexOf(".");
        // The test is dotPos > 0, so a name that starts with its only dot is kept whole.
        if (dotPos > 0) {
            shortName = typeName.substring(dotPos + 1);
        }
        return findTypeInGroup(shortName, packages);
    }

    /**
     * Returns the first method of parent whose name equals operName and whose resolved parameter
     * types equal args in order. It returns null when nothing matches or JDT throws.
     */
    public static IMethod findMethod(String operName, String[] args, IType parent) {
        IMethod retMethod = null;
        try {
            IMethod[] operArray = parent.getMethods();
            int count = operArray != null ? operArray.length : 0;
            for (int i = 0; retMethod == null && i < count; i++) {
                IMethod operation = operArray[i];
                // Parameter types are resolved for each method before the name test. A resolution
                // failure on an earlier method therefore ends the whole search with null.
                String[] params = JdtSignatureResolver.getInstance().resolveParameterTypes(operation);
                if (operation.getElementName().equals(operName) && matchesParameterTypes(args, params)) {
                    retMethod = operation;
                }
            }
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        return retMethod;
    }

    /**
     * A null array counts as empty, so null and an empty array match each other. Otherwise lengths
     * must be equal and every pair must be equal, case-sensitively.
     */
    private static boolean matchesParameterTypes(String[] args, String[] params) {
        boolean matches = true;
        int count = args != null ? args.length : 0;
        int otherCount = params != null ? params.length : 0;
        if (count != otherCount) {
            matches = false;
        } else {
            for (int j = 0; matches && j < count; j++) {
                String type = args[j];
                String sig = params[j];
                matches = type.equals(sig);
            }
        }
        return matches;
    }

    /**
     * Returns the first field of parent named fieldName, or null if there is none or JDT throws.
     */
    public static IField findField(String fieldName, IType parent) {
        IField retField = null;
        try {
            IField[] fieldArray = parent.getFields();
            int count = fieldArray != null ? fieldArray.length : 0;
            for (int i = 0; retField == null && i < count; i++) {
                IField field = fieldArray[i];
                if (field.getElementName().equals(fieldName)) {
                    retField = field;
                }
            }
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        return retField;
    }

    /**
     * Walks typeName one $-separated segment at a time. The first segment is looked up among the
     * top-level types of the fragment's compilation units, and each later segment among the nested
     * types of the previous match. For "Outer$Inner" it finds Outer, then Inner inside it. A
     * missing segment or a JDT exception sets container to null, which ends the walk with null.
     */
    private static IType findTypeInFragment(String typeName, IPackageFragment fragment) {
        IType retType = null;
        Object container = fragment;
        StringTokenizer tokenizer = new StringTokenizer(typeName, "$");
        while (container != null && tokenizer.hasMoreTokens()) {
            String nextToken = tokenizer.nextToken();
            try {
                if (container instanceof IType) {
                    IType parent = (IType) container;
                    IType child = null;
                    IType[] children = parent.getTypes();
                    int count = children != null ? children.length : 0;
                    for (int i = 0; child == null && i < count; i++) {
                        IType item = children[i];
                        if (item.getElementName().equals(nextToken)) {
                            child = item;
                        }
                    }
                    container = child;
                } else if (container instanceof IPackageFragment) {
                    IPackageFragment parent = (IPackageFragment) container;
                    IType child = null;
                    ICompilationUnit[] children = parent.getCompilationUnits();
                    int count = children != null ? children.length : 0;
                    for (int i = 0; child == null && i < count; i++) {
                        IType[] topLevelChildren = children[i].getTypes();
                        int topCount = topLevelChildren != null ? topLevelChildren.length : 0;
                        for (int j = 0; child == null && j < topCount; j++) {
                            IType item = topLevelChildren[j];
                            if (item.getElementName().equals(nextToken)) {
                                child = item;
                            }
                        }
                    }
                    container = child;
                }
            } catch (Throwable t) {
                Log.logStackTraceDebug(t);
                container = null;
            }
        }
        if (container != null) {
            retType = (IType) container;
        }
        return retType;
    }

    /**
     * Searches fragments in array order and returns the first hit, so a type found in two
     * fragments resolves to the earlier one. A null group yields null.
     */
    private static IType findTypeInGroup(String typeName, PackageFragmentGroup fragments) {
        IType retType = null;
        IPackageFragment[] fragmentArray = fragments != null ? fragments.getFragmentArray() : null;
        int count = fragmentArray != null ? fragmentArray.length : 0;
        for (int i = 0; retType == null && i < count; i++) {
            IPackageFragment fragment = fragmentArray[i];
            retType = findTypeInFragment(typeName, fragment);
        }
        return retType;
    }

    /**
     * Collects every project fragment whose name equals packageName and that JdtModelSynchronizer
     * does not ignore. It returns null when none match. If JDT throws partway, it returns whatever
     * was gathered before the failure.
     */
    public static PackageFragmentGroup findPackage(String packageName, IJavaProject project) {
        PackageFragmentGroup retGroup = null;
        try {
            IPackageFragment[] fragmentArray = project.getPackageFragments();
            int count = fragmentArray != null ? fragmentArray.length : 0;
            for (int i = 0; i < count; i++) {
                IPackageFragment fragment = fragmentArray[i];
                if (!JdtModelSynchronizer.getInstance().isIgnoredPackage(fragment)) {
                    if (fragment.getElementName().equals(packageName)) {
                        if (retGroup == null) {
                            retGroup = new PackageFragmentGroup(packageName);
                        }
                        retGroup.addFragment(fragment);
                    }
                }
            }
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        return retGroup;
    }

    /**
     * Splits a qualified name at its last dot, so "a.b.C" looks for C in package "a.b". With no
     * dot, packageName stays empty and only fragments with an empty name match.
     */
    public static IType findTypeInProject(String typeName, IJavaProject project) {
        String shortName = null;
        String packageName = "";
        int dotPos = typeName.lastIndexOf(".");
        if (dotPos > 0) {
            packageName = typeName.substring(0, dotPos);
            shortName = typeName.substring(dotPos + 1);
        } else {
            shortName = typeName;
        }
        PackageFragmentGroup fragments = findPackage(packageName, project);
        return findTypeInGroup(shortName, fragments);

    }
}
