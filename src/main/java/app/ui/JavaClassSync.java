/*
 * Keeps a class's generated Java declaration in step with its model when the javaFinal or
 * javaInterface property changes. propertyChange routes each change to updateFinal or
 * updateForInterfaceChange. Each one compares the requested state with a token looked up in the
 * parse tree, then either rewrites the tree through updateFinalInModel or generateClass, or
 * re-applies the element's other modifier states. Every path returns a RelationEndpoints naming
 * the source node and the affected token span, or null, and propertyChange hands any non-null
 * result to the tool's apply. Helper and navigator objects are queried inside try blocks and then
 * detached with setOwner(null) or setRoot(null).
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.Vector;

public class JavaClassSync extends AbstractToolBinding {
    /**
     * Re-applies follow-up state after a change. An abstract class re-applies abstract through the
     * tool; otherwise a final state re-runs updateFinal with true. Returns null when neither
     * holds.
     */
    private RelationEndpoints findExistingClass(ElementNode fModelElement) {
        // Stays null unless one of the two branches below fires, which is how callers tell that
        // nothing was re-applied.
        RelationEndpoints fDiagramChangedEvent = null;
        boolean isFinal, isError;
        // Both flags start false, so a query that throws counts as unset; the exception is only
        // logged at debug level.
        isFinal = isError = false;
        JavaClassDeclarer fJavaClassHelper = fModelElement.getActions();
        try {
            isError = fJavaClassHelper.isStatic();
            isFinal = fJavaClassHelper.isFinal();
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        // Runs after the try whether or not the queries threw, detaching the helper before any
        // update is issued.
        fJavaClassHelper.setOwner(null);
        // The abstract state takes precedence over final.
        if (isError) {
            fDiagramChangedEvent = ((JavaSynchronizer) getTool()).updateAbstract(fModelElement.getModelElement(), true);
        } else if (isFinal) {
            // Passes the element's javaDetail object, which updateFinal resolves back to a node;
            // with true it either inserts the final token or, if one is already present,
            // re-applies other states.
            fDiagramChangedEvent = updateFinal(fModelElement.getModelElement().getObject("javaDetail"), true);
        }
        return fDiagramChangedEvent;
    }

    public void onNodeMoved(ModelElement5 rel, ModelElement5 r) {
        super.onNodeMoved(rel, r);
    }

    /**
     * Applies an element's current interface and final states to its declaration in one pass. Each
     * applied state adds the start and end points of its own result to one combined
     * RelationEndpoints whose source is the element. An element that is neither interface nor
     * final gets null and no edits.
     */
    public RelationEndpoints buildClassEntry(ElementNode element) {
        boolean isInterface, isFinal;
        isInterface = isFinal = false;
        JavaClassDeclarer fJavaClassHelper = element.getActions();

        try {
            isInterface = fJavaClassHelper.isInterface();
            isFinal = fJavaClassHelper.isFinal();
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        fJavaClassHelper.setOwner(null);
        RelationEndpoints fRelationEndpoints = new RelationEndpoints();
        fRelationEndpoints.setSource(element);
        RelationEndpoints fDiag;
        if (isInterface) {
            // With beforeInterface false, generateClass takes its class-to-interface branch: the
            // keyword becomes interface and the supertype links are rebuilt.
            fDiag = generateClass(element, false, isInterface);
            fRelationEndpoints.assignEndpoint(fDiag.getStartPoint());
            fRelationEndpoints.assignEndpoint(fDiag.getEndPoint());
        }
        if (isFinal) {
            // Inserts the final modifier; its token becomes both points of the returned span.
            fDiag = updateFinalInModel(element, isFinal);
            fRelationEndpoints.assignEndpoint(fDiag.getStartPoint());
            fRelationEndpoints.assignEndpoint(fDiag.getEndPoint());
        }
        return (isInterface || isFinal) ? fRelationEndpoints : null;
    }

    /**
     * Switches a declaration between class and interface. The steps run in order: rewrite the
     * keyword token, refresh each incoming Generalization or Realization, rebuild the element's
     * own supertype links for the new kind, then build the span to report. beforeInterface selects
     * which rebuild runs; nowInterface selects the keyword and the reported span.
     */
    private RelationEndpoints generateClass(ElementNode modelElement, boolean beforeInterface, boolean nowInterface) {
        // The declaration is the first child of the generator value, and its first child holds the
        // class or interface keyword as its first token.
        ParseNode2 fDecl = (ParseNode2) ((ParseNode2) modelElement.getGeneratorValue()).getChild(0);
        ParseNode2 fClassDecl = (ParseNode2) fDecl.getChild(0);
        TextNode classKeyword = fClassDecl.getFirstToken();
        if (nowInterface) {
            // Both text and kind are set, so the token prints as the new keyword and is also
            // classified as one.
            classKeyword.text = "interface";
            classKeyword.kind = ValueOwner.INTERFACE;
        } else {
            classKeyword.text = "class";
            classKeyword.kind = ValueOwner.CLASS;
        }
        JavaSynchronizer fJavaSynchronizer = (JavaSynchronizer) getTool();
        GeneralizationController fGeneralization = fJavaSynchronizer.getGeneralizationSync();

        RelationshipModel fRelationshipModel = (RelationshipModel) modelElement.getModelElement();
        // Walks relationships that point at this element so their other ends can be updated for
        // the changed supertype kind; each node the generalization sync returns is regenerated.
        for (int i = 0, size = fRelationshipModel.getToRelationshipCount(); i < size; ++i) {
            ModelElement5 fRelationshipSource = fRelationshipModel.getToRelationship(i);
            String fNodeKindString = fRelationshipSource.getKindName();
            if ("Generalization".equals(fNodeKindString) || "Realization".equals(fNodeKindString)) {
                RelationshipEndpoints fRelationship = (ModelElementSource) fRelationshipSource;
                fRelationship.getToElements();
                ElementNode fModelElement = fGeneralization.updateForSuperClassTypeChanged(fRelationship, beforeInterface);
                if (fModelElement != null)
                    fJavaSynchronizer.updateNode(fModelElement);
            }
        }
        //--- update extends and implements
        if (!beforeInterface) {
            // Class-to-interface case: every source of the old extends and implements links is
            // unlinked, then only generalizations from Java interfaces are linked again, since an
            // interface may only extend interfaces.
            LicensedProject[] fExtendsRelationships = null;
            LicensedProject[] fImplementsRelationships = null;
            JavaClassDeclarer fTool = modelElement.getActions();
            try {
                fExtendsRelationships = fTool.getRelationships("extends");
                fImplementsRelationships = fTool.getRelationships("implements");
            } catch (Throwable t) {
                Log.logStackTraceDebug(t);
            }
            fTool.setOwner(null);
            int length = fExtendsRelationships.length;
            // A class carries at most one extends entry, so more than one is only logged and all
            // are still removed.
            if (length > 1)
                Log.logWarning("why extend generalization have more than one...");
            for (int i = fExtendsRelationships.length - 1; i >= 0; --i) {
                ElementRuleSet source = fExtendsRelationships[i].getProjectNode();
                fGeneralization.generalizationRemoved(source, modelElement.getModelElement());
            }
            for (int i = fImplementsRelationships.length - 1; i >= 0; --i) {
                ElementRuleSet source = fImplementsRelationships[i].getProjectNode();
                fGeneralization.generalizationRemoved(source, modelElement.getModelElement());
            }
            //--- add missing generalization relationships
            ModelElement5[] fGeneralizations = ModelHelper.getGeneralizations(modelElement.getModelElement());
            for (int i = 0, size = fGeneralizations.length; i < size; ++i) {
                ElementRuleSet fRelationshipModelElement = (ElementRuleSet) fGeneralizations[i];
                RelationshipModel fRelation = fRelationshipModelElement.getFromElements();
                if (JavaClassDeclarer.isJavaInterface(fRelation))
                    fGeneralization.generalizationAdded(fRelationshipModelElement, modelElement.getModelElement());
            }
            // In an interface the supertype list is introduced by extends, so the word after the
            // first token of the child with code 28 is renamed, when that child exists.
            ParseNode2 fExtendsDeclaration = (ParseNode2) fClassDecl.getChildToken(28);
            if (fExtendsDeclaration != null) {
                fExtendsDeclaration.getFirstToken().next.text = "extends";
            }
        } else {
            // Interface-to-class case: the same clause now lists interfaces the class implements,
            // so its word becomes implements.
            ParseNode2 fImplementsDeclaration = (ParseNode2) fClassDecl.getChildToken(28);
            if (fImplementsDeclaration != null) {
                fImplementsDeclaration.getFirstToken().next.text = "implements";
            }
            ModelElement5 fMEModelElement = modelElement.getModelElement();
            ModelElement5[] fGeneralizations = ModelHelper.getGeneralizations(fMEModelElement);
            Vector fChildModels = new Vector();
            // Generalizations from Java interfaces are unlinked; the others are set aside as
            // superclass candidates.
            for (int i = fGeneralizations.length - 1; i >= 0; --i) {
                ElementRuleSet fRelationshipModelElement = (ElementRuleSet) fGeneralizations[i];
                RelationshipModel fRelatedModels = fRelationshipModelElement.getFromElements();
                if (JavaClassDeclarer.isJavaInterface(fRelatedModels))
                    fGeneralization.generalizationRemoved(fRelationshipModelElement, fMEModelElement);
                else
                    fChildModels.add(fRelationshipModelElement);
            }
            // A superclass is linked only when exactly one non-interface generalization exists;
            // with zero, or two or more, none is linked.
            if (fChildModels.size() == 1)
                fGeneralization.generalizationAdded((ElementRuleSet) fChildModels.get(0), fMEModelElement);
            // Realizations whose source is a Java interface are linked again and become the
            // implements list.
            ModelElement5[] fRealized = ModelHelper.getRealizations(fMEModelElement);
            for (int
                         i = 0,
                         size = fRealized.length;
                 i < size; ++i) {
                ElementRuleSet fRelationshipModelElement = (ElementRuleSet) fRealized[i];
                RelationshipModel fChilds = fRelationshipModelElement.getFromElements();
                if (JavaClassDeclarer.isJavaInterface(fChilds))
                    fGeneralization.generalizationAdded(fRelationshipModelElement, fMEModelElement);
            }
        }
        RelationEndpoints fModelElementEvent = null;
        // A new interface reports its keyword token as both ends of the span.
        if (nowInterface) {
            fModelElementEvent = new RelationEndpoints();
            fModelElementEvent.setSource(modelElement);
            fModelElementEvent.setStartPoint(classKeyword);
            fModelElementEvent.setEndPoint(classKeyword);
        } else {
            // For a class, any static or final state is re-applied first, and its span is reported
            // instead of the keyword's when it produces one.
            fModelElementEvent = findExistingClass(modelElement);
            if (fModelElementEvent == null) {
                fModelElementEvent = new RelationEndpoints();

                fModelElementEvent.setSource(modelElement);
                fModelElementEvent.setStartPoint(classKeyword);
                fModelElementEvent.setEndPoint(classKeyword);
            }
        }
        return fModelElementEvent;
    }

    JavaClassSync(JavaSynchronizer fSync) {
        super(fSync);
    }

    /**
     * Handles a javaInterface change. A token from getOperationEntry marks the declaration as
     * currently an interface, and changedType is true only when the requested state differs.
     * Example: nowInterface true with no token gives true, and generateClass rewrites the
     * declaration. nowInterface true with a token present needs no rewrite, so other states are
     * re-applied, falling back to a span over that token.
     */
    public RelationEndpoints updateForInterfaceChange(ModelElement5 changeSource,
                                                      boolean beforeInterface,
                                                      boolean nowInterface) {
        ModelElement5 element = resolveElement(changeSource);
        final ElementNode
                fModelElement = (ElementNode)
                                getTool().findNode(element);
        // A true result from the conflict check returns null before any tree edit.
        if (ConstraintValidator.getInstance().validateInterfaceConflicts(fModelElement.getModelElement()))
            return null;
        TextNode fToken = null;
        final ModelNavigator fClassOrInterface = fModelElement.getGenerator();
        try {
            fToken = fClassOrInterface.getOperationEntry();
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        // Runs even when the lookup threw; fToken then stays null and reads as not an interface.
        fClassOrInterface.setRoot(null);
        boolean changedType = nowInterface != (fToken != null);
        if (!changedType) {
            RelationEndpoints fDiagramChangedEvent = findExistingClass(fModelElement);
            if (fDiagramChangedEvent == null) {
                if (fToken != null) {
                    fDiagramChangedEvent = new RelationEndpoints();
                    fDiagramChangedEvent.setStartPoint(fToken);
                    fDiagramChangedEvent.setEndPoint(fToken);
                    fDiagramChangedEvent.setSource(fModelElement);
                }
            }
            return fDiagramChangedEvent;
        }
        return generateClass(fModelElement, beforeInterface, nowInterface);
    }

    /**
     * Only javaFinal and javaInterface are handled, and any other property leaves the result null
     * so nothing is applied. Both expect Boolean old and new values, which are unboxed directly.
     */
    public void propertyChange(final PropertyChangeEvent evt) {
        final String property = evt.getPropertyName();
        final ModelElement5 source = (ModelElement5) evt.getSource();
        RelationEndpoints fDiagramChangedEvent = null;
        if ("javaFinal".equals(property))
            fDiagramChangedEvent = updateFinal(source, ((Boolean) evt.getNewValue()).booleanValue());
        else if ("javaInterface".equals(property)) {
            final Boolean
                    before = (Boolean) evt.getOldValue();
            final Boolean
                    now = (Boolean) evt.getNewValue();
            fDiagramChangedEvent = updateForInterfaceChange(source,
                    before.booleanValue(), now.booleanValue());
        }
        if (fDiagramChangedEvent != null) getTool().apply(fDiagramChangedEvent);
    }

    /**
     * Handles a javaFinal change in the same way, with a token from getNameEntry marking the
     * declaration as currently final. For example, nowFinal false with a token present gives
     * changedType true, and updateFinalInModel removes the token. When the state already matches
     * and nothing is re-applied, the span covers the existing token, or the result is null when
     * there is no token.
     */
    public RelationEndpoints updateFinal(final ModelElement5 ME_Class, boolean nowFinal) {
        ModelElement5 element = resolveElement(ME_Class);
        final ElementNode
                fModelElement = (ElementNode)
                                getTool().findNode(element);
        // Uses the class conflict check rather than the interface one; a true result returns null
        // with no edit.
        if (ConstraintValidator.getInstance().validateClassConflicts(fModelElement.getModelElement()))
            return null;
        TextNode fToken = null;
        final ModelNavigator fClassOrInterface = fModelElement.getGenerator();
        try {
            fToken = fClassOrInterface.getNameEntry();
        } catch (Throwable t) {
            Log.logStackTraceDebug(t);
        }
        fClassOrInterface.setRoot(null);
        boolean changedType = nowFinal != (fToken != null);
        // When final already matches, an abstract or interface state is re-applied instead,
        // with abstract taking precedence.
        if (!changedType) {
            RelationEndpoints fDiagramChangedEvent = null;
            boolean isError, isInterface;
            isError = isInterface = false;
            JavaClassDeclarer fJavaClassHelper = fModelElement.getActions();
            try {
                isError = fJavaClassHelper.isStatic();
                isInterface = fJavaClassHelper.isInterface();
            } catch (Throwable t) {
                Log.logStackTraceDebug(t);
            }
            fJavaClassHelper.setOwner(null);
            if (isError) {
                fDiagramChangedEvent = ((JavaSynchronizer) getTool()).updateAbstract(fModelElement.getModelElement(), true);
            } else if (isInterface) {
                // Re-applies the interface state with beforeInterface false and nowInterface true.
                fDiagramChangedEvent = updateForInterfaceChange(fModelElement.getModelElement().getObject("javaDetail"),
                        false,
                        true);
            }
            if (fDiagramChangedEvent == null) {
                if (fToken != null) {
                    fDiagramChangedEvent = new RelationEndpoints();
                    fDiagramChangedEvent.setStartPoint(fToken);
                    fDiagramChangedEvent.setEndPoint(fToken);
                    fDiagramChangedEvent.setSource(fModelElement);
                }
            }
            return fDiagramChangedEvent;
        }
        return updateFinalInModel(fModelElement, nowFinal);
    }

    /**
     * Adds or removes the modifier token with code 29 among the declaration's leading tokens
     * through a ShapeSelector, then reports a span for it.
     */
    private RelationEndpoints updateFinalInModel(ElementNode fModelElement, boolean nowFinal) {
        ParseNode2 fDecl = (ParseNode2) ((ParseNode2) fModelElement.getGeneratorValue()).getChild(0);
        TextNode fFinalToken = null;
        ShapeSelector fDeclarationMover = new ShapeSelector(fDecl.getFirstToken(), ShapeSelector.nameKinds, fDecl);
        // When removing, the token is captured before update so the reported span can still point
        // at it after it leaves the token list.
        if (!nowFinal)
            fFinalToken = fDeclarationMover.findNode(29);
        fDeclarationMover.update(29, nowFinal);
        // The head can change when a modifier is inserted or removed at the front, so the
        // declaration's first token is reset from the selector.
        fDecl.setFirstToken(fDeclarationMover.getHead());
        RelationEndpoints fModelElementEvent = null;
        if (nowFinal) {
            // When adding, the token exists only after update, so it is looked up here.
            fFinalToken = fDeclarationMover.findNode(29);
            fModelElementEvent = new RelationEndpoints();
            fModelElementEvent.setSource(fModelElement);
            fModelElementEvent.setStartPoint(fFinalToken);
            fModelElementEvent.setEndPoint(fFinalToken);
        } else {
            boolean isError, isInterface;
            isError = isInterface = false;
            JavaClassDeclarer fJavaClassHelper = fModelElement.getActions();
            try {
                isError = fJavaClassHelper.isStatic();
                isInterface = fJavaClassHelper.isInterface();
            } catch (Throwable t) {
                Log.logStackTraceDebug(t);
            }
            fJavaClassHelper.setOwner(null);
            if (isError) {
                fModelElementEvent = ((JavaSynchronizer) getTool()).updateAbstract(fModelElement.getModelElement(), true);
            } else if (isInterface) {
                fModelElementEvent = updateForInterfaceChange(fModelElement.getModelElement().getObject("javaDetail"),
                        false,
                        true);
            }
            // With no other state re-applied, the span covers the removed token captured earlier.
            if (fModelElementEvent == null) {
                fModelElementEvent = new RelationEndpoints();
                fModelElementEvent.setSource(fModelElement);

                fModelElementEvent.setStartPoint(fFinalToken);
                fModelElementEvent.setEndPoint(fFinalToken);
            }
        }
        return fModelElementEvent;
    }
}
