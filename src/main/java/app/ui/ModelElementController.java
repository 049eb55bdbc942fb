/*
 * findNode walks up the owner chain recursively. A parameter asks for its operation's node, a
 * member or nested class asks for its owner's node, and only a top-level classifier goes to the
 * Java code engine. The attached list only records elements: the caller adds this as their
 * listener, and dispose removes it from every recorded one. Every lookup alias delegates to
 * findNode, and apply reprints a changed source.
 */
package app.ui;

import java.beans.PropertyChangeListener;
import java.util.Vector;

/**
 * Base of the real-time code synchronisers of a class diagram (one per model type): each listens
 * to property changes of the model elements attached to it and edits the Java parse tree of their
 * code nodes. The code node of a model element is found through the diagram manager's Java code
 * engine: a top-level class is the link of its generate item, an inner class, attribute or
 * operation is found in its owner class node, a parameter in its operation node.
 */
public abstract class ModelElementController implements PropertyChangeListener {

    /**
     * May be null. Then findNode and getOptionsHolder return null, and apply does nothing.
     */
    private final ActiveDiagramManager diagramManager;

    /** Elements attached to this controller; dispose stops listening to all of them. */
    private final Vector attached = new Vector();

    protected ModelElementController(ActiveDiagramManager manager) {
        this.diagramManager = manager;
    }

    public ActiveDiagramManager getDiagramManager() {
        return diagramManager;
    }

    /** Starts handling element (owned by owner); the caller registers this as its listener. */
    public void attach(ModelElement5 owner, ModelElement5 element) {
        // Null and duplicate elements are ignored, so each element is listed once and dispose
        // removes the listener from it once.
        if (element != null && !attached.contains(element)) {
            attached.add(element);
        }
    }

    public void detach(ModelElement5 element) {
        // Only forgets the element; the listener stays registered on it.
        attached.remove(element);
    }

    public void dispose() {
        // Listeners are removed first and the list cleared afterwards, so the loop walks an
        // unchanging vector.
        for (int i = 0; i < attached.size(); i++) {
            ((ModelElement5) attached.elementAt(i)).removePropertyChangeListener(this);
        }
        attached.removeAllElements();
    }

    /** The code node of element, or null when it has none (yet). */
    public ElementBase findNode(ModelElement5 element) {
        if (element == null) {
            return null;
        }
        String type = element.getTypeName();
        ModelElement5 owner = element.getParentElement();
        // Example: parameter p of operation op in class C resolves C through the engine, then op
        // among C's members, then p among op's parameters.
        if ("Parameter".equals(type)) {
            ElementBase operation = findNode(owner);
            if (!(operation instanceof ModelElementNode4)) {
                return null;
            }
            OperationElement parameters = ((ModelElementNode4) operation).getLayoutComponent();
            // The finally block clears the parameters helper's owner even when findParameter
            // throws.
            try {
                return parameters.findParameter(element);
            } finally {
                parameters.setOwner(null);
            }
        }
        // A classifier nested in a Class also comes here, because isTopLevel is false for it. A
        // member with no owner gets null from the recursive findNode call.
        if ("Attribute".equals(type) || "Operation".equals(type) || !isTopLevel(element)) {
            ElementBase ownerNode = findNode(owner);
            if (!(ownerNode instanceof ElementNode)) {
                return null;
            }
            ModelClassifier members = ((ElementNode) ownerNode).getHandler();
            try {
                if ("Attribute".equals(type)) {
                    return members.findAttributeFor(element);
                }
                if ("Operation".equals(type)) {
                    return members.findOperationFor(element);
                }
                // A nested classifier is looked up among its owner's child classes.
                return members.findChildFor(element);
            } finally {
                members.setOwner((ElementNode) null);
            }
        }
        // Only top-level elements reach this point. A missing manager or engine registry yields
        // null.
        CodeEngineRegistry engines = getDiagramManager() == null ? null : getDiagramManager().getCodeEngines();
        // A null item means there is no parse-tree node to return. Otherwise the item's link is
        // cast to ElementBase.
        GenerateItem item = engines == null ? null : engines.createEditor(element, "Java");
        return item == null ? null : (ElementBase) item.getLink();
    }

    /**
     * This method and the four after it return findNode's result unchanged.
     */
    public ElementBase getSourceNode(ModelElement5 element) {
        return findNode(element);
    }

    public ElementBase getDiagramNode(ModelElement5 element) {
        return findNode(element);
    }

    public ElementBase resolveNode(ModelElement5 element) {
        return findNode(element);
    }

    public ElementBase proxyOf(ModelElement5 element) {
        return findNode(element);
    }

    public ElementBase findProxy(ModelElement5 element) {
        return findNode(element);
    }

    /** A class nested in a class lives in its owner's file; any other classifier has its own item. */
    private static boolean isTopLevel(ModelElement5 element) {
        ModelElement5 owner = element.getParentElement();
        // No owner, or an owner whose type name is anything other than Class, makes the element
        // top level.
        return owner == null || !"Class".equals(owner.getTypeName());
    }

    /** The Java code generation settings the edits are formatted with. */
    public CodeGenerationSettings getOptionsHolder() {
        CodeEngineRegistry engines = getDiagramManager() == null ? null : getDiagramManager().getCodeEngines();
        // Null when there is no manager or no engine registry.
        return engines == null ? null : engines.getTemplate("Java");
    }

    /** A change was made to the parse tree of change's source: its text is printed again and the code pane refreshed. */
    public void apply(RelationEndpoints change) {
        // A null change or a missing manager makes this call do nothing.
        if (change != null && getDiagramManager() != null) {
            // The source text is regenerated first, so the refresh that follows shows the new
            // text.
            getDiagramManager().getCodeEngines().runCodeOnly(change.getSourceNode(), null, "Java");
            getDiagramManager().markDirtyAndRefresh();
        }
    }
}
