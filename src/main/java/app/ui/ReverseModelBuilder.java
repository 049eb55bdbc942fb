/*
 * loadProject parses every .java entry of each source in a DocumentSourceList into a fresh root
 * package tree and records the files that fail. The busy flag stays set until that load finishes,
 * so syncModel does nothing before it and then runs exactly once, pairing each package node with a
 * model element and a provider. Later lookups use the same tree: resolveElement finds a type by
 * dotted name, from the root first and then from the scope's packages and enclosing classes, and
 * gives it a repository element, creating Package and Class elements where no name matches. reset
 * drops both the tree and the project.
 */
package app.ui;

import java.io.File;
import java.io.StringReader;
import java.util.Iterator;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Builds a reverse model: a tree of PackageNode3 and TypeNode parsed from Java sources, each node
 * linked to a ModelElement that is found or created by name in the repository.
 */
public class ReverseModelBuilder {
    private DocumentSourceList project;
    /**
     * Starts true, is cleared at the end of loadProject and set again by syncModel, so each
     * completed load permits one sync.
     */
    boolean busy = true;
    private static final String JAVA_EXTENSION = ".java";

    private PackageNode3 rootPackage;
    // 为了防止重复Parse Source已经无法Parse的Source
    private Vector sourceFiles = null;
    /**
     * Repository used for name lookups and, through its model, for creating new elements.
     */
    private final ModelElementIndex factory;

    /**
     * Returns the node's element when already linked. Otherwise it walks the ancestors outermost
     * first, finding or creating a Package element per package and a Class element per enclosing
     * class, each under the element found one level up, and finally does the same for the class
     * itself. For a.b.Outer.Inner that resolves package a, package b under a, class Outer under b,
     * and then Inner under Outer.
     */
    public ModelElement5 findOrCreateClassElement(TypeNode classNode) {
        ModelElement5 parentElement = null;
        ModelElement5 modelElement = classNode.getModel();

        if (modelElement != null)
            return modelElement;

        // Element of the enclosing class, if any
        ModelElement5 outerElement = null;
        // Ancestors are pushed nearest first, so popping yields them outermost first; the last one
        // pushed, the tree root with no parent, is popped before the loop. A node without any
        // parent leaves the stack empty and that pop throws EmptyStackException.
        Stack stack = new Stack();

        for (TreeNode5 node = classNode.getParent(); node != null;
                node = node.getParent()) {
            stack.push(node);
        }

        // 移除Root
        stack.pop();

        while (stack.isEmpty() == false) {
            Object node = stack.pop();

            if (node instanceof PackageNode3) {
                PackageNode3 test = (PackageNode3) node;
                modelElement = test.getModel();

                // An already linked package node is reused; otherwise its name is looked up under
                // the previous package's element, or among repository roots at the first level,
                // and created when missing. A package created at the first level is not attached
                // to any parent element.
                if (modelElement == null) {
                    if (parentElement != null)
                        modelElement = parentElement.getChildByName("Package",
                                test.getName());
                    else
                        modelElement = getRepository().findRootByName(test.getName());

                    if (modelElement == null) {
                        modelElement = getElementFactory().getElementByName("Package");
                        modelElement.setName(test.getName());

                        if (parentElement != null)
                            parentElement.addChild(modelElement);
                    }

                    test.setModel(modelElement);
                }

                parentElement = modelElement;
            } else if (node instanceof TypeNode) {
                TypeNode test = (TypeNode) node;
                modelElement = test.getModel();

                // Search order for an enclosing class: inside the enclosing class element, then
                // the package element, then the repository by class name alone.
                if (modelElement == null) {
                    if (outerElement != null)
                        modelElement = outerElement.getChildByName("Class",
                                test.getName());
                    else if (parentElement != null)
                        modelElement = parentElement.getChildByName("Class",
                                test.getName());
                    else
                        modelElement = getRepository().findClassByName(test.getName());

                    if (modelElement == null) {
                        modelElement = getElementFactory().getElementByName("Class");
                        modelElement.setName(test.getName());

                        if (outerElement != null)
                            outerElement.addChild(modelElement);
                        else if (parentElement != null)
                            parentElement.addChild(modelElement);
                    }

                    classNode.setModel(modelElement);
                }

                outerElement = modelElement;
            }
        }

        // The loop covers only ancestors; the class itself is resolved here with the same search
        // order, so a new element goes under the nearest enclosing class, else under the package.
        modelElement = null;

        if (outerElement != null)
            modelElement = outerElement.getChildByName("Class", classNode.getName());
        else if (parentElement != null)
            modelElement = parentElement.getChildByName("Class", classNode.getName());
        else
            modelElement = getRepository().findClassByName(classNode.getName());

        if (modelElement == null) {
            modelElement = getElementFactory().getElementByName("Class");
            modelElement.setName(classNode.getName());

            if (outerElement != null)
                outerElement.addChild(modelElement);
            else if (parentElement != null)
                parentElement.addChild(modelElement);
        }

        classNode.setModel(modelElement);

        return modelElement;
    }

    /**
     * Logs the qualified name of every class in the tree, sub-packages before classes at each
     * level. An empty prefix suppresses the leading dot, so root, a, b holding class C logs
     * "a.b.C".
     */
    private void collectClassNames(PackageNode3 root, String packageName) {
        // First: do children that are packages
        Iterator children = root.getChildren();

        while (children.hasNext()) {
            PackageNode3 child = (PackageNode3) children.next();
            collectClassNames(child, packageName +
                    ((packageName.length() > 0) ? "." : "") + child.getName());
        }

        // Second: do the children that are classes
        Iterator classes = root.getChildIterator();

        while (classes.hasNext()) {
            TypeNode child = (TypeNode) classes.next();
            Log.logLine(packageName + ((packageName.length() > 0) ? "." : "") +
                child.getName());
        }
    }

    /**
     * The repository's model is the factory that creates new Package and Class elements by type
     * name.
     */
    public DataTypeRepository getElementFactory() {
        return getRepository().getModel();
    }

    /**
     * Rebuilds a single tree path for an element: the element and its ancestors are stacked and
     * then popped outermost first, creating a package node for each "Package" and a class node for
     * each "Class" under the previous node and linking each node to its element. Element Inner
     * under Outer under package p gives root, p, Outer, Inner, and Inner is returned, so the
     * element must be a Class for the final cast to hold. Any other type, or a package under a
     * class, creates no node and re-links the current node to that element.
     */
    public TypeNode buildClassFromElement(ModelElement5 modelElement) {
        Stack stack = new Stack();
        stack.push(modelElement);

        for (ModelElement5 model = modelElement.getParentElement(); model != null;
                model = model.getParentElement()) {
            stack.push(model);
        }

        TreeNode5 parent = new PackageNode3();
        ((PackageNode3) parent).setRoot(true);

        TreeNode5 child = parent;
        ModelElement5 test = null;

        while (stack.isEmpty() == false) {
            test = (ModelElement5) stack.pop();

            if (test.getTypeName().equals("Package")) {
                if (parent instanceof PackageNode3)
                    child = ((PackageNode3) parent).createElementWithFlag(test.getName(), true);
            } else if (test.getTypeName().equals("Class")) {
                if (parent instanceof PackageNode3) {
                    child = ((PackageNode3) parent).createChild(test.getName());
                } else if (parent instanceof TypeNode) {
                    child = ((TypeNode) parent).createChild(test.getName());
                }
            }

            child.setModel(test);
            parent = child;
        }

        return (TypeNode) parent;
    }

    /**
     * With a loaded tree, parses the owner's title text into that tree and returns the parser's
     * type named directDerived, falling back to the parser's first node when none is found and
     * fromSyncModel is set. Without a tree it builds a standalone path from the element's
     * classifier ancestors instead. A parse error is logged and clears the owner's flag, but the
     * lookup still runs on whatever was parsed.
     */
    public TypeNode parseSourceClass(ElementNode modelNode, String directDerived,
        boolean fromSyncModel) {
        if (getRootPackage() != null) {
            AbstractElementContainer provider = modelNode.getOwner();

            String text = provider.getTitle();
            StringReader reader = new StringReader(text);
            SourceParser parser = new SourceParser(reader);

            try {
                parser.parseCompilationUnit(getRootPackage());
            } catch (Throwable ex) {
                Log.logStringError("Create reverse model: " + ex.getCause());
                provider.setAllFlag(false);
            }

            TypeNode parentType = parser.findMember(directDerived);

            if ((parentType == null) & fromSyncModel) {
                parentType = parser.getNode(0);
            }

            return parentType;
        } else {
            return buildClassTree(modelNode);
        }
    }

    /**
     * Before loadProject or after reset the project is null, so this throws NullPointerException.
     */
    public Iterator getSourceEntries() {
        return project.iterator();
    }

    /**
     * Follows each dot-separated token as a child name starting at root and stops once a step
     * finds nothing, returning null; the node reached is cast to TypeNode.
     */
    private TypeNode findClassByPath(String path, PackageNode3 root) {
        if (root == null)
            return null;

        ElementFinder node = root;
        StringTokenizer tokens = new StringTokenizer(path, ".");

        while ((tokens.hasMoreTokens()) && (node != null)) {
            String token = tokens.nextToken();
            node = node.findChild(token);
        }

        return (TypeNode) node;
    }

    /**
     * Links each package node to a model element and its ModelNode3 provider, depth first; the root
     * gets the session. A node is finished before its children because they read its properties to
     * get their helper.
     */
    public void syncPackageTree(PackageNode3 node, AbstractReverseEngine engine) {
        // The root is only given the engine's root object; top-level packages ask the engine for
        // it directly, while deeper packages read their parent's stored provider.
        if (node.isRoot() == false) {
            PackageNode3 parentModel = (PackageNode3) node.getParent();

            //model for output
            ModelElement5 modelElement = null;
            ModelNode3 provider = null;

            // First sync: a top-level package is matched by name among the engine's repository
            // roots or created, and a nested one is found or created under the parent's element.
            // The provider is then looked up through the appropriate helper and created when the
            // lookup returns null.
            if (node.getModel() == null) {
                if (parentModel.isRoot()) {
                    Iterator ti = engine.getRepositoryNodes().rootIterator();

                    // Stops at the first root whose name matches; a root with a null name, or one
                    // that throws, is logged and skipped.
                    while (ti.hasNext() && (modelElement == null)) {
                        try {
                            ModelElement5 test = (ModelElement5) ti.next();
                            String testName = test.getName();

                            if (testName == null)
                                Log.logLine("null name in package when reverse");
                            else if (testName.equals(node.getName()))
                                modelElement = test;
                        } catch (Throwable aa) {
                            Log.logThrowableError(aa);
                            Log.logLine("but not failure...");
                        }
                    }

                    if (modelElement == null) {
                        modelElement = engine.getOptions().getElementByName("Package");
                        modelElement.setName(node.getName());
                    }

                    CodeTextProvider helper = engine.getRoot().getHelper();

                    try {
                        provider = helper.findPackageByModel(modelElement, false);

                        if (provider == null)
                            provider = helper.createPackage(modelElement);
                    } catch (Throwable az) {
                        Log.logStackTraceDebug(az);
                    }

                    helper.setRootNode(null);
                } else {
                    ModelElement5 parentElement = parentModel.getModel();

                    modelElement = parentElement.getChildByName("Package",
                            node.getName());

                    if (modelElement == null) {
                        modelElement = parentElement.createChild("Package");
                        modelElement.setName(node.getName());
                    }

                    // This must be the ModelNode3 stored on the parent while it was synced.
                    ModelNode3 parentProvider = (ModelNode3) parentModel.getProperties();
                    CodeTextProvider helper = parentProvider.getHelper();
                    provider = null;

                    try {
                        provider = helper.findPackageByModel(modelElement, false);

                        if (provider == null)
                            provider = helper.createPackage(modelElement);
                    } catch (Throwable az) {
                        Log.logStackTraceDebug(az);
                    }

                    helper.setRootNode(null);
                }

                node.setModel(modelElement);
            } else {
                // 再次Reverse
                modelElement = node.getModel();

                if (parentModel.isRoot()) {
                    CodeTextProvider helper = engine.getRoot().getHelper();

                    try {
                        provider = helper.createPackage(modelElement);
                    } catch (Throwable az) {
                        Log.logStackTraceDebug(az);
                    }

                    helper.setRootNode(null);
                } else {
                    ModelNode3 parentProvider = (ModelNode3) parentModel.getProperties();
                    CodeTextProvider helper = parentProvider.getHelper();
                    provider = null;

                    try {
                        provider = helper.findPackageByModel(modelElement, true);
                    } catch (Throwable az) {
                        Log.logStackTraceDebug(az);
                    }

                    helper.setRootNode(null);
                }
            }

            // provider stays null when its lookup threw; a child of this node then fails on
            // getHelper, and the loop below logs that and skips the child's subtree.
            node.setProperties(provider);
        } else {
            node.setProperties(engine.getRoot());
        }

        Iterator children = node.getChildren();

        // Each child subtree syncs inside its own try block, so one failure is logged while its
        // siblings still run.
        while (children.hasNext()) {
            try {
                PackageNode3 child = (PackageNode3) children.next();
                syncPackageTree(child, engine);
            } catch (Throwable ex) {
                Log.logThrowableError(ex);
                Log.logLine("but not failure...");
            }
        }
    }

    /**
     * The failed-file list is created on first use and set back to null by loadProject, so it only
     * holds files from the latest load; findSourceFile searches it.
     */
    private void addFailedFile(ObservableNode element) {
        if (sourceFiles == null)
            sourceFiles = new Vector();

        sourceFiles.add(element);
    }

    /**
     * Walks the dotted name from the root: at a package node createElement(token) is tried first,
     * with findChild used when that gives null, and at a class node only member classes are looked
     * up. Only a final TypeNode is returned; with no tree loaded the loop never runs and the
     * result is null.
     */
    private TypeNode findClassByName(String path) {
        TreeNode5 lastNode = getRootPackage();
        StringTokenizer tokens = new StringTokenizer(path, ".");

        while (tokens.hasMoreTokens() && (lastNode != null)) {
            String token = tokens.nextToken();
            TreeNode5 newNode = null;

            if (lastNode instanceof PackageNode3) {
                PackageNode3 packageNode = (PackageNode3) lastNode;
                newNode = packageNode.createElement(token);

                if (newNode == null)
                    newNode = packageNode.findChild(token);
            } else if (lastNode instanceof TypeNode) {
                TypeNode classNode = (TypeNode) lastNode;
                newNode = classNode.findChild(token); // for member class
            }

            lastNode = newNode;
        }

        if (lastNode instanceof TypeNode)
            return (TypeNode) lastNode;

        return null;
    }

    public void syncModel(AbstractReverseEngine handler) {
        // Returns at once before any load has finished, or when this load's single sync has
        // already run.
        if (busy) {
            return;
        } else {
            busy = true;
            syncPackageTree(getRootPackage(), handler);
        }
    }

    /**
     * The tree and the failed-file list are replaced before parsing, so nothing from an earlier
     * load survives, and busy is cleared only after every file has been parsed.
     */
    public void loadProject(DocumentSourceList project) {
        this.project = project;
        sourceFiles = null;

        PackageNode3 rootPackage = new PackageNode3();
        rootPackage.setRoot(true);
        setRootPackage(rootPackage);

        Iterator files = project.iterator();

        while (files.hasNext()) {
            DocumentSource sourceFile = (DocumentSource) files.next();
            String label = sourceFile.getPath();
            ObservableNode[] filtered = sourceFile.getFiles();

            for (int i = 0, count = filtered.length; i < count; i++) {
                ObservableNode n = filtered[i];
                parseSourceFile(n, label);
            }
        }

        busy = false;
    }

    /**
     * A missing or unreadable path gives null, which the recursion skips; a readable file counts
     * only with a .java name, and a directory is searched recursively. A folder holding A.java,
     * README and sub/B.java yields A.java and B.java.
     */
    private Vector collectJavaFiles(File path) {
        if (!path.exists() || !path.canRead()) {
            return null;
        }

        Vector result = new Vector();

        if (path.isFile() && path.getName().endsWith(JAVA_EXTENSION)) {
            result.add(path);
        } else {
            File[] sources = path.listFiles();

            if (sources != null) {
                for (int i = 0; i < sources.length; i++) {
                    Vector found = collectJavaFiles(sources[i]);

                    if ((found != null) && (found.size() > 0))
                        result.addAll(found);
                }
            }
        }

        return result;
    }

    /**
     * Skips names not ending in .java and parses the source's getKind text into the shared tree.
     * On success the parser's outer type receives the source and label, and its package node
     * receives the file's directory. Any parse failure removes the types this parser added,
     * records the source as failed and posts a log entry; a null outer type is only logged and is
     * not recorded.
     */
    private void parseSourceFile(ObservableNode source, String label) {
        if (!source.getName().endsWith(".java"))
            return;

        boolean failure = false;
        SourceParser parser = null;

        try {
            StringReader reader = new StringReader(source.getKind());
            parser = new SourceParser(reader);
            parser.setLabel(label);
            parser.setName(source.getName());
            parser.parseCompilationUnit(getRootPackage());

            TypeNode node = parser.getOuter();

            if (node == null) {
                Log.logLine("Should have duplicated class in same package but in different file...");
                Log.logLine("Or the source of reverse don't have any class.");
                Log.logLine("Source exception when Parsing=" + TextFile.getFileName(source));

                return;
            }

            node.setData(source);
            node.setSourceName(label);
            ((PackageNode3) node.getParent()).setDirectory(TextFile.getParentDirectory(
                    source));
        } catch (ParseException2 ex) {
            failure = true;
            Log.logLine("Source exception when Parsing=" + source.getName());
        } catch (SourceError sourceError) {
            failure = true;
            Log.logLine("Source error when Parsing=" + source.getName());
        } catch (Throwable ex) {
            failure = true;
            Log.logStringError("Parsing Error: " + source.getName());
            Log.logThrowableError(ex);
        }

        // parser is null only when the reader or parser constructor threw, in which case no nodes
        // were added to remove.
        if (failure) {
            if (parser != null) {
                // Remove the TypeNode nodes from the tree
                int size = parser.getChoiceCount();

                for (int j = 0; j < size; j++) {
                    TypeNode node = parser.getNode(j);
                    parser.getResult().removeChild(node);
                }
            }

            addFailedFile(source);

            LogEntry entry = new LogEntry();
            entry.setName("Can not reverse the source file: " + source.getName());
            CompositeStore.getInstance().post(entry);
        }
    }

    /**
     * Gives null when no type is found in scope; otherwise the type's linked element, or one found
     * or created for it. The node's isExternal value is passed to setInterface on every call, even
     * for an element that was already linked.
     */
    public ModelElement5 resolveElement(String typeString, TypeNode typeNode) {
        TypeNode classNode = findClassInScope(typeString, typeNode);

        if (classNode == null)
            return null;

        ModelElement5 resolvedElement = classNode.getModel();

        if (resolvedElement == null)
            resolvedElement = findOrCreateClassElement(classNode);

        JavaClassDetailProvider.setInterface(resolvedElement, classNode.isExternal());

        return resolvedElement;
    }

    public PackageNode3 getRootPackage() {
        return rootPackage;
    }

    public TypeNode findClassForSource(ObservableNode source, String packagePath) {
        if (getRootPackage() == null)
            return null;
        return getRootPackage().findMatchingClass(source, packagePath);
    }

    /**
     * Three tiers, first hit wins: the full dotted name from the root; the name relative to each
     * package in the scope's package list, last entry first; and a match against each class in the
     * scope's class list, last first, through matchClassName. For "Outer.Inner" in a scope whose
     * class list holds Outer, the third tier finds Outer and then its member Inner.
     */
    public TypeNode findClassInScope(String typeString, TypeNode typeNode) {
        TypeNode reverseModel = findClassByName(typeString);

        if (reverseModel != null) {
            return reverseModel;
        }

        String[] scopeTypePaths = typeNode.getPackageNames();
        int i = scopeTypePaths.length - 1;

        while ((i >= 0) && (reverseModel == null)) {
            String test = scopeTypePaths[i];
            PackageNode3 testPackage = typeNode.findPackage(test);
            reverseModel = findClassByPath(typeString, testPackage);
            i--;
        }

        if (reverseModel != null) {
            return reverseModel;
        }

        scopeTypePaths = typeNode.getClassNames();
        i = scopeTypePaths.length - 1;

        while ((i >= 0) && (reverseModel == null)) {
            String testItem = scopeTypePaths[i];
            reverseModel = typeNode.findClass(testItem);
            reverseModel = matchClassName(typeString, reverseModel);
            i--;
        }

        return reverseModel;
    }

    public TypeNode parseClass(ElementNode modelNode, String directDerived) {
        return parseSourceClass(modelNode, directDerived, false);
    }

    private void setRootPackage(PackageNode3 aRootPackage) {
        rootPackage = aRootPackage;
    }

    /**
     * Matches when the first dotted token equals the candidate's name and each later token names a
     * member class of the previous one, so "Outer.Inner" against Outer returns Outer's child
     * Inner. Otherwise the candidate itself is returned when its name ends with "." plus the whole
     * string, e.g. name "a.B" for "B"; anything else gives null.
     */
    private TypeNode matchClassName(String typeString, TypeNode match) {
        if (match == null)
            return null;

        TypeNode lastNode = null;
        StringTokenizer tokens = new StringTokenizer(typeString, ".");

        if (tokens.hasMoreTokens()) {
            if (match.getName().equals(tokens.nextToken())) {
                lastNode = match;
            }
        }

        while (tokens.hasMoreTokens() && (lastNode != null)) {
            String token = tokens.nextToken();
            TypeNode newNode = null;

            if (lastNode instanceof TypeNode) {
                TypeNode classNode = lastNode;
                newNode = classNode.findChild(token); // for member class
            }

            lastNode = newNode;
        }

        if ((lastNode == null) &&
                match.getName().endsWith("." + typeString)) {
            // short name match...
            lastNode = match;
        }

        return lastNode;
    }

    /**
     * -1 without a tree; otherwise the root's node count.
     */
    public int getRootLevel() {
        PackageNode3 root = getRootPackage();

        if (root == null)
            return -1;

        return root.countNodes();
    }

    public ReverseModelBuilder(ModelElementIndex aFactory) {
        super();
        factory = aFactory;
    }

    /**
     * An existing readable entry path that is a file is added whatever its extension, a directory
     * is expanded to its .java files, and missing or unreadable paths are skipped.
     */
    private Vector collectSourceFiles() {
        Vector files = new Vector();
        Iterator entries = getSourceEntries();

        while (entries.hasNext()) {
            DocumentSource item = (DocumentSource) entries.next();
            File f = new File(item.getPath());
            Log.logLine("f=" + f);

            if (!f.exists() || !f.canRead()) {
                continue;
            }

            if (f.isFile()) {
                files.add(f);
            } else if (f.isDirectory()) {
                Vector collected = collectJavaFiles(f);
                files.addAll(collected);
            }
        }

        return files;
    }

    public ModelElementIndex getRepository() {
        return factory;
    }

    /**
     * Lookups afterwards return null or build standalone paths, while busy is left as it was.
     */
    public void reset() {
        setRootPackage(null);
        project = null;
    }

    /**
     * Only files that failed to parse are searched, and the first whose canonical path equals the
     * argument wins; an entry whose canonical path cannot be computed is logged and skipped.
     */
    public File findSourceFile(String canonicalPath) {
        if (sourceFiles == null)
            return null;

        for (int i = 0, count = sourceFiles.size(); i < count; i++) {
            File f = new File(((ObservableNode) sourceFiles.get(i)).getName28());

            try {
                if (f.getCanonicalPath().equals(canonicalPath))
                    return f;
            } catch (Throwable ex) {
                Log.logStackTraceDebug(ex);
            }
        }

        return null;
    }

    /**
     * Stacks the element and its classifier model's ancestor chain, drops the outermost ancestor,
     * then pops the rest, creating a package node per ModelNode3 and a class node for the
     * ElementNode. Each package copies its parent's directory, and the class's data is a file
     * named after the element inside that directory. A class under a class gets no node, so the
     * enclosing class is returned.
     */
    private TypeNode buildClassTree(ElementNode element) {
        Stack parentStack = new Stack();
        parentStack.push(element);

        ModelNode3 parent = element.getClassifierModel();

        for (; parent != null; parent = parent.getParent()) {
            parentStack.push(parent);
        }

        parentStack.pop();

        TreeNode5 treeModel = new PackageNode3();
        ((PackageNode3) treeModel).setRoot(true);

        ElementBase test = null;

        while (parentStack.isEmpty() == false) {
            test = (ElementBase) parentStack.pop();

            if (test instanceof ModelNode3) {
                if (treeModel instanceof PackageNode3) {
                    PackageNode3 parentPackage = (PackageNode3) treeModel;
                    PackageNode3 subPackage = parentPackage.createElementWithFlag(test.getName(), true);
                    treeModel = subPackage;
                    subPackage.setDirectory(parentPackage.getDirectory());

                    treeModel.setProperties(test);

                    treeModel.setModel(test.getModel());
                }
            } else if (test instanceof ElementNode) {
                if (treeModel instanceof PackageNode3) {
                    PackageNode3 parentPackage = (PackageNode3) treeModel;
                    TypeNode childClass = parentPackage.createChild(test.getName());
                    treeModel = childClass;
                    File f = new File(parentPackage.getDirectory(), test.getName());
                    childClass.setData(new TextFile(f));

                    treeModel.setProperties(test);

                    treeModel.setModel(test.getModel());
                } else if (treeModel instanceof TypeNode) {
                    // Did not support, yet
                    Log.logLine("Not yet support inner class");
                }
            }
        }

        return (TypeNode) treeModel;
    }
}
