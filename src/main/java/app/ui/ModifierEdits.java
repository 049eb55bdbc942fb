/*
 * Responds to javaFinal, javaTransient and javaVolatile property changes on model elements. Each
 * change becomes a RelationEndpoints instruction that names the element's node and the modifier
 * token involved, and any non-null instruction is passed to the tool's apply method. The apply
 * helpers edit the token list of the node's generator through a ShapeSelector, each using its own
 * token kind. makeFinal and makeVolatile rewrite the list only when the requested value differs
 * from what the node shows; otherwise they defer to each other for the other modifier, and
 * deferringToFinal stops that cycle. After each query, the style or layout helper is released by
 * setting its element or source to null.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

/**
 * Updates the shapes of an element node when the Java final, transient or
 * volatile modifier of its model element changes.
 */
public class ModifierEdits extends AbstractToolBinding {

    /**
     * Constructs a ModifierEdits instance.
     */
    ModifierEdits(AttributeChangeListener tool) {
        super(tool);
    }


    /*
     * Toggles the transient shape on the node
     */
    private RelationEndpoints applyTransient(ElementNode2 node,
                                             boolean transient_) {
        // The generator is the parent of the node's parse node, and its first token heads the
        // token list being edited.
        VisitableElement3 generator =

                (VisitableElement3) ((ParseNode2)
                        node.getGeneratorValue()).
                        getParent();

        ShapeSelector selector =
                new ShapeSelector(generator.getFirstToken(),
                        ShapeSelector.linkKinds,
                        generator);
        TextNode staticNode = null;

        // When the modifier is removed, the token is found before update deletes it; when it is
        // added, the token is found after update creates it. Either way the instruction points at
        // the affected token.
        if (!transient_) {
            staticNode = selector.findNode(57);
        }
        selector.update(57, transient_);
        // update may leave a different head token, so the generator is given the selector's
        // current head.
        generator.setFirstToken(selector.getHead());
        if (transient_) {
            staticNode = selector.findNode(57);
        }

        // Transient builds its instruction directly, with no fallback to the other modifiers; the
        // start and end point are the same token.
        RelationEndpoints instruction = new RelationEndpoints();

        instruction.setSource(node);
        instruction.setStartPoint(staticNode);
        instruction.setEndPoint(staticNode);
        return instruction;
    }

    /*
     * Toggles the final shape on the node
     */
    private RelationEndpoints applyFinal(ElementNode2 node,
                                         boolean final_) {
        VisitableElement3 generator =
                (VisitableElement3) ((ParseNode2) node.getGeneratorValue()).getParent();
        ShapeSelector selector =
                new ShapeSelector(generator.getFirstToken(),
                        ShapeSelector.linkKinds, generator);
        TextNode finalNode = null;

        // Same rule as in applyTransient: look up before a removal, and after an addition.
        if (!final_) {
            finalNode = selector.findNode(29);
        }
        selector.update(29, final_);
        generator.setFirstToken(selector.getHead());

        RelationEndpoints instruction = null;

        if (final_) {
            finalNode = selector.findNode(29);
            instruction = new RelationEndpoints();
            instruction.setSource(node);
            instruction.setStartPoint(finalNode);
            instruction.setEndPoint(finalNode);
        } else {
            // On removal, buildFallback may return a volatile instruction instead; if it finds
            // nothing and finalNode is null, the result is null.
            instruction = buildFallback(node, finalNode);
        }

        return instruction;
    }


    /*
    * Toggles the volatile shape on the node
    */
    private RelationEndpoints applyVolatile(ElementNode2 node,
                                            boolean volatile_) {
        VisitableElement3 generator =
                (VisitableElement3) ((ParseNode2) node.getGeneratorValue()).getParent();
        ShapeSelector selector =
                new ShapeSelector(generator.getFirstToken(), ShapeSelector.linkKinds,
                        generator);
        TextNode volatileNode = null;

        // Looked up before removal, as in the other apply helpers.
        if (!volatile_) {
            volatileNode = selector.findNode(61);
        }
        selector.update(61, volatile_);
        generator.setFirstToken(selector.getHead());

        RelationEndpoints instruction = null;

        if (volatile_) {
            volatileNode = selector.findNode(61);
            instruction = new RelationEndpoints();
            instruction.setSource(node);
            instruction.setStartPoint(volatileNode);
            instruction.setEndPoint(volatileNode);
        } else {
            // the element may still be final
            boolean finalValue = false;
            // When volatile is removed but the style still reports final, the instruction comes
            // from makeFinal on the "javaDetail" object. If that gives null, it falls back to the
            // removed volatile token.
            JavaAttributeGenerator remover = node.getStyle();

            // If isFinal throws, the error is logged at debug level and the element counts as not
            // final.
            try {
                finalValue = remover.isFinal();
            } catch (Throwable t) {
                Log.logStackTraceDebug(t);
            }
            // release the owner
            remover.setElement(null);

            if (finalValue) {
                instruction = makeFinal(node.getModelElement().
                        getObject("javaDetail"), true);
            }

            if (instruction == null) {
                instruction = new RelationEndpoints();
                instruction.setSource(node);
                instruction.setStartPoint(volatileNode);
                instruction.setEndPoint(volatileNode);
            }
        }
        return instruction;
    }

    /**
     * Collects the shape edits for all modifiers set on the node, or null if
     * none is set.
     */
    public RelationEndpoints collectEdits(ElementNode2 node) {
        // All three flags start false. If one query throws, the flags not yet read stay false: for
        // example, isFinal returns true and isTransient throws, which leaves only final set.
        boolean finalValue = false;
        boolean transientValue = false;
        boolean volatileValue = false;
        JavaAttributeGenerator remover = node.getStyle();

        try {
            finalValue = remover.isFinal();
            transientValue = remover.isTransient();
            volatileValue = remover.isVolatile();
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        // release the owner
        remover.setElement(null);

        RelationEndpoints endpoints = null;

        endpoints = new RelationEndpoints();
        endpoints.setSource(node);
        // The set modifiers are applied in the order final, transient, volatile, and the start and
        // end tokens of each are added to one combined instruction.
        if (finalValue) {
            RelationEndpoints finalEdits = applyFinal(node, finalValue);

            endpoints.assignEndpoint(finalEdits.getStartPoint());
            endpoints.assignEndpoint(finalEdits.getEndPoint());
        }
        if (transientValue) {
            RelationEndpoints transientEdits = applyTransient(node, transientValue);

            endpoints.assignEndpoint(transientEdits.getStartPoint());
            endpoints.assignEndpoint(transientEdits.getEndPoint());
        }
        if (volatileValue) {
            RelationEndpoints volatileEdits = applyVolatile(node, volatileValue);

            endpoints.assignEndpoint(volatileEdits.getStartPoint());
            endpoints.assignEndpoint(volatileEdits.getEndPoint());
        }
        // An instruction object is built even when no flag is set, but null is returned in that
        // case, so the caller applies nothing.
        if (!finalValue && !transientValue && !volatileValue) {
            return null;
        } else {
            return endpoints;
        }
    }

    /*
     * Toggles the final shape of the node for the given model element if the
     * setting changed
     */
    public RelationEndpoints makeFinal(ModelElement5 model, boolean final_) {
        // The tool looks up the node by the resolved element, not by the model that was passed in.
        ModelElement5 element = resolveElement(model);
        ElementNode2 node = (ElementNode2) getTool().findNode(element);

        // When SingletonChecker reports canConnect for the element, no edit is made.
        if (SingletonChecker.getInstance().canConnect(element)) {
            return null;
        }

        TextNode staticNode = null;
        ElementNavigator flower = node.getLayout();

        try {
            // A non-null result from getParamChild counts as final already being shown; a thrown
            // error leaves it null, which is treated as absent.
            staticNode = flower.getParamChild();
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        flower.setSource(null);

        // The list is rewritten only on a real change. For example, final_ true with staticNode
        // null adds the token, while final_ true with staticNode present goes to buildFallback and
        // reuses the existing token.
        if (final_ != (staticNode != null)) {
            return applyFinal(node, final_);
        } else {
            return buildFallback(node, staticNode);
        }
    }


    /**
     * Set only while makeVolatile is inside its call to makeFinal, and cleared in finally even
     * when makeFinal throws. It is a plain per-instance flag.
     */
    private boolean deferringToFinal;

    /**
     * Toggles the volatile shape of the node for the given model element if
     * the setting changed
     */
    public RelationEndpoints makeVolatile(ModelElement5 model,
                                          boolean volatile_) {
        ModelElement5 element = resolveElement(model);
        ElementNode2 node = (ElementNode2) getTool().findNode(element);

        // This check uses the node's own model element and canAccept, while makeFinal uses the
        // resolved element and canConnect.
        if (SingletonChecker.getInstance().canAccept(node.getModelElement())) {
            return null;
        }

        TextNode staticNode = null;
        ElementNavigator flower = node.getLayout();

        try {
            // A non-null result from getReturnChild counts as volatile already being shown.
            staticNode = flower.getReturnChild();
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        flower.setSource(null);

        if (volatile_ != (staticNode != null)) {
            return applyVolatile(node, volatile_);
        } else {
            RelationEndpoints instruction = null;
            boolean finalValue = false;
            JavaAttributeGenerator remover = node.getStyle();

            try {
                finalValue = remover.isFinal();
            } catch (Throwable t) {
                Log.logStackTraceDebug(t);
            }
            // release the owner
            remover.setElement(null);

            // When final is set, this defers to makeFinal on the javaDetail tagged element of the
            // node's model element. makeFinal's fallback may come back here for a volatile element;
            // the flag stops that second deferral, so a final volatile element does not recurse.
            if (finalValue && !deferringToFinal) {
                // Trace: makeVolatile finds no change and final is set, so the flag is set and
                // makeFinal(javaDetail, true) runs. If final is also unchanged, buildFallback
                // calls makeVolatile again, which sees the flag, skips the deferral and returns
                // only its own token instruction.
                deferringToFinal = true;
                try {
                    instruction = makeFinal(node.getModelElement().
                            getObject("javaDetail"), true);
                } finally {
                    deferringToFinal = false;
                }
            }

            // Without a result from the deferral, an instruction exists only when the volatile
            // token is present; otherwise null is returned and nothing is applied.
            if (instruction == null) {
                if (staticNode != null) {
                    instruction = new RelationEndpoints();
                    instruction.setStartPoint(staticNode);
                    instruction.setEndPoint(staticNode);
                    instruction.setSource(node);
                }
            }
            return instruction;
        }
    }

    /**
     * Toggles the transient shape of the node for the given model element
     */
    public RelationEndpoints makeTransient(ModelElement5 model,
                                           boolean transient_) {

        ModelElement5 element = resolveElement(model);
        ElementNode2 node = (ElementNode2) getTool().findNode(element);

        // Unlike makeFinal and makeVolatile, there is no SingletonChecker test and no check for an
        // unchanged value: applyTransient always runs.
        RelationEndpoints instruction = applyTransient(node, transient_);

        return instruction;

    }

    /*
     * Unpack change data, convert to UML edit operation, and apply
     */
    public void propertyChange(PropertyChangeEvent change) {
        String property = change.getPropertyName();
        ModelElement5 modelElement = (ModelElement5) change.getSource();
        RelationEndpoints instruction = null;

        // Property names other than these three leave the instruction null. The new value is cast
        // to Boolean, so a null value throws NullPointerException when it is unboxed.
        if ("javaFinal".equals(property)) {
            instruction = makeFinal(modelElement,
                    ((Boolean) change.getNewValue()).booleanValue());
        } else if ("javaTransient".equals(property)) {
            instruction = makeTransient(modelElement,
                    (Boolean)
                            change.getNewValue());
        } else if ("javaVolatile".equals(property)) {
            instruction = makeVolatile(modelElement,
                    ((Boolean) change.getNewValue()).booleanValue());
        }

        if (instruction != null) {
            getTool().apply(instruction);
        }
    }


    /*
    * Builds the instruction for an unchanged node, following a volatile
    * setting if one is present
    */
    private RelationEndpoints buildFallback(ElementNode2 node,
                                            TextNode staticNode) {
        boolean volatileValue = false;
        JavaAttributeGenerator remover = node.getStyle();

        try {
            volatileValue = remover.isVolatile();
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        // release the owner
        remover.setElement(null);
        RelationEndpoints instruction = null;

        // When volatile is set, this defers to makeVolatile on the "javaDetail" object, which may
        // in turn defer back to makeFinal once.
        if (volatileValue) {
            instruction = makeVolatile(node.getModelElement().
                    getObject("javaDetail"), true);
        }

        // Falls back to the unchanged token. With no token and no deferred result, null is
        // returned.
        if (instruction == null && staticNode != null) {
            instruction = new RelationEndpoints();
            instruction.setStartPoint(staticNode);
            instruction.setEndPoint(staticNode);
            instruction.setSource(node);
        }
        return instruction;
    }

    public void onNodeMoved(ModelElement5 added,
                               ModelElement5 removed) {
        // Only delegates to the superclass.
        super.onNodeMoved(added, removed);
    }
}
