/*
 * Abstract visitor over code model elements. visit dispatches by runtime type to abstract hooks,
 * and exists answers through hasAssociation and hasElement. The mark helpers let a subclass set
 * state 'c' on an element and its subtree. Subclasses supply every hook and share the root model
 * given at construction.
 */
package app.ui;

/**
 * Walks elements of the code model tree and hands each to the hook for its kind, so that a
 * subclass can compare it with its counterpart in the IDE project and set its sync state. An
 * element whose counterpart is missing is marked 'c' (to be created), together with the elements
 * under it.
 */
public abstract class ElementVisitor {

    private DefaultRootModel root;

    protected ElementVisitor(DefaultRootModel root) {
        this.root = root;
    }

    public DefaultRootModel getRoot() {
        return root;
    }

    /**
     * Dispatches on the element's type: root package, package, class, operation, attribute or
     * parameter. Null and other elements are ignored.
     */
    public void visit(CodeElement element) {
        // The order of these instanceof tests decides which hook an element matching several types
        // gets, since the first match wins.
        if (element instanceof DefaultRootModel)
            visitRootPackage((DefaultRootModel) element);
        else if (element instanceof CompositeNode2)
            visitAssociation((CompositeNode2) element);
        else if (element instanceof Figure)
            visitElement((Figure) element);
        else if (element instanceof CodeMethodBase)
            visitOperation((CodeMethodBase) element);
        else if (element instanceof CodeField)
            visitAttribute((CodeField) element);
        else if (element instanceof AbstractParameter)
            visitFolder((AbstractParameter) element);
    }

    /**
     * True when the package or class has a counterpart in the IDE project; false for other
     * elements.
     */
    public boolean exists(CodeElement element) {
        if (element instanceof CompositeNode2)
            return hasAssociation((CompositeNode2) element);
        if (element instanceof Figure)
            return hasElement((Figure) element);
        return false;
    }

    /**
     * The element has no counterpart: it and the elements under it that are not already created
     * or deleted become 'c'.
     */
    protected void markChildren(CodeElement element) {
        mark(element, false);
    }

    /**
     * The element cannot be matched: it and every element under it become 'c'.
     */
    protected void markAllChildren(CodeElement element) {
        mark(element, true);
    }

    /**
     * Recurses depth first through getChildren, and a null child array counts as no children.
     * Example with all false: a parent in state 'd' keeps 'd', while a child in any state other
     * than 'c' or 'd' becomes 'c'.
     */
    private void mark(CodeElement element, boolean all) {
        char state = element.getState();
        // With all false, an element already in 'c' or 'd' keeps its state, yet the walk still
        // continues into its children.
        if (all || (state != 'c' && state != 'd'))
            element.setState('c');
        CodeElement[] children = element.getChildren();
        int count = children != null ? children.length : 0;
        for (int i = 0; i < count; i++)
            mark(children[i], all);
    }

    protected abstract void visitRootPackage(DefaultRootModel root);

    protected abstract void visitAssociation(CompositeNode2 node);

    protected abstract void visitElement(Figure figure);

    protected abstract void visitOperation(CodeMethodBase operation);

    protected abstract void visitAttribute(CodeField attribute);

    protected abstract void visitFolder(AbstractParameter param);

    protected abstract boolean hasElement(Figure figure);

    protected abstract boolean hasAssociation(CompositeNode2 node);
}
