/*
 * Compares a model tree of packages, types, fields, methods and parameters with the matching
 * elements of a JDT Java project and rewrites each model element's one-character state. Elements
 * in state 'o' or 'u' are looked up; if the Java element is missing, the subtree goes to
 * markChildren. A found 'o' element gets a detailed comparison that sets 'u' when anything differs
 * and '2' when everything matches. Elements in state 'c' move to 'u' only once their Java element
 * is found. Every lookup goes through JavaModelLookup and the resolver singletons against the
 * project given at construction, and handling a package or type goes on into its contents through
 * checkChildren and checkTypeMembers.
 */
package app.ui;

import java.util.HashMap;
import java.util.StringTokenizer;
import java.util.Vector;

import org.eclipse.jdt.core.IField;
import org.eclipse.jdt.core.IJavaProject;
import org.eclipse.jdt.core.IMember;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.IType;

public class JdtNameSyncChecker extends ElementVisitor {

    private IJavaProject project;

    /**
     * For a package node in 'o' or 'u', a package missing from the project marks the children, and
     * only an 'o' node is compared further; a found 'u' node is left as it is. A 'c' node becomes
     * 'u' once its package exists, and its children are then checked.
     */
    protected void visitAssociation(CompositeNode2 node) {
        if (node instanceof DefaultRootModel) {
            // the root package is handled by visitRootPackage
        } else {
            char state = node.getState();
            switch (state) {
            case 'o':
            case 'u':
                PackageFragmentGroup pkg = resolveOwnerPackage(node);
                if (pkg == null) {
                    markChildren(node);
                } else if (state == 'o') {
                    // Looks the package up again by the node's label; if that yields a different
                    // package group than the one found by the node's name, the whole subtree is
                    // marked with markAllChildren instead of being compared.
                    PackageFragmentGroup previousPkg = resolvePackage(node
                            .getLabel());
                    if ((previousPkg != null) && (previousPkg != pkg)) {
                        markAllChildren(node);
                    } else {
                        // Only the label is compared here: a label that differs from the package
                        // name sets 'u', otherwise '2', and the children are checked in both
                        // cases.
                        if (isNameChanged(node, pkg))
                            node.setState('u');
                        else
                            node.setState('2');
                        checkChildren(node, pkg);
                    }
                }
                break;
            case 'c':
                pkg = resolveOwnerPackage(node);
                if (pkg != null) {
                    node.setState('u');
                    checkChildren(node, pkg);
                }
                break;
            }
        }
    }

    /**
     * The casts assume a parameter always sits under a CodeMethodBase whose parent is a Figure.
     */
    protected void visitFolder(AbstractParameter param) {
        // For 'o' and 'u', the enclosing method is looked up in the type named by the figure above
        // it; a missing method marks the parameter's children, and a found one leads to
        // checkMethodEntry. For 'c', the parameter becomes 'u' only when both the method and a
        // parameter of the same name exist.
        IMethod method;
        CodeMethodBase owner;
        switch (param.getState()) {
        case 'o':
        case 'u':
            owner = (CodeMethodBase) param.getParent();
            IType type = resolveType(((Figure) owner.getParent()).getName());
            method = findMethod(owner, type);
            if (method == null)
                markChildren(param);
            else
                checkMethodEntry(param, method);
            break;
        case 'c':
            owner = (CodeMethodBase) param.getParent();
            type = resolveType(((Figure) owner.getParent()).getName());
            method = findMethod(owner, type);
            if (method != null && findParameter(param.getName(), method) != null)
                param.setState('u');
            break;
        }
    }

    /**
     * A parameter name missing from the Java method marks the children. If the name is found, only
     * an 'o' parameter is compared and set to 'u' or '2', and a 'u' parameter keeps its state.
     */
    private void checkMethodEntry(AbstractParameter param, IMethod method) {
        MethodInfo paramInfo;
        int state = param.getState();
        paramInfo = findParameter(param.getName(), method);
        if (paramInfo == null) {
            markChildren(param);
        } else {
            if (state == 'o') {
                if (isMethodChanged(param, paramInfo))
                    param.setState('u');
                else
                    param.setState('2');
            }
        }
    }

    /**
     * A 'c' operation that resolves to a Java method becomes 'u' and its parameters are checked;
     * 'o' and 'u' operations go through checkMethodsOf.
     */
    protected void visitOperation(CodeMethodBase operation) {
        switch (operation.getState()) {
        case 'c':
            IType type = resolveType(((Figure) operation.getParent()).getName());
            IMethod method = findMethod(operation, type);
            if (method != null) {
                operation.setState('u');
                checkOverloads(operation, method);
            }
            break;
        case 'o':
        case 'u':
            type = resolveType(((Figure) operation.getParent()).getName());
            checkMethodsOf(operation, type);
            break;
        }
    }

    /**
     * Resolves by name across the whole project rather than within one package group.
     */
    private IType resolveType(String absName) {
        return JavaModelLookup.findTypeInProject(absName, project);
    }

    /**
     * Checks in order and stops at the first difference: the parameter name, then the type
     * resolved from the MethodInfo label against the linked item's UML string, then the resolved
     * signature against its IDE string. With no linked item, the parameter counts as unchanged
     * only when no type resolves.
     */
    private boolean isMethodChanged(AbstractParameter param, MethodInfo paramInfo) {
        boolean changed = !paramInfo.getName().equals(param.getName());
        if (!changed) {
            String ideType = JdtSignatureResolver.getInstance()
                    .resolveParameterType(paramInfo.getLabel(),
                            paramInfo.getMethod());
            if (param.getLinkedItem() == null)
                changed = ideType != null;
            else {
                changed = !param.getLinkedItem().getUmlString().equals(ideType);
                if (!changed) {
                    ideType = JdtSignatureResolver.getInstance().resolveSignature(
                            paramInfo.getLabel(), paramInfo.getMethod());
                    changed = !ideType.equals(param.getLinkedItem()
                            .getIdeString());
                }
            }
        }
        return changed;
    }

    /**
     * Visits the sub-packages first through visitAssociation, then checks each type figure
     * directly under the node against the given group. 'o' and 'u' types go through
     * checkPackageType, a 'c' type found in the group becomes 'u' and has its members checked, and
     * types in other states are left alone.
     */
    private void checkChildren(CompositeNode2 node, PackageFragmentGroup group) {
        CompositeNode2[] composites = node.getComposites();
        for (int i = 0; i < composites.length; i++)
            visitAssociation(composites[i]);
        for (Figure child : node.getChildren3()) {
            IType type;
            switch (child.getState()) {
            case 'o':
            case 'u':
                checkPackageType(child, group);
                break;
            case 'c':
                type = findTypeIn(child.getName(), group);
                if (type != null) {
                    child.setState('u');
                    checkTypeMembers(child, type);
                }
                break;
            }
        }
    }

    /**
     * The parent is cast to Figure, so a field is expected directly under a type figure. For 'o'
     * and 'u' the field goes through checkFieldsOf; a 'c' field becomes 'u' when a field of the
     * same name exists.
     */
    protected void visitAttribute(CodeField attribute) {
        IField field;
        Figure owner;
        switch (attribute.getState()) {
        case 'o':
        case 'u':
            owner = (Figure) attribute.getParent();
            IType type = resolveType(owner.getName());
            checkFieldsOf(attribute, type);
            break;
        case 'c':
            owner = (Figure) attribute.getParent();
            IType type1 = resolveType(owner.getName());
            field = findField(attribute.getName(), type1);
            if (field != null)
                attribute.setState('u');
            break;
        }
    }

    /**
     * Only an 'o' root is handled: it is set to '2' without any comparison, and its types are
     * checked against the package found for the empty name.
     */
    protected void visitRootPackage(DefaultRootModel root) {
        if (root.getState() == 'o') {
            root.setState('2');
            checkChildren(root, resolvePackage(""));
        }
    }

    /**
     * Checks every parameter of the operation against the one matched method: 'o' and 'u' go
     * through checkMethodEntry, and 'c' becomes 'u' when a parameter of that name exists.
     */
    private void checkOverloads(CodeMethodBase operation, IMethod method) {
        for (AbstractParameter arg : operation.getParameterArray()) {
            MethodInfo paramInfo;
            switch (arg.getState()) {
            case 'o':
            case 'u':
                checkMethodEntry(arg, method);
                break;
            case 'c':
                paramInfo = findParameter(arg.getName(), method);
                if (paramInfo != null)
                    arg.setState('u');
                break;
            }
        }
    }

    /**
     * Splits the figure name on '$', skips the first token, and for each later token descends into
     * the member type with that simple name. For Outer$Inner$Deep it looks for Inner among the
     * parent's member types, then for Deep among Inner's. A token with no match leaves the current
     * type in place, so the result can be an enclosing type rather than null. A null parent or any
     * exception gives null.
     */
    private IType resolveNestedType(Figure figure, IType parent) {
        IType type = null;
        if (parent != null) {
            try {
                IType current = parent;
                StringTokenizer st = new StringTokenizer(figure.getName(), "$");
                st.nextToken();
                while (st.hasMoreTokens()) {
                    String typeName = st.nextToken();
                    IType[] nestedTypes = current.getTypes();
                    int typeCount = nestedTypes != null ? nestedTypes.length : 0;
                    for (int i = 0; i < typeCount; i++)
                        if (nestedTypes[i].getElementName().equals(typeName)) {
                            current = nestedTypes[i];
                            break;
                        }
                }
                type = current;
            } catch (Throwable e) {
                Log.logStackTraceDebug(e);
            }
        }
        return type;
    }

    /**
     * Stops at the first difference. The checks run in this order: simple name, superclass,
     * modifier flags, element tag, package-qualified name, and the set of super-interfaces. For
     * the superclass, both sides absent counts as equal, one side absent counts as changed, and
     * otherwise the first label's UML string and then its IDE string are compared. Any exception
     * after the name check counts as unchanged.
     */
    private boolean isTypeChanged(Figure figure, IType type) {
        boolean changed = !figure.getName().equals(type.getElementName());
        try {
            if (!changed) {
                String superName = type.getSuperclassName();
                DefaultPresentationBase[] superTypes = figure.getLabels();
                int superCount = superTypes != null ? superTypes.length : 0;
                if ((superCount > 0) && (superName != null)) {
                    changed = !superTypes[0].getUmlString().equals(superName);
                    if (!changed) {
                        String jdtName = JdtSignatureResolver.getInstance()
                                .resolveSuperclass(type);
                        changed = !superTypes[0].getIdeString().equals(
                                jdtName);
                    }
                } else if ((superCount == 0) && (superName == null))
                    changed = false;
                else
                    changed = true;
            }
            if (!changed) {
                changed = !ModifierSets.sameModifiers(((IMember) type)
                        .getFlags(), figure.getLevel(),
                        ModifierSets.fieldModifiers);
            }
            if (!changed) {
                String tag = JdtElementNames.getInstance().getTypeName(type);
                String foldTag = figure.getTag();
                if ((tag != null) && (foldTag != null))
                    changed = !tag.equals(foldTag);
                else if ((tag == null) && (foldTag == null))
                    changed = false;
                else
                    changed = true;
            }
            if (!changed) {
                // compare the package qualified type name with the stored one
                String name = (type.getPackageFragment().getElementName() != null && !type.getPackageFragment().getElementName().equals("")) ? 
                                    (type.getPackageFragment().getElementName() + "."
                                        + type.getTypeQualifiedName())
                                    : type.getTypeQualifiedName();
                changed = !name.equals(figure.getQualifiedName());
            }
            if (!changed) {
                // Links are keyed by UML string. The counts must match, and each super-interface
                // name must hit a link whose IDE string equals the resolved type. Matched keys are
                // removed, so any left over mean changed. With zero on both sides the map stays
                // null and the loop never runs.
                HashMap interfaceMap = null;
                int interfaceCount = -1;
                PresentationBase[] interfaces = figure.getLinks();
                interfaceCount = interfaces != null ? interfaces.length : 0;
                if (interfaceCount > 0) {
                    interfaceMap = new HashMap(interfaceCount);
                    for (int i = 0; i < interfaceCount; i++)
                        interfaceMap.put(interfaces[i].getUmlString(), interfaces[i]);
                }
                String[] superInterfaces = type.getSuperInterfaceNames();
                int superInterfaceCount = superInterfaces != null ? superInterfaces.length
                        : 0;
                if (interfaceCount != superInterfaceCount)
                    changed = true;
                else {
                    for (int i = 0; !changed && (i < superInterfaceCount); i++) {
                        String superinterfaceName = superInterfaces[i];
                        ElementLocator interfaceLink = (PresentationBase) interfaceMap
                                .get(superinterfaceName);
                        if (interfaceLink == null)
                            changed = true;
                        else {
                            String ideInterface = JdtSignatureResolver
                                    .getInstance().resolveType(
                                            superinterfaceName, type);
                            changed = !ideInterface.equals(interfaceLink
                                    .getIdeString());
                            interfaceMap.remove(superinterfaceName);
                        }
                    }
                    if (!changed && (interfaceMap != null)
                            && (interfaceMap.size() > 0))
                        changed = true;
                }
            }
        } catch (Throwable e) {
            changed = false;
            Log.logStackTraceDebug(e);
        }
        return changed;
    }

    /**
     * Compares the name, modifier flags, tag, initializer text and field type, in that order,
     * stopping at the first difference; any exception here counts as changed.
     */
    private boolean isFieldChanged(CodeField attribute, IField field) {
        boolean changed = !attribute.getName().equals(field
                .getElementName());
        try {
            if (!changed) {
                changed = !ModifierSets.sameModifiers(((IMember) field)
                        .getFlags(), attribute.getLevel(),
                        ModifierSets.methodModifiers);
            }
            if (!changed) {
                String tag = JdtElementNames.getInstance().getFieldName(field);
                String foldTag = attribute.getTag();
                if ((tag != null) && (foldTag != null))
                    changed = !tag.equals(foldTag);
                else if ((tag == null) && (foldTag == null))
                    changed = false;
                else
                    changed = true;
            }
            if (!changed) {
                String initialization = JdtElementHelper.getInstance()
                        .getFieldInitializer(field);
                String foldTag = (String) attribute.getValue();
                if ((initialization != null) && (initialization != null))
                    changed = !initialization.equals(foldTag);
                else if ((initialization == null) && (foldTag == null))
                    changed = false;
                else
                    changed = true;
            }
            if (!changed) {
                String fieldName = JdtSignatureResolver.getInstance()
                        .getFieldTypeName(field);
                // With no container the field counts as changed whenever a type name resolves;
                // otherwise the container's UML string and then its IDE string must match.
                if (attribute.getContainer() == null)
                    changed = fieldName != null;
                else {
                    changed = !attribute.getContainer().getUmlString().equals(
                            fieldName);
                    if (!changed) {
                        String ideName = JdtSignatureResolver.getInstance()
                                .resolveFieldType(field);
                        changed = !ideName.equals(attribute.getContainer()
                                .getIdeString());
                    }
                }
            }
        } catch (Throwable e) {
            changed = true;
            Log.logStackTraceDebug(e);
        }
        return changed;
    }

    /**
     * Compares the node's label, not its name, with the package name.
     */
    private boolean isNameChanged(CompositeNode2 node, PackageFragmentGroup pkg) {
        return !node.getLabel().equals(pkg.getName());
    }

    protected boolean hasElement(Figure figure) {
        return JavaElementFinder.hasResolvedOwner(figure, project);
    }

    public JdtNameSyncChecker(IJavaProject project, DefaultRootModel root) {
        super(root);
        this.project = project;
    }

    /**
     * Checks fields, then methods, then nested type figures against the Java type. Each group
     * follows the same pattern: 'o' and 'u' get the detailed check, and 'c' becomes 'u' once the
     * Java element is found. A nested 'c' figure then recurses into this method with its resolved
     * nested type.
     */
    private void checkTypeMembers(Figure figure, IType type) {
        IType nestedType;
        for (CodeField attribute : figure.getPins()) {
            int state = attribute.getState();
            switch (state) {
            case 'o':
            case 'u':
                checkFieldsOf(attribute, type);
                break;
            case 'c':
                IField field = findField(attribute.getName(), type);
                if (field != null)
                    attribute.setState('u');
                break;
            }
        }
        for (CodeMethodBase operation : figure.getBoxes()) {
            IMethod method;
            switch (operation.getState()) {
            case 'o':
            case 'u':
                checkMethodsOf(operation, type);
                break;
            case 'c':
                method = findMethod(operation, type);
                if (method != null) {
                    operation.setState('u');
                    checkOverloads(operation, method);
                }
                break;
            }
        }
        for (Figure childFigure : figure.getChildren3()) {
            int childState = childFigure.getState();
            switch (childState) {
            case 'o':
            case 'u':
                checkTypeEntry(childFigure, type);
                break;
            case 'c':
                nestedType = resolveNestedType(childFigure, type);
                if (nestedType != null) {
                    childFigure.setState('u');
                    checkTypeMembers(childFigure, nestedType);
                }
                break;
            }
        }
    }

    /**
     * Resolves the figure by name across the project, and a missing type marks its children. For
     * 'o', the qualified name is then searched in the package taken from the figure name; a
     * mismatch there marks the whole subtree, and otherwise the figure is compared and its members
     * are checked.
     */
    private void checkPackageType(Figure figure, PackageFragmentGroup group) {
        int state = figure.getState();
        IType type = resolveType(figure.getName());
        if (type == null) {
            markChildren(figure);
        } else if (state == 'o') {
            // another type found under the stored name in the same package
            // means the element no longer matches
            int checkOld = 0;
            String figName = figure.getName();
            String pkgName = "";
            // The package is the part of the name before the last dot, so a.b.Foo gives a.b, while
            // Foo or a name starting with its only dot keeps the empty package name.
            int pointIdx = figName.lastIndexOf(".");
            if (pointIdx > 0) {
                pkgName = figName.substring(0, pointIdx);
            }
            PackageFragmentGroup oldPkg = resolvePackage(pkgName);
            IType oldType = findTypeIn(figure.getQualifiedName(), oldPkg);
            checkOld = ((oldType == null) || (oldType == type)) ? 0 : 1;

            if (checkOld == 1) {
                markAllChildren(figure);
            } else {
                if (isTypeChanged(figure, type))
                    figure.setState('u');
                else
                    figure.setState('2');
                checkTypeMembers(figure, type);
            }
        }
    }

    /**
     * Only an 'o' operation is compared and has its parameters checked; a found 'u' operation is
     * left as it is.
     */
    private void checkMethodsOf(CodeMethodBase operation, IType type) {
        int state = operation.getState();
        IMethod method = findMethod(operation, type);
        if (method == null)
            markChildren(operation);
        else if (state == 'o') {
            if (isMethodSignatureChanged(operation, method))
                operation.setState('u');
            else
                operation.setState('2');
            checkOverloads(operation, method);
        }
    }

    /**
     * A missing field marks the attribute's children; a found 'o' field is compared and set to 'u'
     * or '2', while a found 'u' field keeps its state.
     */
    private void checkFieldsOf(CodeField attribute, IType type) {
        int state = attribute.getState();
        IField field = findField(attribute.getName(), type);
        if (field == null)
            markChildren(attribute);
        else {
            if (state == 'o') {
                if (isFieldChanged(attribute, field))
                    attribute.setState('u');
                else
                    attribute.setState('2');
            }
        }
    }

    private PackageFragmentGroup resolvePackage(String absName) {
        return JavaModelLookup.findPackage(absName, project);
    }

    /**
     * For a type figure under a package node, the type is looked up in the package taken from the
     * part of its name before the last dot. Under another figure it is treated as a nested type,
     * with the type resolved from its own full name as the starting parent. 'o' and 'u' go through
     * the detailed checks, while a found 'c' type just becomes 'u' before its members are checked.
     */
    protected void visitElement(Figure figure) {
        IType nestedType;
        switch (figure.getState()) {
        case 'o':
        case 'u':
            CodeElement owner = figure.getParent();
            if (owner instanceof CompositeNode2) {
                String figName = figure.getName();
                String pkgName = "";
                int pointIdx = figName.lastIndexOf(".");
                if (pointIdx > 0) {
                    pkgName = figName.substring(0, pointIdx);
                }
                checkPackageType(figure, resolvePackage(pkgName));
            } else if (owner instanceof Figure) {
                checkTypeEntry(figure, resolveType(figure.getName()));
            }
            break;
        case 'c':
            owner = figure.getParent();
            if (owner instanceof CompositeNode2) {
                CompositeNode2 comp = (CompositeNode2) owner;
                // If we have modified the package must search for the type in
                // this new package
                String figName = figure.getName();
                String pkgName = "";
                int pointIdx = figName.lastIndexOf(".");
                if (pointIdx > 0) {
                    pkgName = figName.substring(0, pointIdx);
                }
                PackageFragmentGroup type2pkg = resolvePackage(pkgName);
                IType type = findTypeIn(figure.getName(), type2pkg);
                if (type != null) {
                    figure.setState('u');
                    checkTypeMembers(figure, type);
                }
            } else if (owner instanceof Figure) {
                Figure figureOwner = (Figure) owner;
                nestedType = resolveNestedType(figure, resolveType(figure
                        .getName()));
                if (nestedType != null) {
                    figure.setState('u');
                    checkTypeMembers(figure, nestedType);
                }
            }
            break;
        }
    }

    /**
     * Finds the index of the first parameter with this name and wraps the name, the resolved type
     * at that index, and the method into a MethodInfo. For m(int a, String b), asking for b uses
     * index 1. The result is null when no name matches or when the names cannot be read.
     */
    private MethodInfo findParameter(String name, IMethod info) {
        MethodInfo paramInfo = null;
        int nrParams = info.getNumberOfParameters();
        int paramIdx = -1;
        try {
            String[] paramNames = info.getParameterNames();

            for (int idx = 0; (paramIdx == -1) && (idx < nrParams); idx++) {
                if (paramNames[idx].equals(name))
                    paramIdx = idx;
            }
        } catch (Throwable e) {
            Log.logStackTraceDebug(e);
        }
        if (paramIdx >= 0) {
            String paramType = JdtSignatureResolver.getInstance()
                    .resolveParameterType(info.getParameterTypes()[paramIdx],
                            info);
            paramInfo = new MethodInfo(name, paramType, info);
        }
        return paramInfo;
    }

    private IField findField(String name, IType type) {
        return JavaModelLookup.findField(name, type);
    }

    /**
     * The shared helper splits the operation name into the method name followed by parameter
     * types, so a split of foo, int, String searches foo with int and String. The target array is
     * sized count-1, so the split must yield at least the name.
     */
    private IMethod findMethod(CodeMethodBase operation, IType type) {
        IMethod method = null;
        String[] argTypes = SharedInstance.getInstance().splitParameters(operation.getName());
        String methodName = argTypes[0];
        Vector argList = new Vector();
        int count = argTypes.length;
        for (int i = 1; i < count; i++)
            argList.add(argTypes[i]);
        method = JavaModelLookup.findMethod(methodName, (String[])argList.toArray(new String[count-1]), type);
        return method;
    }

    private boolean hasParameter(String name, IMethod method) {
        boolean has = false;
        try {
            String[] names = method.getParameterNames();
            int count = names != null ? names.length : 0;
            for (int i = 0; !has && (i < count); i++) {
                has = names[i].equals(name);
            }
        } catch (Throwable e) {
            Log.logStackTraceDebug(e);
        }
        return has;
    }

    protected boolean hasAssociation(CompositeNode2 node) {
        return JavaElementFinder.hasTypeInProject(node, project);
    }

    /**
     * Resolves the figure as a type nested in the parent, and a missing one marks its children.
     * For 'o', the type found under the figure's qualified name across the project decides whether
     * the whole subtree is marked or the figure is compared and its members are checked.
     */
    private void checkTypeEntry(Figure figure, IType parent) {
        IType type;
        int state = figure.getState();
        type = resolveNestedType(figure, parent);
        if (type == null)
            markChildren(figure);
        else if (state == 'o') {
            // another type found under the stored name means the element
            // no longer matches
            int checkOld = 0;
            IType oldType = resolveType(figure.getQualifiedName());
            checkOld = ((oldType == null) || (oldType == type)) ? 0 : 1;
            if (checkOld == 1) {
                markAllChildren(figure);
            } else {
                if (isTypeChanged(figure, type)) {
                    figure.setState('u');
                } else {
                    figure.setState('2');
                }
                checkTypeMembers(figure, type);
            }
        }
    }

    /**
     * Compares the element name with the operation's full name, then the hidden flag against
     * constructor status, then modifier flags and the tag. For non-hidden operations it also
     * compares the return type's UML and IDE strings. Any exception counts as changed.
     */
    private boolean isMethodSignatureChanged(CodeMethodBase operation, IMethod info) {
        boolean changed;
        changed = !info.getElementName().equals(operation.getName());
        try {
            if (!changed) {
                changed = operation.isHidden() != info.isConstructor();
            }
            if (!changed)
                changed = !ModifierSets.sameModifiers(((IMember) info)
                        .getFlags(), operation.getLevel(),
                        ModifierSets.classModifiers);
            if (!changed) {
                String tag = JdtElementNames.getInstance().getMethodName(info);
                String foldTag = operation.getTag();
                if ((tag != null) && (foldTag != null))
                    changed = !foldTag.equals(tag);
                else if ((tag == null) && (foldTag == null))
                    changed = false;
                else
                    changed = true;
            }
            if (!changed && !operation.isHidden()) {
                String returnType = JdtSignatureResolver.getInstance()
                        .getReturnTypeName(info);
                ElementLocator locator = operation.getReturnType();
                if (locator == null)
                    changed = returnType != null;
                else {
                    changed = !locator.getUmlString().equals(returnType);
                    if (!changed)
                        changed = !locator.getIdeString().equals(
                                JdtSignatureResolver.getInstance()
                                        .resolveReturnType(info));
                }
            }
        } catch (Throwable e) {
            changed = true;
            Log.logStackTraceDebug(e);
        }
        return changed;
    }

    private IType findTypeIn(String absName, PackageFragmentGroup pkg) {
        IType type;
        type = JavaModelLookup.findType(absName, pkg);
        return type;
    }

    /**
     * The root maps to the package with the empty name; every other node uses its own name.
     */
    private PackageFragmentGroup resolveOwnerPackage(CompositeNode2 node) {
        String absName = "";
        if (!(node instanceof DefaultRootModel)) {
            absName = node.getName();
        }
        return JavaModelLookup.findPackage(absName, project);
    }
}
