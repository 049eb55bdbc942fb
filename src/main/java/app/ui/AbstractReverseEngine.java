/*
 * Base for code engines that map model elements to code repositories and run generation and
 * reverse passes. It keeps the project options, the element index and the options resolver given
 * at construction. It also holds a ReversibleGenerator that a subclass installs through
 * setRepositoryHandler, and every generate and reverse method forwards to that generator.
 * Repository lookups go from findOrCreateRepository or findOrCreateRepositoryCached into
 * resolveRepository. That method caches the class repository as the link of the element's
 * GenerateItem, and reaches it through package folders for top-level classes or through the
 * enclosing class's repository for inner ones.
 */
package app.ui;

import java.io.File;
import java.util.Stack;

public abstract class AbstractReverseEngine {
    private final ModelElementIndex repositoryNodes;
    /**
     * Null until setRepositoryHandler runs; the generate and reverse forwarding methods all call
     * through it.
     */
    private ReversibleGenerator reverser;
    private final CodeEngineOptions directoryResolver;
    private final Project2 options;
    
    public static final boolean DEBUG=false;
    
    protected AbstractReverseEngine(Project2 options, ModelElementIndex repositoryNodes, CodeEngineOptions directoryResolver) {
        this.options = options;
        this.repositoryNodes = repositoryNodes;
        this.directoryResolver = directoryResolver;
    }
    
    public ModelElementIndex getRepositoryNodes() {
        return repositoryNodes;
    }
    
    protected ReversibleGenerator getReverser() {
        return reverser;
    }
    
    protected void setRepositoryHandler(ReversibleGenerator reverser) {
        this.reverser = reverser;
    }
    
    public CodeEngineOptions getDirectory() {
        return directoryResolver;
    }
    
    // Walks the package path from the outermost package down, optionally creating missing packages.
    // Classes have no package repository.
    public ModelNode3 findRepository(ModelElement5 r, boolean create) {
        // Any element that is not a Class, including null, gets a walk. A null r leaves the stack
        // empty, so getRoot() itself is returned.
        if (r==null || !"Class".equals(r.getElementType())) {
            Stack stack = new Stack();
            ModelNode3 parent=null;
            // Pushing from r up through its parents leaves the outermost package on top, so pops
            // go outermost first: for a.b.c the stack holds c, b, a and the walk visits a, then b,
            // then c.
            for (ModelElement5 pack4=r; pack4!=null; pack4=pack4.getParent()) stack.add(pack4);
            parent = getRoot();
            if (!stack.empty()) {
                // The walk ends early once a level resolves to null, and that null is returned.
                while(!stack.empty() && parent!=null) {
                    ModelElement5 child = (ModelElement5)(stack.pop());
                    ModelNode3 pack2=null;
                    NamespaceFolder folder = parent.getEditor();
                    try {
                        pack2 = folder.findPackage(child.getElementName(), false);
                        if (pack2==null && create) {
                            pack2 = folder.createPackage(child);
                        }
                    }
                    catch(Throwable exc) {
                        // A failure in lookup or creation is only logged; pack2 stays null and the
                        // walk stops at this level.
                        Log.logStackTraceDebug(exc);
                    }
                    // Runs after every level, whether or not the lookup threw.
                    folder.setRootNode(null);
                    parent = pack2;
                }
            }
            return parent;
        }
        else {
            return null;
        }
    }
    
    public ElementNode findOrCreateRepository(ModelElement5 elm) {
        // Passes create as false, so resolveRepository only finds; a class is made only when the
        // element already has a GenerateItem whose flag is set. Options come from the resolver
        // keyed by getRepositoryName().
        return resolveRepository(elm, directoryResolver.getLanguageOptions(getRepositoryName()), false);
    }
    
    protected abstract boolean acceptsFile(File file);
    
    public abstract GenerateItem findItem(ModelElement5 createdElement);
    
    public CodeEngineSetBase getCodeGenerator() {
        return getDocument(false);
    }
    
    public ClassRegistry4 getCodeDocument(boolean create) {
        // Yields null when getDocument(create) gives no document, instead of failing.
        CodeEngineSetBase codeGenerator = getDocument(create);
        if (codeGenerator!=null) {
            return codeGenerator.getGenerateItemSet();
        }
        else {
            return null;
        }
    }
    
    public ClassRegistry4 getCodeDocumentReadOnly() {
        return getCodeDocument(false);
    }
    
    protected abstract boolean acceptsElement(ModelElement5 elm);
    
    public ModelNode3 getTopRepository(ModelElement5 elm) {
        return findRepository(elm, false);
    }
    
    public abstract NoParentElement getRoot();
    
    public abstract CodeEngineComponent getEngineComponent();
    
    protected abstract void updateCodeGenerator();
    
    public abstract void setSourceCode(ModelElement5 elm, String text, boolean emitOptions);
    
    public ElementNode findOrCreateRepositoryFor(DiagramElement5 element, Activatable activatable) {
        // Uses the same resolver options as findOrCreateRepository, but also has a reversed file
        // created when the found repository has no owner yet.
        return findOrCreateRepositoryCached(element, activatable, directoryResolver.getLanguageOptions(getRepositoryName()), false);
    }
    
    public abstract ProgressReporter newBuilderForAll();
    
    public abstract boolean startGeneration(ElementNode repo, DiagramElement5 element, Activatable activatable, CodeGenerationSettings settings);

    public abstract void importChangedSources(long id, Activatable createHelper, ReverseAssociationSettings settings);

    public AbstractMemberContainer generateAll(Activatable helper, CodeGenerationSettings settings, PanelFactory factory, boolean container) {
        // These forwarding methods need setRepositoryHandler to have run first; otherwise
        // getReverser() is null and the call throws NullPointerException.
        return getReverser().generate(helper, settings, factory, container);
    }

    public AbstractMemberContainer generateElement(DiagramElement5 element, Activatable helper, CodeGenerationSettings settings, PanelFactory factory, boolean container) {
        return getReverser().generate(element, helper, settings, factory, container);
    }

    public AbstractMemberContainer generateElements(DiagramElement5[] element, Activatable helper, CodeGenerationSettings settings, PanelFactory factory, boolean container) {
        return getReverser().generate(element, helper, settings, factory, container);
    }

    protected abstract void generateItems(ModelElement5[] children, ReverseAssociationSettings settings);

    public abstract String generateText(GenerateItem item, Activatable createHelper, CodeGenerationSettings settings) throws Throwable;

    public String getCodeText(ModelElement5 elm) {
        String ret = null;
        ClassRegistry4 codeContext = getCodeDocumentReadOnly();
        // There are three outcomes: null when there is no code document or no tree node for elm, a
        // fixed placeholder when the node has no owner, and otherwise the owner's title.
        ElementNode treeHandle = codeContext==null ? null : (ElementNode)(codeContext.getTreeOf(elm));
        if (treeHandle!=null) {
            AbstractElementContainer editor = treeHandle.getOwner();
            if (editor!=null) {
                ret = editor.getTitle();
            }
            else {
                ret = "/** No any code is ready **/";
            }
        }
        return ret;
    }

    protected abstract void refreshEngine();
    
    public abstract boolean saveReversedCode(ElementNode genItem, DiagramElement5 element, CodeGenerationSettings settings);
    
    protected abstract void reverseDiagramElement(DiagramElement5 elm, Activatable createHelper, ReverseAssociationSettings settings);

    protected abstract void reparseItem(GenerateItem item, ReverseAssociationSettings settings);

    public abstract boolean updateFromCode(ElementNode genItem, AbstractOptionsModel options);
    
    public abstract void reset();

    public abstract void refreshReversedCode();

    public abstract boolean reverseSubtree(ElementNode genItem, DiagramElement5 element, ReverseAssociationSettings settings, boolean container);

    public ReverseLimitedNodeList reverseAll(Activatable createHelper, ReverseAssociationSettings settings) {
        return getReverser().reverse(createHelper, settings);
    }

    public ReverseLimitedNodeList reverseNodes(ModelElement5[] children, Activatable createHelper, ReverseAssociationSettings settings) {
        return getReverser().reverse(children, createHelper, settings);
    }

    public ReverseLimitedNodeList reverseElement(DiagramElement5 element, Activatable createHelper, ReverseAssociationSettings settings) {
        return getReverser().reverse(element, createHelper, settings);
    }

    public ReverseLimitedNodeList reverseElements(DiagramElement5[] elements, Activatable createHelper, ReverseAssociationSettings settings) {
        return getReverser().reverse(elements, createHelper, settings);
    }

    protected abstract void generateSubtree(ModelElement5 elm, Activatable createHelper, ReverseAssociationSettings settings);

    protected abstract void generateDiagramElement(DiagramElement5 element, Activatable helper, CodeGenerationSettings options, ViewVisibilityFlags flagsObj, int flags, boolean container);

    protected abstract void disposeEngine();

    protected abstract void generateAll(GenerateItem[] item, ReverseAssociationSettings settings);

    protected abstract void generateModelElement(ModelElement5 elm, Activatable helper, CodeGenerationSettings options, ViewVisibilityFlags flagsObj, int flags, boolean container);

    protected abstract void regenerate(ReverseAssociationSettings settings);
    
    public void logMessage(String message) {
        // Logs through the document from getCodeGenerator, which asks getDocument with false.
        getCodeGenerator().log(message);
    }
    
    public ElementNode findOrCreateRepositoryCached(DiagramElement5 element, Activatable activatable, AbstractOptionsModel op, boolean container) {
        ElementNode repo = resolveRepository(element.getModelElement(), op, container);
        // A repository with no owner has no file behind it yet, so createReversedFile is asked to
        // make one; repo is returned whatever that call returns.
        if (repo!=null && repo.getOwner()==null) {
            createReversedFile(repo, element, activatable, op);
        }
        return repo;
    }
    
    public abstract boolean createReversedFile(ElementNode genItem, DiagramElement5 element, Activatable activatable, AbstractOptionsModel op);

    public abstract ElementNode loadItemFromPath(ModelElement5 elm, String name);

    public abstract Activatable2 getActivatable();

    public ReverseLimitedNodeList reverseStrings(String[] elements, Activatable createHelper, ReverseAssociationSettings settings) {
        return getReverser().reverse(elements, createHelper, settings);
    }

    public abstract ProgressReporter newBuilderForItem(ModelElement5 element);

    public abstract ProgressReporter newBuilderForItems(ModelElement5[] children);

    protected abstract void initializeEngine();

    /**
     * Bracket one class's syntax check during code generation; engines keep no state for it by
     * default.
     */
    protected void beginSyntaxCheck() {
    }

    protected void endSyntaxCheck() {
    }

    private ElementNode resolveRepository(ModelElement5 root, AbstractOptionsModel options, boolean create) {
        ElementNode repo = null;
        // Asks for the document with create true, so both the lookup and elementFor work on the
        // same document.
        ClassRegistry4 codeDocument = getCodeDocument(true);
        GenerateItem item = codeDocument.findFor(root);
        
        if (item!=null) {
            // The item's link caches the repository found by an earlier resolve.
            repo = (ElementNode)(item.getLink());
        }
        else {
            // Only with create does a missing element get a new GenerateItem; with no item and
            // create false, the method returns null.
            if (create) item = codeDocument.elementFor(root);
        }
        
        // Runs when nothing is cached yet, including when an existing item's link is null.
        if (repo==null && item!=null) {
            ModelElement5 top = root.getParent();
            if (top!=null && "Class".equals(top.getElementType())) {
                // inner class: resolved through the repository of its enclosing class
                GenerateItem altItem = findItem(top);
                ElementNode topRepo = null;
                // With no item for the enclosing class, the enclosing class is resolved
                // recursively with create forced to true, and its repository is updated from code
                // before its children are searched.
                if (altItem==null) {
                    topRepo = resolveRepository(top, options, true);
                    altItem = topRepo.getDelegate();
                    updateFromCode(topRepo, options);
                }
                ElementNode topRepoOld = (ElementNode)(altItem.getLink());
                // If the enclosing class still has no repository, null is returned and nothing is
                // cached on item.
                if (topRepoOld==null) return repo;
                ModelClassifier topEditor = topRepoOld.getHandler();
                try {
                    repo = topEditor.findChildFor(root);
                    // A set flag on the item forces creation even when the caller passed false,
                    // and the flag is cleared whether or not a class is then created.
                    if (!create && item.isFlag()) create = true;
                    item.setFlag(false);
                    if (repo==null && create) {
                        repo = topEditor.createClass(root);
                    }
                }
                catch(Throwable exc) {
                    Log.logStackTraceDebug(exc);
                }
                // Clears the enclosing handler's owner after the search, even when the search
                // threw.
                topEditor.setOwner((ElementNode) null);
                // Caches the result on the item, null included, so a later call that finds a null
                // link runs this branch again.
                item.setLink(repo);
            }
            else {
                // For a top-level class, findRepository walks the package path from the class's
                // parent, creating packages when create is true; a null parent resolves to
                // getRoot().
                ModelNode3 folder = findRepository(top, create);
                // If no folder is found, item keeps its old link and null is returned.
                if (folder!=null) {
                    NamespaceFolder namespace = folder.getEditor();
                    try {
                        repo = namespace.getOrCreateClass(root, false);
                        // The same flag rule as for inner classes: a set flag forces creation
                        // once, then is cleared.
                        if (!create && item.isFlag()) create = true;
                        item.setFlag(false);
                        if (repo==null && create) {
                            repo = namespace.wrapClass(root);
                        }
                    }
                    catch(Throwable exc) {
                        Log.logStackTraceDebug(exc);
                    }
                    namespace.setRootNode(null);
                    // Caches the found or wrapped class on the item, or null when neither step
                    // produced one.
                    item.setLink(repo);
                }
            }
        }
        return repo;
    }

    public abstract String getRepositoryName();

    public abstract CodeEngineSetBase getDocument(boolean createNew);

    public DataTypeRepository getOptions() {
        // Reads the current view from the project options given to the constructor.
        return options.getCurrentView();
    }
}
