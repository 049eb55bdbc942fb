/*
 * Keeps Java source parse trees in step with generalization and realization links in the model.
 * generalizationAdded checks the target's syntax and whether the relation kind fits whether each
 * side is an interface, creates a binding through the target's classifier handler, and splices the
 * described clause's tokens into the declaration node. disconnectGeneralization and
 * removeFromModel undo such a splice by unlinking the separator token and fixing the parent's
 * first and last tokens. Each editing path ends with updateNode on the synchronizer for the edited
 * element. The setOwner(null) and setModel(null) calls after lookups and describes reset those
 * helpers.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

/**
 * Controller that handles generalization and realization relations.
 */
public class GeneralizationController extends ModelElementController {

    /**
     * Finds the target's node through the synchronizer for its model type, then looks up the
     * binding for source; if that lookup throws, theNode stays null and nothing is disconnected.
     */
    public void generalizationRemoved(ElementRuleSet source, ModelElement5 target) {
        LicensedProject theNode = null;
        String modelType = target.getModelName();

        // Get the JavaSynchronizer.
        ActiveDiagramManager manager = getDiagramManager();
        JavaSynchronizer handler = (JavaSynchronizer)manager.findHandler(modelType);
        ElementNode node = (ElementNode)handler.resolveNode(target);
        ModelElementAccessor accessor = node.getPainter();

        try {
            theNode = accessor.findNodeFor(source);
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }

        // Runs whether or not the lookup threw, so the accessor's owner is reset on every path.
        accessor.setOwner(null);
        if (theNode != null) {
            disconnectGeneralization(theNode, target);
        }
    }

    /**
     * Removes the binding's parse node from the root's tree. With isClass false, the node and the
     * token before it are removed directly; with isClass true, the node is treated as one entry of
     * a list under its parent. The method returns null on every path.
     */
    private ElementNode removeFromModel(LicensedProject binding, boolean isClass) {
        ModelClassifier handler;
        ParseNode document;
        JavaSynchronizer synchronizer;
        ModelElementSource link = (ModelElementSource)binding.getModel();
        ElementNode root = binding.getProject();

        handler = root.getHandler();
        try {
            // A failure to remove the parameter is only logged, and the tree edit below still
            // runs.
            handler.removeParameter(binding);
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        handler.setOwner((ElementNode) null);

        // Get the "generalization" JavaSynchronizer and parse tree
        ModelElement5 source = root.getModel();

        String modelType = root.getModel().getModelName();
        ActiveDiagramManager manager = getDiagramManager();
        synchronizer = (JavaSynchronizer)manager.findHandler(modelType);

        document = (ParseNode)binding.getNode();
        JavaClassDeclarer.isJavaInterface(source);

        // Realizations are always removed as list entries.
        if ("Realization".equals(binding.getModel().getModelName())) {
            // A realization is always removed through the list branch, whatever isClass was
            // passed.
            isClass = true;
        }

        if (isClass == false) {
            // Remove "link" model element
            LinkedNodes.unlink(document.getFirstToken().previous);
            LinkedNodes.unlinkRange(document);
            document.getParentNode().removeChild(document);
        } else {
            // Get relevant nodes
            ParseNode parent = (ParseNode)document.getParent();
            ParseNode grandParent = (ParseNode)parent.getParent();

            // Remove whitespace and comma.
            int index = parent.indexOfChild(document);

            // Separator removal: with several entries, the first entry loses the token after it
            // and any other entry loses the token before it. For a list A, B, C, removing A drops
            // the token after A, and removing B drops the token before B.
            if (parent.getChildCount() > 1) {
                if (index == 0) {
                    LinkedNodes.unlink(document.getLastToken().next);
                } else {
                    TextNode nodeToRemove = document.getFirstToken().previous;
                    LinkedNodes.unlink(nodeToRemove);
                }
            }

            // Update last token of parent, if needed.
            int childCount = parent.getChildCount();
            if (index == (childCount - 1)) {
                // If the last token was removed,
                // update parent and token.
                if (childCount > 1) {
                    ParseNode newLast = (ParseNode)parent.getChild(childCount - 2);
                    TextNode lToken = newLast.getLastToken();
                    parent.setLastToken(lToken);
                } else {
                    // When the only child is removed, the parent's last token collapses onto its
                    // first token.
                    parent.setLastToken(parent.getFirstToken());
                }
            } else {
                // If first || middle token was removed,
                // update parent and token.
                if ((index == 0) && (childCount > 1)) {
                    ParseNode newFirst = (ParseNode)parent.getChild(1);
                    TextNode fToken = newFirst.getFirstToken();
                    parent.setFirstToken(fToken);
                }
            }

            // Remove "link" model element.
            parent.removeChild(document);
            LinkedNodes.unlinkRange(document);

            // Clean-up, if needed.
            if (parent != null) {
                // An empty list is removed entirely: the token before it is unlinked and the
                // holder is detached from the grandparent.
                if (parent.getChildCount() == 0) {
                    // Remove 'holder' node.
                    LinkedNodes.unlink(parent.getFirstToken().previous);
                    grandParent.removeChild(parent);
                    LinkedNodes.unlinkRange(parent);
                }
            }
        }

        // The synchronizer for the root's model type is told about the edited root.
        synchronizer.updateNode(root);
        return null;
    }

    /**
     * Returns no presentation.
     * 
     * @return Always <code>null</code>.
     */
    public AbstractToolBinding getPresentation() {
        return null;
    }

    /**
     * Replaces the text of the binding's node with the session's description under the current
     * options, then rebinds the node and returns the binding's project. If describe throws, text
     * remains null.
     */
    private ElementNode updateDisplay(LicensedProject binding, String viewName) {
        ElementNode retVal = null;
        VisitableValue2 document = null;
        ModelElementSource link = (ModelElementSource)binding.getModel();
        link.getModelName();
        link.getKind();
        link.getOwner();

        document = (VisitableValue2)binding.getNode();
        String text = null;
        RealizationFilter ef = binding.getSession();
        try {
            text = ef.describe(getOptionsHolder());
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        // The session's model is reset whether or not describe succeeded.
        ef.setModel(null);

        LinkedNodes.setRangeLabel(document, text);
        binding.setNode(document);
        binding.bindDocument(ChoiceSingleton.getInstance());
        retVal = binding.getProject();
        return retVal;
    }

    public void generalizationAdded(ElementRuleSet source, ModelElement5 target) {
        ElementNode theStart;
        LicensedProject binding = null;
        JavaSynchronizer handler;

        ActiveDiagramManager manager = getDiagramManager();
        CodeEngineRegistry dia = manager.getCodeEngines();

        // The code engine for the target is started, and a non-empty queue afterwards means the
        // target's source has syntax problems, so nothing is changed and only a warning is logged.
        JavaSyntaxCheckAction queue = (JavaSyntaxCheckAction)dia.getCode(target, manager.getModelName());

        queue.start();

        if (queue.isQueueEmpty() == false) {
            Log.logStringWarning("generalizationAdded: Invalid syntax of " + target.getName());
            return;
        }
        
        RelationshipModel relationship = source.getFromElements();
        String modelType = source.getModelName();

        boolean sourceIsInterface = JavaClassDeclarer.isJavaInterface(relationship);
        boolean targetIsInterface = JavaClassDeclarer.isJavaInterface(target);

        // Realization proceeds only when targetIsInterface is false and sourceIsInterface is true.
        // Generalization proceeds only when both flags are equal. Any other model type passes
        // through unchecked.
        if ("Realization".equals(modelType)) {
            if (targetIsInterface) {
                return;
            }
            
            if (sourceIsInterface == false) {
                return;
            }
        } else if ("Generalization".equals(modelType)) {
            if (targetIsInterface && (sourceIsInterface == false)) {
                return;
            }

            if ((targetIsInterface == false) && sourceIsInterface) {
                return;
            }
        }

        String elementType = target.getModelName();
        handler = (JavaSynchronizer)getDiagramManager().findHandler(elementType);

        theStart = (ElementNode)handler.resolveNode(target);

        // ai chooses between two insertion-point strategies in the interface branch below.
        boolean ai = PluginTypeChecker.isVisitorNode((VisitableNode2)theStart.getGeneratorValue());

        ModelClassifier model = theStart.getHandler();
        try {
            // If createParameter or bindDocument throws, the failure is logged and the method
            // returns once the handler's owner has been reset.
            binding = model.createParameter(source);
            binding.bindDocument(ChoiceSingleton.getInstance());
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        model.setOwner((ElementNode) null);
        if (binding == null) {
            return;
        }

        // The declaration is reached by descending twice through child 0 from the node's generator
        // value.
        ParseNode document = (ParseNode)theStart.getGeneratorValue();
        ParseNode element = (ParseNode)document.getChild(0);
        ParseNode decl = (ParseNode)element.getChild(0);

        // create or extend the relevant rule
        if (sourceIsInterface == false) {
            if (targetIsInterface == false) {
                VisitableValue2 toInsert;
                ChildElement child5 = (ChildElement) decl.getChild(0);

                // If decl's first child is already a VisitableValue2, only its text is replaced by
                // the new description.
                if (child5 instanceof VisitableValue2) {
                    toInsert = (VisitableValue2)child5;

                    String text = null;
                    RealizationFilter ef = binding.getSession();
                    try {
                        text = ef.describe(getOptionsHolder());
                    } catch (Throwable t) {
                        Log.logStackTraceDebug(t);
                    }
                    ef.setModel(null);

                    LinkedNodes.setRangeLabel(toInsert, text);
                } else {
                    String res = null;
                    RealizationFilter ef = binding.getSession();
                    try {
                        // Otherwise a new node is parsed from the description with a leading space
                        // and inserted as child 0. A fresh token is linked after decl's second
                        // token, and the new node is spliced before that token.
                        res = " " + ef.describe(getOptionsHolder());
                    } catch (Throwable t) {
                        Log.logStackTraceDebug(t);
                    }
                    ef.setModel(null);

                    toInsert = PetalStringParser.parseN(res);
                    decl.insertChild(toInsert, 0);
                    toInsert.addChild(decl);

                    TextNode lToken = PetalStringParser.createToken(27);

                    LinkedNodes.linkAfter(decl.getFirstToken().next, lToken);
                    LinkedNodes.spliceBefore(lToken, toInsert);
                }

                // The binding remembers which node holds its clause, so later removal can find it.
                binding.setNode(toInsert);
            } else {
                System.out.println("give up, coz interface can't extends class");
            }
        } else { // source is interface
            // In the interface branch, decl.findChild(28) looks for an existing list node; if it
            // is missing, a whole new clause is parsed with parseNl and inserted.
            ParseNode opt = decl.findChild(28);

            if (opt == null) {
                String text5 = null;
                RealizationFilter ef = binding.getSession();
                try {
                    text5 = " " + ef.describe(getOptionsHolder());
                } catch (Throwable t) {
                    Log.logStackTraceDebug(t);
                }
                ef.setModel(null);

                VisitableItem2 toInsert = PetalStringParser.parseNl(text5);
                // Without ai, the clause is inserted before decl's last child (the body). With ai,
                // before the child found by findChild(13), or appended when there is none.
                if (ai == false) {
                    decl.insertChild(toInsert, decl.getChildCount() - 1);
                } else {
                    ParseNode statement = decl.findChild(13);

                    if (statement != null) {
                        decl.insertChild(toInsert, decl.indexOfChild(statement));
                    } else {
                        decl.insertChild(toInsert, decl.getChildCount());
                    }
                }

                toInsert.addChild(decl);
                // The binding points at the first child of the new clause, not at the clause
                // itself.
                binding.setNode((VisitableValue2)toInsert.getChild(0));
                
                TextNode separator;
                TextNode lToken;
                // The kind of separator token created depends on whether the target is an
                // interface.
                if (targetIsInterface == false) {
                    separator = PetalStringParser.createToken(35);
                } else {
                    separator = PetalStringParser.createToken(27);
                }

                // The anchor token is the first token of the child found by findChild(6) without
                // ai, or the token two places after decl's first token with ai.
                if (ai == false) {
                    ParseNode modToInsertAfter = decl.findChild(6);
                    lToken = modToInsertAfter.getFirstToken();
                } else {
                    lToken = decl.getFirstToken().next.next;
                }

                // The separator is linked before the anchor first, because the new clause is then
                // spliced in using the separator as the reference token.
                LinkedNodes.linkBefore(separator, lToken);
                LinkedNodes.spliceBefore(separator, toInsert);
            } else { // there already is an opt
                String text5 = null;
                RealizationFilter ef = binding.getSession();
                try {
                    text5 = " " + ef.describe(getOptionsHolder());
                } catch (Throwable t) {
                    Log.logStackTraceDebug(t);
                }
                ef.setModel(null);
                VisitableValue2 toInsert = PetalStringParser.parseN(text5);

                // Appending goes at index childCount; for an opt with two entries, index is 2.
                int index = opt.getChildCount();
                if (index < 0) {
                    index = 0;
                }

                opt.insertChild(toInsert, index);
                toInsert.addChild(opt);
                int pos = opt.indexOfChild(toInsert);

                // When the list already had entries, a new token is linked after opt's last token
                // and becomes opt's last token before the entry is spliced in.
                if (pos > 0) {
                    TextNode lToken = PetalStringParser.createToken(83);

                    LinkedNodes.linkAfter(opt.getLastToken(), lToken);
                    opt.setLastToken(lToken);
                }

                // In an empty list, the entry is spliced at the token before opt's first token,
                // and opt's first and last tokens are taken from the entry.
                if (index == 0) {
                    LinkedNodes.spliceBefore(opt.getFirstToken().previous, toInsert);
                    opt.setFirstToken(toInsert.getFirstToken());
                    opt.setLastToken(toInsert.getLastToken());
                } else {
                    LinkedNodes.spliceBefore(opt.getLastToken(), toInsert);
                    opt.setLastToken(toInsert.getLastToken());
                }

                binding.setNode(toInsert);
            }
        }

        // Status 1 marks the binding as a list entry; disconnectGeneralization reads it back to
        // choose its removal branch.
        binding.setStatus(1);

        handler.updateNode(theStart);
    }

    /**
     * Checks the syntax of the link's owner, finds the binding for the link, and removes its
     * clause through removeFromModel with the given isClass. The result is null on every path,
     * because removeFromModel returns null.
     */
    public ElementNode updateForSuperClassTypeChanged(ModelElement5 element, boolean isClass) {
        ElementNode retVal = null;
        LicensedProject binding = null;
        ModelElementSource link = (ModelElementSource)element;
        ModelElement5 model1 = link.getOwner();

        ActiveDiagramManager manager = getDiagramManager();
        JavaSyntaxCheckAction queue = (JavaSyntaxCheckAction)manager.getCodeEngines().getCode(model1, manager.getModelName());

        queue.start();

        if (queue.isQueueEmpty() == false) {
            Log.logStringWarning("updateForSuperClassTypeChanged; Invalid syntax of " + model1.getName());
            return null;
        }

        ElementNode node = (ElementNode)resolveNode(model1);
        ModelElementAccessor accessor = node.getPainter();

        try {
            binding = accessor.findNodeFor(link);
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }

        // The accessor's owner is reset even when the lookup threw.
        accessor.setOwner(null);

        if (binding != null) {
            retVal = removeFromModel(binding, isClass);
        }

        return retVal;
    }

    /**
     * Constructs a <code>GeneralizationController</code>.
     * 
     * @param manager The diagram manager.
     */
    public GeneralizationController(ActiveDiagramManager manager) {
        super(manager);
    }

    /**
     * Ignores all property changes and only logs that fact.
     */
    public void propertyChange(PropertyChangeEvent event) {
        // Every property change event is ignored, and only a log line is written.
        Log.logLine(getClass().getName() + ": will not handle any event..");
    }

    /**
     * Undoes a clause splice for a binding. It chooses the list branch from the stored status 1 or
     * a realization type, and calls both the propagate and set methods when the parent's first or
     * last token changes.
     */
    private void disconnectGeneralization(LicensedProject binding, ModelElement5 target) {
        ParseNode parent;
        ParseNode grandParent;
        ElementNode theStart;

        // Get the "generalization" JavaSynchronizer and parse tree.
        String modelType = target.getModelName();
        JavaSynchronizer synchronizer = (JavaSynchronizer)getDiagramManager().findHandler(modelType);

        theStart = binding.getProject();
        binding.getBinding();

        ParseNode document = (ParseNode)binding.getNode();

        ModelClassifier handler = theStart.getHandler();
        try {
            handler.removeParameter(binding);
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        handler.setOwner((ElementNode) null);

        JavaClassDeclarer.isJavaInterface(target);
        // Status 1 is what generalizationAdded sets, so bindings created there are removed as list
        // entries.
        boolean isClass = binding.getStatus() == 1;

        // Realizations are always removed as list entries.
        if ("Realization".equals(binding.getModel().getModelName())) {
            isClass = true;
        }

        if (isClass == false) {
            // Remove "link" model element.
            LinkedNodes.unlink(document.getFirstToken().previous);

            LinkedNodes.unlinkRange(document);
            document.getParentNode().removeChild(document);
        } else {
            // Get relevant nodes.
            parent = (ParseNode)document.getParent();
            grandParent = (ParseNode)parent.getParent();

            // Remove whitespace and comma.
            int index = parent.indexOfChild(document);

            if (parent.getChildCount() > 1) {
                if (index == 0) {
                    LinkedNodes.unlink(document.getLastToken().next);
                } else {
                    LinkedNodes.unlink(document.getFirstToken().previous);
                }
            }

            // Update last token of parent, if needed.
            int childCount = parent.getChildCount();
            // With childCount 3 and index 2, child 1's last token becomes the parent's last. A
            // sole child removed at index 0 is handled after the removal instead.
            if (index == (childCount - 1)) {
                // If the last token was removed,
                // update parent and token.
                if (childCount > 1) {
                    TextNode lToken = document.getFirstToken().previous;
                    ParseNode newLast = (ParseNode)parent.getChild(childCount - 2);
                    TextNode lToken2 = newLast.getLastToken();

                    parent.propagateLastToken(lToken2);
                    parent.setLastToken(newLast.getLastToken());
                }
            } else {
                // if first || middle token was removed
                // update parent and token.
                if ((index == 0) && (childCount > 1)) {
                    ParseNode newFirst = (ParseNode)parent.getChild(1);
                    parent.propagateFirstToken(newFirst.getFirstToken());
                    parent.setFirstToken(newFirst.getFirstToken());
                }
            }

            // Remove "link" model element.
            parent.removeChild(document);
            LinkedNodes.unlinkRange(document);

            // Reset the first token when the only entry was removed.
            if (index == 0) {
                // When the only entry was removed, the parent's first token is set to the token
                // after its last token.
                if (childCount == 1) {
                    parent.propagateFirstToken(parent.getLastToken().next);
                }
            }

            // Clean-up, if needed.
            if (parent != null) {
                // An empty list holder is unlinked from the token stream and detached from the
                // grandparent.
                if (parent.getChildCount() == 0) {
                    // Remove 'holder' node.
                    LinkedNodes.unlink(parent.getFirstToken().previous);

                    grandParent.removeChild(parent);
                    LinkedNodes.unlinkRange(parent);
                }
            }
        }

        // Report change.
        synchronizer.updateNode(theStart);
    }

    /**
     * Logs a change of the superclass of a generalization.
     */
    public ElementNode superClassChanged(LicensedProject binding, ModelElement5 oldValue, ModelElement5 newValue) {
        // Only logs the old and new names, printing null for a missing side; the tree and binding
        // are left unchanged, and null is returned.
        ModelElementSource link = (ModelElementSource)binding.getModel();
        String modelType = link.getModelName();
        Log.logLine("SuperClass changed. Update modelType==" + modelType + ", old=" + (oldValue == null ? null : oldValue.getName()) + ", newValue=" + (newValue == null ? null : newValue.getName()));
        return null;
    }

    /**
     * Creates the view.
     * 
     * @return The updated element node, if any.
     */
    public ElementNode createView(ModelElement5 model, String viewName) {
        // Finds the binding for the link through its owner's node and refreshes its text through
        // updateDisplay; if no binding is found, the result is null.
        ElementNode retVal = null;
        LicensedProject binding = null;
        ModelElementSource destLink = (ModelElementSource)model;

        // Get affected JavaSynchronizer/element.
        ElementNode node = (ElementNode)resolveNode(destLink.getOwner());
        ModelElementAccessor accessor = node.getPainter();

        try {
            binding = accessor.findNodeFor(destLink);
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }

        accessor.setOwner(null);

        if (binding != null) {
            retVal = updateDisplay(binding, viewName);
        }

        return retVal;
    }
}
