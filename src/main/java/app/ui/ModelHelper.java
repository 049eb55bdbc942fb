package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Helper utility for UML model element interrogation and creation patterns.
 */
public class ModelHelper {

    /**
     * Take an array of model elements and only return those of the given stereotype. Optionally remove
     * duplicates.
     *
     * @param elements a model element array
     * @param stereotype only element of this type are returned
     * @param allowDuplicates if duplicates are NOT allowed this will prune them before returning the array
     * @return an array of model elements that have been filtered according to the parameters specified
     */
    public static ModelElement5[] filterByType(ModelElement5[] elements, String stereotype, boolean allowDuplicates) {

        // extract specified types
        Vector coll = new Vector();
        // Input order is kept. With duplicates disallowed, only the first of several equal
        // elements is kept, and equality is by equals.
        for (int i = 0; i < elements.length; i++) {

            // extract elements of this type
            if (stereotype.equals(elements[i].getTypeName())) {

                // conditionally add
                boolean add = true;
                // Vector.contains scans the result so far on every check, so cost grows with the
                // square of the number of matches.
                if (!allowDuplicates) {
                    // check against collection
                    add = !coll.contains(elements[i]);
                }
                if (add) {
                    coll.add(elements[i]);
                }
            }
        }

        // outa here
        return (ModelElement5[]) coll.toArray(new ModelElement5[coll.size()]);
    }

    /**
     *
     * @param theContainer
     * @param theName
     * @param theParms
     * @return
     */
    public static ModelElement5 findOperation(ModelElement5 theContainer, String theName, String[] theParms) {

        // locate named operation as a child of container
        ModelElement5 result = null;
        boolean found;
        // A null iterator means the container has no operations, and the method returns null.
        Iterator it = theContainer.childIterator("Operation");
        while (it != null && it.hasNext()) {

            // next operation
            ModelElement5 oper = (ModelElement5)it.next();

            // A match needs the same name, the same parameter count and the same type strings in
            // the same order. The first matching operation wins.
            found = oper.getName().equals(theName);

            // match length : to avoid problem when parms == null
            if (found) {

                // get operation signature
                String[] parms = getParameterTypes(oper);

                // Types are compared as plain strings, so a short and a fully qualified spelling
                // of one type do not match.
                int len = parms.length;
                found = (len == theParms.length);
                if (found) {

                    // check parameter types
                    for (int j = 0; j < len && found; j++) {

                        // check each parameter
                        found = parms[j].equals(theParms[j]);
                        if (!found) {
                            break;
                        }
                    }

                    // keep hold
                    if (found) {
                        result = oper;
                    }
                }
            }

            // early exit
            if (result != null) {
                break;
            }
        }

        // outa here
        return result;
    }

    /**
     *
     * @param theEnd
     * @return The linked element for the specified end, according to its role
     */
    public static ModelElementLink resolveEndElement(ModelElementLink theEnd) {

        // resolve model element
        ModelElementLink result = null;
        // Role 0 resolves to the owning container's root element and role 1 to its parent element.
        // Any other role leaves the result null.
        switch (theEnd.getRole()) {

            case ModelElementLink.SOURCE_ROLE:
                // link owner
                result = theEnd.getOwningContainer().getRootElement();
                break;
            case ModelElementLink.TARGET_ROLE:
                // link parent
                result = theEnd.getOwningContainer().getParentElement();
                break;
        }

        // outa here
        return result;
    }

    /**
     * Attempt to locate the UML operation by looking up the parent, then retrieving the named
     * operation using the parameters specified.
     * @param theActivator
     * @param theMethod
     * @param createOper
     * @return ModelElement5
     */
    public static ModelElement5 findOperation(DataTypeRepository theActivator, CodeMethodBase theMethod, boolean createOper) {

        // load parent
        Figure clazz = (Figure)theMethod.getParent();
        resolveClass(theActivator, clazz, createOper);

        // extract the parameter information
        int count = theMethod.getParameterCount();
        // Types are display names of the linked items. They must equal the stored parameter type
        // names exactly for an existing operation to match.
        Vector types = new Vector(count);
        // Parameter names are used only if the operation has to be created.
        Vector names = new Vector(count);

        // get the parameters
        for (int i = 0; i < count; i++) {

            // extract this parameter
            AbstractParameter parm = theMethod.getParameter(i);
            types.add(ModelUtils.getDisplayName(parm.getLinkedItem()));
            names.add(parm.getName());
        }

        // make simple string array
        String[] parmsT = (String[])types.toArray(new String[count]);
        String[] parmsN = (String[])names.toArray(new String[count]);

        // get/create the operation
        ModelElement5 result = ModelHelper.findOrCreateOperation(theActivator, clazz,
                                                   theMethod.getName(), parmsT, parmsN, createOper);

        // outa here
        return result;
    }

    /**
     *
     * @param theElement
     * @return Generalizations of the given element
     */
    public static ModelElement5[] getGeneralizations(ModelElement5 theElement) {

        // scan generalizations
        return getElementsOfType("Generalization", theElement);
    }

    /**
     *
     * @param theActivator
     * @param theMethod
     * @return ModelElement5
     */
    public static ModelElement5 lookupOperation(DataTypeRepository theActivator, CodeMethodBase theMethod) {

        // use common access
        ModelElement5 result = findOperation(theActivator, theMethod, false);

        // outa here
        return result;
    }

    /**
     *
     * @param theElement
     * @return String
     */
    public static String getJavaFilePath(ModelElement5 theElement) {

        // compose path ending with .java
        String result = getPathName(theElement);
        // Example: a.b.C becomes a/b/C.java where the separator is '/'. A '$' in the name is kept
        // as it is.
        result = result.replace('.', File.separatorChar).concat(".java");

        // outa here
        return result;
    }

    /**
     * Build the name from the chain of owners, separating package-like owners with '.'
     * and owning classes with '$'.
     * @param theElement
     * @return fully qualified name
     */
    public static String getQualifiedName(ModelElement5 theElement) {

        // start with the element itself
        StringBuffer buffer = new StringBuffer();
        // Owners are prepended one at a time, so the outermost owner ends up first.
        buffer.insert(0, theElement.getName());

        // prepend each owner
        for (ModelElement5 parent = theElement.getParent(); parent != null; parent = parent.getParent()) {
            // Example: Inner inside class Outer inside package p gives p.Outer$Inner. An owner of
            // any other type is prepended with no separator between the names.
            String type = parent.getTypeName();
            if ("Package".equals(type)) {
                buffer.insert(0, ".");
            } else if ("Model".equals(type)) {
                buffer.insert(0, ".");
            } else if ("Subsystem".equals(type)) {
                buffer.insert(0, ".");
            } else if ("Collaboration".equals(type)) {
                buffer.insert(0, ".");
            } else if ("Class".equals(type)) {
                buffer.insert(0, "$");
            }
            buffer.insert(0, parent.getName());
        }

        // outa here
        return buffer.toString();
    }

    /**
     *
     * @param theElements
     * @param theStereotype
     * @return ModelElement5[]
     * @see ModelHelper#filterByType
     */
    public static ModelElement5[] filterByTypeAll(ModelElement5[] theElements, String theStereotype) {

        // retain this signature
        return filterByType(theElements, theStereotype, false);
    }

    /**
     * @param theElement
     * @return String fully qualified name
     */
    public static String getPathName(ModelElement5 theElement) {
        return getQualifiedName(theElement);
    }

    /**
     *
     * @param theElement
     * @return Dependencies owned by give element
     * @see ModelHelper#getDependencyItems
     */
    public static ModelElement5[] getDependencies(ModelElement5 theElement) {

        // use this
        return getChildItemsOfType("Dependency", theElement);
    }

    /**
     *
     * @param theActivator
     * @param theParm
     * @return ModelElement5
     */
    public static ModelElement5 lookupParameter(DataTypeRepository theActivator, AbstractParameter theParm) {

        // exploit the get variant
        return getParameter(theActivator, theParm, false);
    }

    /**
     *
     * @param theContainer
     * @param theName
     * @return The named Package instance that is owned by the specified package
     */
    public static ModelElement5 findPackageByName(ModelElement5 theContainer, String theName) {

        // The lookup order sets precedence when names clash: Package, then Model, Subsystem and
        // Collaboration. The first hit is returned, or null if none.
        ModelElement5 result = null;

        // locate the package(s) for this context
        if (result == null) {
            result = theContainer.getChildByName("Package", theName);
        }

        // look for Model
        if (result == null) {
            result = theContainer.getChildByName("Model", theName);
        }

        // look for Subsystem
        if (result == null) {
            result = theContainer.getChildByName("Subsystem", theName);
        }

        // look for collaboration
        if (result == null) {
            result = theContainer.getChildByName("Collaboration", theName);
        }

        // outa here
        return result;
    }

    /**
     *
     * @param theElement
     * @return ElementContainer4[]
     */
    public static ElementContainer4[] getAssociationEnds(ModelElement5 theElement) {

        // scan container
        Vector result = new Vector();
        // Elements that are not relationship models yield an empty array.
        if (theElement instanceof RelationshipModel) {

            RelationshipModel assoc = (RelationshipModel)theElement;

            // look for embedded association ends
            ModelElementLink[] ends = assoc.getFromEnds();

            // check each
            for (int i = 0; i < ends.length; i++) {
                // Owners from the from ends come first, then those from the to ends. Each owner
                // appears once.
                if ("AssociationEnd".equals(ends[i].getTypeName())) {

                    // conditionally add owner
                    ModelElementLink endE = ModelHelper.resolveEndElement(ends[i]);
                    // The owner comes from the resolved end, not from the end itself.
                    ElementContainer4 owner = endE.getOwningContainer();
                    if (!result.contains(owner)) {
                        result.add(owner);
                    }
                }
            }

            // look for embedded association ends
            ends = assoc.getToEnds();

            // check each
            for (int i = 0; i < ends.length; i++) {
                if ("AssociationEnd".equals(ends[i].getTypeName())) {

                    // conditionally add owner
                    ModelElementLink endE = resolveEndElement(ends[i]);
                    ElementContainer4 owner = endE.getOwningContainer();
                    if (!result.contains(owner)) {
                        result.add(owner);
                    }
                }
            }
        }

        // convert
        ElementContainer4[] elements = (ElementContainer4[])result.toArray(new ElementContainer4[result.size()]);

        // outa here
        return elements;
    }

    /**
     *
     * @param theActivator
     * @param theMethod
     * @return ModelElement5
     */
    public static ModelElement5 ensureOperation(DataTypeRepository theActivator, CodeMethodBase theMethod) {

        // use common access
        ModelElement5 result = findOperation(theActivator, theMethod, true);

        // outa here
        return result;
    }

    /**
     *
     * @param theElement
     * @return The outermost Class instances
     */
    public static ModelElement5 getOutermostClass(ModelElement5 theElement) {

        // scan for highest class
        ModelElement5 result = null;
        String type = "Class";
        // Returns null unless the element itself is a Class. Example: C nested in B nested in A,
        // inside package p, yields A, the last Class before the package.
        if (theElement != null && type.equals(theElement.getTypeName())) {

            // iteratively ascend
            result = theElement;
            ModelElement5 parent = theElement.getParent();
            while (parent != null) {
                if (!type.equals(parent.getTypeName())) {
                    break;
                }
                result = parent;
                parent = parent.getParent();
            }
        }

        // outa here
        return result;
    }

    /**
     * @param theElement an element
     * @return <code>true</code> if an instance of Package, Model, Collaboration or Subsystem
     */
    public static boolean isPackageLike(ModelElement5 theElement) {

        // check for packages
        boolean result = isPackageType(theElement.getTypeName());

        // outa here
        return result;
    }

    /**
     *
     * @param theElement
     * @return All dependencies owned by the given element
     */
    public static ModelElement5[] getDependencyItems(ModelElement5 theElement) {

        // scan origins
        return getElementsOfType("Dependency", theElement);
    }

    /**
     * Attempt to locate the specified class dotted path through the current model. If the create flag
     * is set, instantiate any missing elements.
     * @param base
     * @param path
     * @param createClazz
     * @return the model element
     */
    private static ModelElement5 findClassByPath(DataTypeRepository base, String path, boolean createClazz) {

        // try direct
        ModelElement5 parent = (ModelElement5)base.findDataType(path);
        // A hit on the full path ends the lookup without creating anything.
        if (parent != null) {

            // no further action necessary
            return parent;
        }

        // extract package
        String pckg = null;
        // indx > 0 keeps a leading dot from producing an empty package. Example: a.b.Outer$Inner
        // splits into package a.b and class part Outer$Inner.
        int indx = path.lastIndexOf(".");
        if (indx > 0) {

            // split into two parts
            pckg = path.substring(0, indx);
            path = path.substring(indx + 1);
        }

        // locate the outer-most package
        ModelElement5 result;
        ModelElement5 parent1 = null;
        if (pckg != null) {
            // With createClazz false, a missing package leaves parent1 null, and the outer class
            // is then searched by name across the whole repository.
            parent1 = findPackageByPath(base, pckg, createClazz);
        }

        // split the inner-classes
        Stack stack = new Stack();
        // Each token goes to the bottom of the stack, so pops run outer to inner: Outer, then
        // Inner. The class part must hold at least one name, or the pop below throws
        // EmptyStackException.
        StringTokenizer tokenz = new StringTokenizer(path, "$");
        while (tokenz.hasMoreTokens()) {
            stack.insertElementAt(tokenz.nextToken(), 0);
        }

        // extract the first class in the stack
        String token = (String)stack.pop();

        // gain the outer class, creating if necessary
        if (parent1 == null) {

            // find top-level class
            ModelElement5 clazz = base.findByNameAndType("Class", token, null);

            // conditionally create
            if (clazz == null && createClazz) {
                // A top-level class with no package is created at repository level.
                clazz = base.createAndAdd("Class", true);
                clazz.setName(token);
            }

            // keep
            result = clazz;

        } else {

            // locate the named class in the package
            ModelElement5 clazz = parent1.getChildByName("Class", token);

            // conditionally create
            if (clazz == null && createClazz) {
                clazz = parent1.createChild("Class");
                clazz.setName(token);
            }

            // keep
            result = clazz;
        }

        // descend hierarchy
        while (result != null && !stack.empty()) {

            // another class level
            token = (String)stack.pop();

            // descend
            ModelElement5 clazz = result.getChildByName("Class", token);

            // conditionally create
            if (clazz == null && createClazz) {
                // Each missing nested class is created inside the one above it. Without
                // createClazz, the first missing level ends the walk with null.
                clazz = result.createChild("Class");
                clazz.setName(token);
            }

            // keep
            result = clazz;
        }

        // outa here
        return result;
    }

    /**
     * Returns the given ShapeElement's immediate containment links.
     * @param theElement
     * @return an array of linkers
     */
    public static Connector2[] getContainments(ShapeElement theElement) {

        // create containment links
        String type = "Containment";
        Vector result = new Vector();

        // Only outgoing (from) connectors of type Containment are kept, in connector order.
        // getContainmentList does the same for incoming ones.
        int count = theElement.getOutputPortCount();
        for (int i = 0; i < count; i++) {

            // check type
            DiagramElement5 connector = (DiagramElement5)theElement.getOutputPort(i);
            if (type.equals(connector.getElementType())) {
                result.add(connector);
            }
        }

        // convert
        Connector2[] links = (Connector2[])result.toArray(new Connector2[result.size()]);

        // outa here
        return links;
    }

    /**
     *
     * @param iTargetClass
     * @param oper
     * @param parameterTypes
     * @param parameterNames
     * @param createOper
     * @return Return the named operation instance for given class and signature
     */
    public static ModelElement5 findOrCreateOperation(DataTypeRepository iTargetClass, Figure clazz, String oper, String[] parameterTypes, String[] parameterNames, boolean createOper) {

        // ensure class
        ModelElement5 parent = resolveClass(iTargetClass, clazz, createOper);
        if (parent == null) {
            // no class, so no operation
            return null;
        }

        // check signature
        int npark = parameterTypes.length;
        boolean isEqual = false;

        // locate matching operations
        ModelElement5 opr = null;
        // Matching rules: the same name, the same number of Parameter children as parameterTypes,
        // and each type name equal in order. The first match stops the scan.
        Iterator it = parent.childIterator("Operation");
        if (it != null) {
            while (opr == null && it.hasNext()) {

                // compare operation name
                ModelElement5 elem = (ModelElement5)it.next();
                isEqual = oper.equals(elem.getName());

                // check paramter list
                if (isEqual) {

                    // make sure same length
                    isEqual = (elem.childrenCount("Parameter") == npark);
                    if (isEqual) {

                        // check each parameter type
                        for (int j = 0; j < npark; j++) {

                            // extract parameter
                            ModelElement5 parmE = elem.getChildAt("Parameter", j);
                            // Type names come from JavaMemberHandler, so callers must pass types
                            // in the form it reports.
                            String ttyp = JavaMemberHandler.getInstance().getTypeName(parmE);

                            // match type
                            if (!parameterTypes[j].equals(ttyp)) {
                                isEqual = false;
                                break;
                            }
                        }

                        // match
                        if (isEqual) {
                            opr = elem;
                        }
                    }
                }
            }
        }

        // conditionally create
        if (opr == null && createOper) {
            // parameterNames is read only when creating, so callers that never create, such as
            // findOperationByParams, may pass null.
            opr = parent.createChild("Operation");
            opr.setName(oper);

            // add parameters
            int parmn = parameterNames.length;
            // One parameter is created per name, and parameterTypes is indexed alongside it, so it
            // must be at least as long as parameterNames.
            for (int i = 0; i < parmn; i++) {

                // create
                ModelElement5 parm = opr.createChild("Parameter");
                parm.setName(parameterNames[i]);

                // add type
                JavaMemberHandler handler = JavaMemberHandler.getInstance();
                handler.setJavaType(parm, parameterTypes[i], true);
            }
        }

        // outa here
        return opr;
    }

    /**
     * The parameter's type as the code reverse resolves it: its target's qualified name, else its
     * literal (a primitive, or an array type such as "p.Foo[]").
     */
    public static String getParameterType(ModelElement5 parm) {
        ValueBinding link = (ValueBinding)parm.getAttribute("type");
        return link.hasTarget() ? QualifiedNameBuilder.build(link.getTarget()) : link.getLiteralText();
    }

    /**
     * Extract and return the parameter types for the specified UML operation.
     * @param theElement
     * @return any parameter types or <code>null</code>
     */
    public static String[] getParameterTypes(ModelElement5 theElement) {

        // declare the parameter types
        if (!"Operation".equals(theElement.getTypeName())) {
            // outa here
            return null;
        }

        // get parameter defs
        int sizeo = theElement.childrenCount("Parameter");
        // Each Parameter's type property must be a ValueBinding (see getParameterType).
        Vector parms = new Vector(sizeo);

        // traverse parameters
        for (int i = 0; i < sizeo; i++) {

            // parameter def
            ModelElement5 parm = theElement.getChildAt("Parameter", i);

            // extract type
            parms.add(getParameterType(parm));
        }

        // make a strong array
        String[] result = (String[])parms.toArray(new String[sizeo]);

        // outa here
        return result;
    }

    /**
     *
     * @param theClazz
     * @return boolean
     */
    public static boolean isTopLevelClass(ModelElement5 theClazz) {

        // check parent
        ContainerElement2 parent = theClazz.getParent();
        String type = "Class";
        boolean result = (parent == null || !type.equals(theClazz.getParent().getTypeName()));

        // outa here
        return result;
    }

    /**
     *
     * @param theActivator
     * @param theClazz
     * @return ModelElement5
     */
    public static ModelElement5 ensureClass(DataTypeRepository theActivator, Figure theClazz) {

        // use common access
        ModelElement5 result = resolveClass(theActivator, theClazz, true);

        // outa here
        return result;
    }

    /**
     * Lookup the specified parameter instance and optionally create as necessary.
     * @param iTargetClass
     * @param theParam
     * @param createParm
     * @return Parameter
     */
    public static ModelElement5 getParameter(DataTypeRepository iTargetClass, AbstractParameter theParam, boolean createParm) {

        // locate parent operation
        CodeMethodBase meth = (CodeMethodBase)theParam.getParent();
        // The operation is only looked up, never created, so it must already exist even when
        // createParm is set.
        ModelElement5 oper = ModelHelper.lookupOperation(iTargetClass, meth);

        // check the parameter
        String name = theParam.getName();
        ModelElement5 result = oper.getChildByName("Parameter", name);

        // conditionally create
        if (result == null && createParm) {
            // A new parameter gets only its name here; no type is set.
            result = oper.createChild("Parameter");
            result.setName(name);
        }

        // outa here
        return result;
    }

    /**
     * Returns the given ShapeElement's currently linked linkers.
     * @param theElement
     * @return an array of linkers
     */
    public static Connector2[] getContainmentList(ShapeElement theElement) {

        // container elements
        String type = "Containment";
        Vector result = new Vector();

        // append all vertices
        int count = theElement.getInputPortCount();
        // Only incoming (to) connectors of type Containment are kept, in connector order.
        for (int i = 0; i < count; i++) {

            // check type
            DiagramElement5 connector = (DiagramElement5)theElement.getInputPort(i);
            if (type.equals(connector.getElementType())) {
                result.add(connector);
            }
        }

        // convert
        Connector2[] links = (Connector2[])result.toArray(new Connector2[result.size()]);

        // outa here
        return links;
    }

    /**
     *
     * @param theActivator
     * @param theName
     * @return the model element
     */
    public static ModelElement5 findElementByName(DataTypeRepository theActivator, String theName) {

        // locate the item
        ModelElement5 result = null;

        // first class attempt
        if (theName != null) {
            // The full name is tried first as a data type. The segment walk below runs only if
            // that fails.
            result = (ModelElement5)theActivator.findDataType(theName);
        }

        // conditionally use package notation
        if (result == null && theName != null) {

            // replace inner-class notation
            theName = theName.replace('$', '.');

            // split fully qualified name
            ModelElement5 page = null;
            // '$' has been turned into '.', so packages and nested classes split alike. Example:
            // p.Outer$Inner walks p, then Outer, then Inner.
            StringTokenizer tokenz = new StringTokenizer(theName, ".");
            if (tokenz.hasMoreTokens()) {

                // extract top-level
                String token = tokenz.nextToken();
                    // find top-level package
                   page = theActivator.findByNameAndType("Package", token, null);
                 // At the top level, a package wins over a class of the same name.
                 if (page == null) {

                           // find top-level class
                           page = theActivator.findByNameAndType("Class", token, null);
                        }
                }

            // next level of package
            while (page != null && tokenz.hasMoreTokens()) {

                // extract the token
                String token = tokenz.nextToken();

                // locate the named child package
                ModelElement5 clazz = null;

                // check package
                if ("Package".equals(page.getTypeName())) {

                        // Inside a package, a child package is preferred over a class. Inside a
                        // class, only classes are tried.
                        clazz = page.getChildByName("Package", token);
                }

                // check class
                if (clazz == null) {
                    clazz = page.getChildByName("Class", token);
                }

                // early exit on no further package
                if (null == clazz) {
                    // One missing segment makes the whole lookup return null.
                    page = null;
                } else {
                    page = clazz;
                }
            }

            // found
            result = page;
        }

        return result;
    }

    /**
     *
     * @param theElement
     * @return Usages owned by element
     */
    public static ModelElement5[] getUsageItems(ModelElement5 theElement) {

        // scan usages
        return getChildItemsOfType("Usage", theElement);
    }

    /**
     * Return a complete list of items represented by the specified class and all
     * of its descendent defined classes.
     * @param clazz
     * @param deep
     * @return nested classes of named type
     */
    public static ModelElement5[] getNestedClasses(ModelElement5 clazz, boolean deep) {

        // collect nested classes
        String type = "Class";
        Vector result = new Vector();

        // append all
        Iterator it = clazz.childIterator(type);
        if (it != null) {
            while (it.hasNext()) {

                // filter by type
                ModelElement5 elem = (ModelElement5)it.next();
                // With deep set, each class is followed by all of its own nested classes, giving a
                // depth-first pre-order list. Example: A holds B and D, and B holds C, so the
                // result is B, C, D.
                if (!result.contains(elem)) {
                    result.add(elem);

                    // conditionally add children
                    if (deep) {

                        ModelElement5[] children = getNestedClasses(elem, deep);
                        for (int i = 0; i < children.length; i++) {
                            if (!result.contains(children[i])) {
                                result.add(children[i]);
                            }
                        }
                    }
                }
            }
        }

        // convert
        ModelElement5[] elements = (ModelElement5[])result.toArray(new ModelElement5[result.size()]);

        // outa here
        return elements;
    }

    /**
     *
     * @param theType
     * @param theElement
     * @return ModelElement5[]
     */
    private static ModelElement5[] getElementsOfType(String theType, ModelElement5 theElement) {

        // collect matching relationships
        Vector result = new Vector();
        // Reads the from relationships, while getChildItemsOfType reads the to relationships.
        // Elements that are not relationship models give an empty array.
        if (theElement instanceof RelationshipModel) {

            RelationshipModel assoc = (RelationshipModel)theElement;

            // relationships
            int count = assoc.getFromRelationshipCount();
            for (int i = 0; i < count; i++) {

                // check type
                ModelElement5 elem = (ModelElement5)assoc.getFromRelationship(i);
                if (theType.equals(elem.getTypeName())) {
                    result.add(elem);
                }
            }
        }

        // convert
        ModelElement5[] elements = (ModelElement5[])result.toArray(new ModelElement5[result.size()]);

        // outa here
        return elements;
    }

    /**
     *
     * @param theElement
     * @return Generalizations owned by element
     */
    public static ModelElement5[] getGeneralizationItems(ModelElement5 theElement) {

        // scan generalizations
        return getChildItemsOfType("Generalization", theElement);
    }

    /**
     * @param stereotype a stereotype
     * @return <code>true</code> if an instance of Package, Model, Collaboration or Subsystem
     */
    public static boolean isPackageType(String stereotype) {

        // check for packages
        boolean result = "Package".equals(stereotype) ||
                "Model".equals(stereotype) ||
                "Subsystem".equals(stereotype) ||
                "Collaboration".equals(stereotype);

        // outa here
        return result;
    }

    /**
     *
     * @param theActivator
     * @param theAttr
     * @return ModelElement5
     */
    public static ModelElement5 lookupAttribute(DataTypeRepository theActivator, CodeField theAttr) {

        // exploit the get variant
        ModelElement5 result = getAttribute(theActivator, theAttr, false);

        // outa here
        return result;
    }

    /**
     *
     * @param iTargetClass
     * @param oper
     * @param parameterTypes
     * @return ModelElement5
     */
    public static ModelElement5 findOperationByParams(DataTypeRepository iTargetClass, Figure clazz, String oper, String[] parameterTypes) {
        // exploit the common method
        ModelElement5 result = findOrCreateOperation(iTargetClass, clazz, oper, parameterTypes, null, false);

        // outa here
        return result;
    }

    /**
     * Locate all association ends for this class with the specified name, excluding any
     * that are navigable from the specified element.
     * @param theElement
     * @param theName
     * @return opposite association ends with the given name
     */
    public static ModelElementLink[] findOppositeEnds(ModelElement5 theElement, String theName) {

        // locate all opposite ends
        Vector ends = new Vector();

        // check all association ends
        ModelElementLink[] assocs = collectAssociationEnds(theElement);
        // Scanning backwards puts the result in reverse order of collectAssociationEnds.
        for (int i = (assocs.length - 1); i >= 0; i--) {
            ModelElementLink assoc = assocs[i];
            AttributeTypeAdapter adap = AttributeTypeAdapter.getInstance();
            boolean navig = adap.isNavigable(assoc);
            // An end is kept when it has the given name and is navigable, while its resolved end
            // is not navigable.
            if (theName.equals(adap.getName(assoc)) && navig &&
                !adap.isNavigable(ModelHelper.resolveEndElement(assoc))) {
                // keep hold
                ends.add(assoc);
            }
        }

        // convert
        ModelElementLink[] result = (ModelElementLink[])ends.toArray(new ModelElementLink[ends.size()]);

        // outa here
        return result;
    }

    /**
     *
     * @param iTargetClass
     * @param parameter
     * @return a UML <code>Parameter</code> instance
     */
    public static ModelElement5 ensureParameter(DataTypeRepository iTargetClass, AbstractParameter parameter) {

        // use common access
        ModelElement5 result = getParameter(iTargetClass, parameter, true);

        // outa here
        return result;
    }

    /**
     * Look up the package named by the path of the given node.
     * @param iTargetClass
     * @param theAssoc the node giving the package path
     * @return the matching package element
     */
    public static ModelElement5 lookupAssociation(DataTypeRepository iTargetClass, CompositeNode2 theAssoc) {

        // exploit the get variant
        ModelElement5 result = resolvePackageRef(iTargetClass, theAssoc, false);

        // outa here
        return result;
    }

    /**
     * Look up the package named by the path of the given node, creating missing packages.
     * @param iTargetClass
     * @param theAssoc the node giving the package path
     * @return the matching package element
     */
    public static ModelElement5 ensureAssociation(DataTypeRepository iTargetClass, CompositeNode2 theAssoc) {

        // exploit the get variant
        ModelElement5 result = resolvePackageRef(iTargetClass, theAssoc, true);

        // outa here
        return result;
    }

    /**
     * Collect any model realizations from a UML element.
     * @param theElement
     * @return the realizations
     */
    public static ModelElement5[] getRealizations(ModelElement5 theElement) {

        // scan realizations
        return getElementsOfType("Realization", theElement);
    }

    /**
     *
     * @param theElement
     * @return Association ends
     */
    public static ModelElementLink[] getNavigableEnds(ModelElement5 theElement) {

        // create all association end elements
        ModelElementLink[] ends = collectAssociationEnds(theElement);

        // vector for navigable classes
        Vector eendsv = new Vector();
        // A null array counts as empty.
        int endc = (ends != null ? ends.length : 0);
        for (int i = 0; i < endc; i++) {

            // check end
            AbstractDiagramElement end = (AbstractDiagramElement)ends[i];
            // Ends tied to an attribute through referencedAttribute are skipped.
            Object attr = end.getObject("referencedAttribute");
            if (attr != null) {
                // ignore attributes
                continue;
            }

            // check for empty name
            String name = end.getName();
            // Blank or whitespace-only names count as no name, so such ends are dropped.
            name = (name != null && name.trim().length() == 0 ? null : name);

            // check navigability
            boolean navig = end.getBooleanValue("navigable");
            if (name != null && navig) {
                // store if named and navigable
                eendsv.add(end);
            }
        }

        // cast array
        ModelElementLink[] eends = (ModelElementLink[])eendsv.toArray(new ModelElementLink[eendsv.size()]);

        // outa here
        return eends;
    }

    /**
     * Check for the existence of a specified instance within an array of objects. Use reference
     * equality instead of true equality.
     * @param theArray
     * @param theInst
     * @return <code>true</code> if the instance is in the array
     */
    public static boolean containsSame(Object[] theArray, Object theInst) {

        // scan
        boolean result = false;
        int len = theArray.length;
        // Comparison is by reference: an equal but distinct object is not found, and a null
        // instance matches a null slot. The scan stops at the first hit.
        for (int i = 0; i < len && !result; i++) {

            // same
            result = (theArray[i] == theInst);
        }

        // outa here
        return result;
    }

    /**
     *
     * @param theActivator
     * @param theAttr
     * @param createAttr
     * @return ModelElement5
     */
    public static ModelElement5 getAttribute(DataTypeRepository theActivator, CodeField theAttr, boolean createAttr) {

        // locate parent class
        Figure parentC = (Figure)theAttr.getParent();
        // The owner class is only looked up, never created, so it must exist even when createAttr
        // is set.
        ModelElement5 clazz = lookupClass(theActivator, parentC);

        // locate matching attribute on class
        String name = theAttr.getName();
        ModelElement5 result = clazz.getChildByName("Attribute", name);

        // conditionally create
        if (result == null && createAttr) {
            result = clazz.createChild("Attribute");
            result.setName(name);
        }

        // outa here
        return result;
    }

    /**
     *
     * @param iTargetClass
     * @param theClazz
     * @return ModelElement5
     */
    public static ModelElement5 lookupClass(DataTypeRepository iTargetClass, Figure theClazz) {

        // use the get variant
        ModelElement5 result = resolveClass(iTargetClass, theClazz, false);

        // outa here
        return result;
    }

    /**
     *
     * @param theElement
     * @return Realizations owned by element
     */
    public static ModelElement5[] getRealizationItems(ModelElement5 theElement) {

        // scan realizations
        return getChildItemsOfType("Realization", theElement);
    }

    /**
     * @param theElement
     * @return Associations owned by element
     */
    public static ModelElement5[] getAssociationItems(ModelElement5 theElement) {

        // scan associations
        return getChildItemsOfType("Association", theElement);
    }

    /**
     *
     * @param iTargetClass
     * @param theClazz
     * @param createClazz
     * @return the model element
     */
    public static ModelElement5 resolveClass(DataTypeRepository iTargetClass, Figure theClazz, boolean createClazz) {

        // use helper
        String path = theClazz.getTypeName();
        // findClassByPath expects package parts split by '.' and nested classes by '$'.
        ModelElement5 result = findClassByPath(iTargetClass, path, createClazz);

        // outa here
        return result;
    }

    /**
     * Locate all elements of the specified type owned by the indicated model
     * element parent.
     * @param theActivator
     * @param theChildName an element type
     * @param theParent an ordered element
     * @return matching items
     */
    public static ModelElement5[] getChildrenWithParent(DataTypeRepository theActivator, String theChildName, ModelElement5 theParent) {

        // traverse model tree
        ModelElement5[] result = null;
        // Returns null when the repository gives no iterator for the type, but an empty array when
        // no element has the parent.
        Iterator it = theActivator.iteratorByName(theChildName);
        if (it != null) {

            Vector children = new Vector();
            while (it.hasNext()) {
                ModelElement5 element = (ModelElement5)it.next();
                // The parent is matched by reference, so a null parent selects parentless
                // elements.
                if (element.getParent() == theParent) {
                    children.add(element);
            }
            }

            // convert
            result = new ModelElement5[children.size()];
            children.toArray(result);
        }

        // outa here
        return result;
    }

    /**
     * Collect the resolved association ends attached to the specified model element.
     * @param theElement
     * @return ModelElementLink[]
     */
    public static ModelElementLink[] collectAssociationEnds(ModelElement5 theElement) {

        // look to model container
        Vector assocs = new Vector();
        if (theElement instanceof RelationshipModel) {

            RelationshipModel assoc = (RelationshipModel)theElement;

            // look for forward references
            ModelElementLink[] ends = assoc.getFromEnds();
            // Resolved ends from the from side come first, then those from the to side. Unlike
            // getAssociationEnds, duplicates are kept, and a role other than 0 or 1 adds a null.
            for (int j = 0; j < ends.length; j++) {
                if ("AssociationEnd".equals(ends[j].getTypeName())) {

                    // keep resolved end
                    assocs.add(resolveEndElement(ends[j]));
                }
            }

            // look for reverse references
            ends = assoc.getToEnds();
            for (int j = 0; j < ends.length; j++) {
                if ("AssociationEnd".equals(ends[j].getTypeName())) {

                    // keep resolved end
                    assocs.add(resolveEndElement(ends[j]));
                }
            }
        }

        // outa here
        ModelElementLink[] result = (ModelElementLink[])assocs.toArray(new ModelElementLink[assocs.size()]);
        return result;
    }

    /**
     *
     * @param iTargetClass
     * @param theAttr
     * @return ModelElement5
     */
    public static ModelElement5 ensureAttribute(DataTypeRepository iTargetClass, CodeField theAttr) {

        // use common access
        ModelElement5 result = getAttribute(iTargetClass, theAttr, true);

        // outa here
        return result;
    }

    /**
     *
     * @param theActivator
     * @param theAssoc
     * @param createAssoc
     * @return ModelElement5
     */
    public static ModelElement5 resolvePackageRef(DataTypeRepository theActivator, CompositeNode2 theAssoc, boolean createAssoc) {

        // resolve the package path
        String path = theAssoc.getTypeName();
        // Returns null for an empty path, and for a missing package unless createAssoc is set.
        ModelElement5 result = findPackageByPath(theActivator, path, createAssoc);

        // outa here
        return result;
    }

    /**
     * Locate the specified association end amongst all elements of the given container.
     * @param theElement
     * @param theName an end name
     * @param theType type of element at end
     * @return ModelElementLink
     */
    public static ModelElementLink findAssociationEnd(ModelElement5 theElement, String theName, ModelElement5 theType) {

        // check all association ends
        ModelElementLink end = null;
        ModelElementLink[] assocs = collectAssociationEnds(theElement);
        // The scan runs from the end, so when several ends match, the last one in collection order
        // is returned.
        for (int i = (assocs.length - 1); i >= 0; i--) {
            ModelElementLink assoc = assocs[i];
                        // The end element is matched by reference against theType.
                        if (assoc.getElement() == theType) {
                                AttributeTypeAdapter adap = AttributeTypeAdapter.getInstance();
                                boolean navig = adap.isNavigable(assoc);
                                if (theName.equals(adap.getName(assoc)) && navig) {
                                        end = assoc;
                                        break;
                                }
            }
        }

        // outa here
        return end;
    }

    /**
     * Attempt to locate the specified package dotted path through the current model. If the create flag
     * is set, instantiate any missing elements.
     * @param base
     * @param path
     * @param createPack
     * @return the model element
     */
    private static ModelElement5 findPackageByPath(DataTypeRepository base, String path, boolean createPack) {

        // split the package name
        Stack stack = new Stack();
        // Each token goes to the bottom of the stack, so pops yield the outermost package first.
        // Example: a.b.c pops a, then b, then c.
        StringTokenizer tokens = new StringTokenizer(path, ".");
        while (tokens.hasMoreTokens()) {
            stack.insertElementAt(tokens.nextToken(), 0);
        }

        // extract out the package structure
        ModelElement5 result = null;
        // An empty path returns null. Only Package elements are searched or created; Model,
        // Subsystem and Collaboration owners are not matched.
        if (!stack.empty()) {

            // extract root package
            String token = (String)stack.pop();

            // locate the named package
            ModelElement5 pkg = base.findByNameAndType("Package", token, null);

            // create if missing
            if (pkg == null && createPack) {
                pkg = base.createAndAdd("Package", true);
                pkg.setName(token);
            }

            // keep
            result = pkg;

            // descend hierarchy
            while (result != null && !stack.empty()) {

                // another package level
                token = (String)stack.pop();

                // descend
                pkg = result.getChildByName("Package", token);

                // create
                if (pkg == null && createPack) {
                    // Without createPack, the first missing level ends the walk with null.
                    pkg = result.createChild("Package");
                    pkg.setName(token);
                }

                // keep
                result = pkg;
            }
        }

        // outa here
        return result;
    }

    /**
     *
     * @param theElement
     * @return Usages owned by element
     */
    public static ModelElement5[] getUsages(ModelElement5 theElement) {

        // scan usages
        return getElementsOfType("Usage", theElement);
    }

    /**
     *
     * @param theType
     * @param theElement
     * @return ModelElement5[]
     */
    private static ModelElement5[] getChildItemsOfType(String theType, ModelElement5 theElement) {

        // collect matching relationships
        Vector result = new Vector();
        if (theElement instanceof RelationshipModel) {

            RelationshipModel assoc = (RelationshipModel)theElement;

            // relationships
            int count = assoc.getToRelationshipCount();
            for (int i = 0; i < count; i++) {

                // check type
                ModelElement5 elem = assoc.getToRelationship(i);
                if (theType.equals(elem.getTypeName())) {
                    result.add(elem);
                }
            }
        }

        // convert
        ModelElement5[] elements = (ModelElement5[])result.toArray(new ModelElement5[result.size()]);

        // outa here
        return elements;
    }
}
