/*
 * Maps diagram model elements (CompositeNode2, Figure, CodeField, CodeMethodBase) onto Eclipse JDT
 * elements by name, and builds dotted names from split paths. Model names are split by
 * SharedInstance.splitDollarPath or splitParameters, and type lookups compare only the last
 * segment with IType.getElementName. A lookup usually runs getSourceRoots, then
 * collectPackageFragments, collectCompilationUnits, findCompilationUnit, a type finder, and last
 * findMethod or findField. Most lookups catch every exception, log it and return null or -1, so
 * callers must check the result instead of expecting an exception.
 */
package app.ui;

import java.util.Enumeration;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaElement;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IPackageFragment;
import org.eclipse.jdt.core.IPackageFragmentRoot;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMImport;
import org.eclipse.jdt.core.jdom.IDOMNode;
import org.eclipse.jdt.core.jdom.IDOMType;

public class FindUtil {
    /**
     * Joins all split segments with dots, with no dot after the last one. If the split yields
     * ["a","b","C"], the result is "a.b.C"; an empty split gives "".
     */
    public static String qualifiedName(CompositeNode2 mce) {
        String[] s = SharedInstance.getInstance().splitDollarPath(mce.getName());
        String ret = "";
        if (s.length == 0) {
            return "";
        }
        for (int i = 0, n = s.length; i < n; i++) {
            ret += s[i];
            if (i != n - 1) {
                ret += ".";
            }
        }
        return ret;
    }

    /**
     * Searches only the unit's top-level types, matching their simple name against the last path
     * segment and returning the first hit. A nested type is never found here; findTypeRecursively
     * or findInnerType cover those. Null arguments or a failing JDT call give null.
     */
    public static IType findTypeInUnit(ICompilationUnit iCom, Figure fig) {
        try {
            if ((iCom == null) || (fig == null)) {
                return null;
            }
            IType[] allClasses = iCom.getTypes();
            String[] s = SharedInstance.getInstance().splitDollarPath(fig.getName());

            int len = allClasses.length;

            if ((s == null) || (s.length <= 0)) {
                Log.logLine("FindUtil : findIType 2 s is null");
                return null;
            }
            for (int i = 0; i < len; i++) {

                if (allClasses[i].getElementName().equals(s[s.length - 1])) {
                    return allClasses[i];
                }
            }
            return null;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return null;
        }
    }


    /**
     * The first element of the split name is taken as the method name and the rest as parameter
     * types. Those types are compared exactly, as raw strings, with IMethod.getParameterTypes,
     * without the readable conversion that indexOfMethod applies. The first method matching both
     * name and types is returned.
     */
    public static IMethod findMethod(IType itype, CodeMethodBase c) {
        try {
            IMethod[] allMethods = itype.getMethods();
            String[] s = SharedInstance.getInstance().splitParameters(c.getName());
            int len = allMethods.length;

            String[] paratypes = FindUtil.dropFirst(s);

            if ((s == null) || (s.length <= 0)) {
                Log.logLine("FindUtil : findIMethod 2 s is null");
                return null;
            }
            for (int i = 0; i < len; i++) {
                if (allMethods[i].getElementName().equals(s[0])
                        && FindUtil.sameParameterTypes(paratypes, allMethods[i].getParameterTypes())) {
                    return allMethods[i];
                }
            }
            return null;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    /**
     * Builds a dotted package name from the segments, so ["org","x"] becomes "org.x", then gathers
     * matching fragments from every root.
     */
    public static IPackageFragment[] findPackageFragmentsByName(IPackageFragmentRoot[] proots, String[] pnames) {
        String readName = "";
        for (int i = 0; i < pnames.length; i++) {
            readName += pnames[i];
            if (i < pnames.length - 1) {
                readName += ".";
            }
        }
        return collectPackageFragments(proots, readName);
    }

    /**
     * Returns null, not an empty array, for null or empty input; otherwise it holds each element's
     * getName2 value in order.
     */
    public static String[] elementNames(CodeElement[] coes) {
        if ((coes == null) || (coes.length <= 0)) {
            return null;
        }
        String[] result = new String[coes.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = coes[i].getName2();
        }
        return result;
    }

    /**
     * Returns the first unit whose parent is an IPackageFragment named exactly packageQ and that
     * holds a type named className, either top-level or nested at any depth. A unit whose parent
     * is not a package fragment can never match.
     */
    public static ICompilationUnit findCompilationUnit(ICompilationUnit[] iComArray, String className, String packageQ) {
        try {
            Log.logLine("findClassInCompilationUnit iComArray len = " + iComArray.length + " className = " + className + " packageQ = " + packageQ);
            if ((iComArray != null) && (iComArray.length > 0) && (className != null) && (!className.equals(""))) {
                int len = iComArray.length;
                for (int i = 0; i < len; i++) {
                    // A failure while reading one unit is logged and that unit is skipped, so the
                    // search goes on with the next unit.
                    try {

                        IType[] iTypeArray = iComArray[i].getTypes();
                        int classLen = iTypeArray.length;
                        IPackageFragment packageF = null;
                        if (((IJavaElement) iComArray[i]).getParent() != null &&
                                (((IJavaElement) iComArray[i]).getParent() instanceof IPackageFragment)) {
                            packageF = (IPackageFragment) ((IJavaElement) iComArray[i]).getParent();
                        }
                        Log.logLine("findClassInCompilationUnit packageF = " + (packageF != null ?
                                packageF.getElementName() : "null name wo"));
                        for (int j = 0; j < classLen; j++) {
                            if (iTypeArray[j].getElementName().equals(className) && packageF != null && packageF.getElementName().equals(packageQ)) {
                                Log.logLine("1 findClassInCompilationUnit  find class");
                                return iComArray[i];
                            } else if (containsTypeNamed(iTypeArray[j], className) && packageF != null && packageF.getElementName().equals(packageQ)) {
                                Log.logLine("2 findClassInCompilationUnit find class");
                                return iComArray[i];
                            }
                        }
                    } catch (Exception e) {
                        Log.logLine("know error " + e);
                    }
                }
            }
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
        Log.logLine("findClassInCompilationUnit cannot find class");
        return null;
    }

    /**
     * Same matching as findTypeInUnit, but over the direct member types of itype only, one level
     * deep.
     */
    public static IType findInnerType(IType itype, Figure fig) {
        try {
            if ((itype == null) || (fig == null)) {
                return null;
            }
            IType[] allClasses = itype.getTypes();
            String[] s = SharedInstance.getInstance().splitDollarPath(fig.getName());

            int len = allClasses.length;

            if ((s == null) || (s.length <= 0)) {
                Log.logLine("FindUtil : findIType  1 s is null");
                return null;
            }
            for (int i = 0; i < len; i++) {

                if (allClasses[i].getElementName().equals(s[s.length - 1])) {
                    return allClasses[i];
                }
            }
            return null;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    /**
     * Drops the last segment and joins the rest with dots, so ["a","b","C"] gives "a.b". A single
     * segment or an empty split gives "".
     */
    public static String parentName(String name) {
        String[] s = SharedInstance.getInstance().splitDollarPath(name);
        String result = "";
        if (s.length > 1) {
            for (int i = 0; i < s.length - 1; i++) {
                result += s[i];
                if (i != s.length - 2) {
                    result += ".";
                }
            }
        }
        return result;
    }


    /**
     * getPackageFragment returns a handle for every root whether or not the package exists there.
     * Fragments are therefore kept only if they have a resource whose location exists on disk.
     * addIfAbsent keeps each fragment at most once, and a null argument gives null.
     */
    public static IPackageFragment[] collectPackageFragments(IPackageFragmentRoot[] proots, String pkgName) {
        if ((proots == null) || (pkgName == null)) {
            return null;
        }
        int len = proots.length;
        ObjectCollection col = new ObjectCollection();
        for (int i = 0; i < len; i++) {
            IJavaElement je = proots[i].getPackageFragment(pkgName);
            if ((je != null) && (je.getResource() != null) &&
                    (je.getResource().getLocation().toFile().exists())) {
                col.addIfAbsent(je);
            }
        }
        Object[] os = col.toArray();
        IPackageFragment[] result = new IPackageFragment[os.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = (IPackageFragment) os[i];
        }
        return result;
    }

    /**
     * If getSourceRoots fails it returns null, and collectPackageFragments then returns null as
     * well.
     */
    public static IPackageFragment[] findPackageFragmentsInProject(IJavaProject iproject, String pkgName) {
        IPackageFragmentRoot[] proots = getSourceRoots(iproject);
        return collectPackageFragments(proots, pkgName);
    }

    /**
     * Depth-first test of the type itself and then all its nested types by simple name. Any
     * exception counts as not found.
     */
    private static boolean containsTypeNamed(IType itype, String name) {
        try {
            if (itype.getElementName().equals(name)) {
                return true;
            }

            IType[] types = itype.getTypes();
            if (types == null) {
                return false;
            }
            for (int i = 0; i < types.length; i++) {
                if (containsTypeNamed(types[i], name)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return false;
        }
    }

    /**
     * Position of the first type whose simple name equals the figure's last path segment, or -1.
     * Unlike the finders, nothing is caught here, so a null argument throws.
     */
    public static int indexOfType(IType[] allAdditionalTypes, Figure fig) {
        String[] parts = SharedInstance.getInstance().splitDollarPath(fig.getName());
        int len = allAdditionalTypes.length;
        for (int i = 0; i < len; i++) {
            if (allAdditionalTypes[i].getElementName().equals(parts[parts.length - 1])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Null for null or empty input; otherwise each locator's UML string in order. collectNames is
     * the same but uses the IDE string.
     */
    public static String[] toNameArray(ElementLocator[] locs) {
        if ((locs == null) || (locs.length <= 0)) {
            return null;
        }
        String[] result = new String[locs.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = locs[i].getUmlString();
        }
        return result;
    }

    /**
     * Exact match of the field name, first hit wins, -1 if absent.
     */
    public static int indexOfField(IField[] fields, CodeField fig) {
        String name = fig.getName();
        int len = fields.length;
        for (int i = 0; i < len; i++) {
            if (fields[i].getElementName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the first field whose name equals the model field's name. A null model name or any
     * JDT failure gives null.
     */
    public static IField findField(IType clazzIType, CodeField codeField) {
        try {
            IField[] allFields = clazzIType.getFields();
            String fname = codeField.getName();
            int len = allFields.length;

            if (fname == null) {
                Log.logLine("toArrayForMethodSignature goterror in findIField (findutil)");
                return null;
            }
            for (int i = 0; i < len; i++) {
                if (allFields[i].getElementName().equals(fname)) {
                    return allFields[i];
                }
            }
            return null;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    /**
     * Walks up through parents that are Figures until one is a CompositeNode2. A parent of any
     * other kind, or a null one, ends the walk with null.
     */
    public static CompositeNode2 findOwnerClass(Figure memFig) {
        if (memFig != null) {
            CodeElement digElement = memFig.getParent();
            if (digElement instanceof CompositeNode2) {
                return (CompositeNode2) digElement;
            } else if (digElement instanceof Figure) {
                return findOwnerClass((Figure) digElement);
            }
        }
        return null;
    }

    /**
     * Returns the first child that is a type or an import, so any children before it are skipped.
     * Null input or no such child gives null.
     */
    public static IDOMNode firstTypeOrImportNode(IDOMCompilationUnit importUnit) {
        if (importUnit != null) {
            Enumeration enums = ((IDOMNode) importUnit).getChildren();
            Object child = enums.nextElement();
            if ((child instanceof IDOMType) || (child instanceof IDOMImport)) {
                return (IDOMNode) child;
            }
            while (enums.hasMoreElements()) {
                child = enums.nextElement();
                if ((child instanceof IDOMType) || (child instanceof IDOMImport)) {
                    return (IDOMNode) child;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order depth-first search: each type is checked, then its member types are searched
     * before the next sibling. A nested type can therefore win over a later top-level type with
     * the same simple name.
     */
    public static IType findTypeRecursively(IType[] allClasses, Figure fig) {
        try {
            if ((allClasses == null) || (fig == null)) {
                return null;
            }
            String[] s = SharedInstance.getInstance().splitDollarPath(fig.getName());

            int len = allClasses.length;

            if ((s == null) || (s.length <= 0)) {
                Log.logLine("FindUtil : findITypeByGoThroughAll s is null by codeclass");
                return null;
            }

            for (int i = 0; i < len; i++) {

                if (allClasses[i].getElementName().equals(s[s.length - 1])) {
                    return allClasses[i];
                } else {
                    IType ret = findTypeRecursively(allClasses[i].getTypes(), fig);
                    if (ret != null) {
                        return ret;
                    }
                }
            }
            return null;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    /**
     * Keeps only roots that have a workspace resource, dropping each root whose getResource
     * returns null, and drops duplicates. A failure gives null.
     */
    public static IPackageFragmentRoot[] getSourceRoots(IJavaProject iproject) {
        try {
            IPackageFragmentRoot[] pfroots = iproject.getPackageFragmentRoots();
            ObjectCollection col = new ObjectCollection();
            for (int i = 0; i < pfroots.length; i++) {
                if (((IJavaElement) pfroots[i]).getResource() != null) {
                    col.addIfAbsent(pfroots[i]);
                }
            }
            Object[] os = col.toArray();
            IPackageFragmentRoot[] result = new IPackageFragmentRoot[os.length];
            for (int i = 0; i < result.length; i++) {
                result[i] = (IPackageFragmentRoot) os[i];
            }
            return result;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    /**
     * Removes the first element, so ["m","int","String"] becomes ["int","String"]. An input of
     * length 0 or 1 gives an empty array, never null.
     */
    private static String[] dropFirst(String[] src) {
        if (src.length > 1) {
            String[] result = new String[src.length - 1];
            int j = 0;
            for (int i = 0, n = src.length; i < n; i++) {
                if (i != 0) {
                    result[j] = src[i];
                    j++;
                }
            }
            return result;
        } else {
            return new String[0];
        }
    }

    /**
     * Concatenates the compilation units of every fragment in fragment order. Null or empty input,
     * or a JDT failure, gives null.
     */
    public static ICompilationUnit[] collectCompilationUnits(IPackageFragment[] frags) {
        try {
            ObjectCollection col = new ObjectCollection();
            if ((frags == null) || (frags.length <= 0)) {
                return null;
            }
            for (IPackageFragment ipack : frags) {
                col.addAll(ipack.getCompilationUnits());
            }
            Object[] os = col.toArray();
            ICompilationUnit[] result = new ICompilationUnit[os.length];
            for (int i = 0; i < os.length; i++) {
                result[i] = (ICompilationUnit) os[i];
            }
            return result;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    /**
     * Same pre-order search as findTypeRecursively, but by a plain name. The log line runs
     * whenever a search level finds nothing, including inside nested calls.
     */
    public static IType findTypeByName(IType[] all, String name) {
        try {
            if ((all != null) && (name != null)) {
                int len = all.length;

                for (int i = 0; i < len; i++) {
                    if (all[i].getElementName().equals(name)) {
                        return all[i];
                    } else {
                        IType ret = findTypeByName(all[i].getTypes(), name);
                        if (ret != null) {
                            return ret;
                        }
                    }
                }
            }

            Log.logLine("FindUtil : findITypeByGoThroughAll s is null by name");
            return null;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
        return null;
    }

    /**
     * Null for null or empty input; otherwise each parameter's linked item in order.
     */
    public static ElementLocator[] convertArray(AbstractParameter[] pdArray) {
        if ((pdArray == null) || (pdArray.length <= 0)) {
            return null;
        }
        ElementLocator[] result = new ElementLocator[pdArray.length];
        for (int i = 0, n = result.length; i < n; i++) {
            result[i] = pdArray[i].getLinkedItem();
        }
        return result;
    }

    /**
     * Null and empty are treated as the same, so null and {} match, but {} and {"I"} do not.
     * Otherwise lengths must agree and each pair must be exactly equal.
     */
    private static boolean sameParameterTypes(String[] paratypes,
                                              String[] parameterTypes) {
        if (((paratypes == null) || (paratypes.length == 0)) && ((parameterTypes == null) || (parameterTypes.length == 0))) {
            return true;
        }
        if ((paratypes == null) || (parameterTypes == null)) {
            return false;
        }
        if (paratypes.length != parameterTypes.length) {
            return false;
        }
        for (int i = 0, n = paratypes.length; i < n; i++) {
            if (!paratypes[i].equals(parameterTypes[i])) {
                return false;
            }
        }
        return true;
    }

    /**
     * Same parent walk as findOwnerClass, but returns the owning node's label instead of the node.
     */
    public static String findOwnerName(Figure memFig) {
        if (memFig != null) {
            CodeElement digElement = memFig.getParent();
            if (digElement instanceof CompositeNode2) {
                return ((CompositeNode2) digElement).getLabel();
            } else if (digElement instanceof Figure) {
                return findOwnerName((Figure) digElement);
            }
        }
        return null;
    }

    public static String[] collectNames(ElementLocator[] locs) {
        if ((locs == null) || (locs.length <= 0)) {
            return null;
        }
        String[] result = new String[locs.length];
        for (int i = 0; i < result.length; i++) {
            result[i] = locs[i].getIdeString();
        }
        return result;
    }

    /**
     * Returns the figure one step below the owning CompositeNode2, that is, the member that sits
     * directly in the class. A chain that never reaches a CompositeNode2 gives null.
     */
    public static Figure findOutermostMember(Figure memFig) {
        if (memFig != null) {
            CodeElement digElement = memFig.getParent();
            if (digElement instanceof CompositeNode2) {
                return memFig;
            } else if (digElement instanceof Figure) {
                return findOutermostMember((Figure) digElement);
            }
        }
        return null;
    }

    /**
     * Treats index as a position in one combined list: fields, then methods, then member types.
     * With 2 fields and 3 methods, index 5 gives the first member type and 6 the second. Indexes
     * below 5, or past the last type, give null.
     */
    public static IType findMemberTypeAt(IType clazzIType, int index) {
        try {
            if ((clazzIType == null) || (index < 0)) {
                return null;
            }
            int count = 0;
            count += (clazzIType.getFields() != null ? clazzIType.getFields().length : 0);
            count += (clazzIType.getMethods() != null ? clazzIType.getMethods().length : 0);
            IType[] allTypes = clazzIType.getTypes();
            int len = allTypes.length;
            for (int i = 0; i < len; i++) {
                if (count == index) {
                    return allTypes[i];
                }
                count++;
            }
            return null;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return null;
        }
    }

    /**
     * All segments but the last, joined with dots, so ["a","b","C"] gives "a.b"; one segment gives
     * "".
     */
    public static String parentQualifiedName(Figure mce) {
        String[] s = SharedInstance.getInstance().splitDollarPath(mce.getName());
        if (s.length == 1) {
            return "";
        }
        String ret = "";
        for (int i = 0, n = s.length - 1; i < n; i++) {
            ret += s[i];
            if (i != n - 1) {
                ret += ".";
            }
        }
        return ret;
    }

    /**
     * Checks the candidates with a matching name in order and returns the first whose parameter
     * list agrees with NameUtil.getTrailingParts of the figure. Both having no parameters counts
     * as a match, and differing counts skip the candidate.
     */
    public static int indexOfMethod(IMethod[] methods,
                                    CodeMethodBase methodFig) {
        try {
            String[] s = SharedInstance.getInstance().splitParameters(methodFig.getName());
            int len = methods.length;

            for (int i = 0; i < len; i++) {
                if (methods[i].getElementName().equals(s[0])) {
                    String[] iparms = NameUtil.getTrailingParts(methodFig);
                    Log.logLine("+++++++ name" + (iparms != null ?
                            iparms.length + "" : "null"));
                    String[] name = methods[i].getParameterNames();
                    String[] ptype = methods[i].getParameterTypes();
                    if ((name == null) || (name.length == 0)) {
                        name = null;
                    }
                    if ((ptype == null) || (ptype.length == 0)) {
                        ptype = null;
                    }
                    if ((iparms == null) && (name == null)) {
                        return i;
                    } else if ((iparms == null) || (name == null) ||
                            (iparms.length != name.length)) {
                        continue;
                    }

                    boolean same = true;
                    // Each JDT type is made readable by JdtElementHelper.toReadableSignature
                    // before the comparison. The loop bound comes from the parameter names, whose
                    // count equals the type count for a JDT method.
                    for (int j = 0, m = iparms.length; j < m; j++) {
                        Log.logLine("+++++++ ptype[j] " +
                                JdtElementHelper.toReadableSignature(ptype[j]) + " name[j] = " +
                                iparms[j]);
                        if (!iparms[j].equals(JdtElementHelper.toReadableSignature(ptype[j]))) {
                            same = false;
                            break;
                        }
                    }

                    if (same) {
                        return i;
                    }
                }
            }
            return -1;
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
            return -1;
        }
    }

}
