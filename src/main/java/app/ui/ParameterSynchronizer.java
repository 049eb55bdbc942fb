/*
 * Turns a parsed declaration node into model attributes and association ends, and optionally into
 * a diagram connector. syncParameters reads the declared type from child 0 and strips "[]" tokens
 * to get a base name and a dimension count. For each declared variable it resolves a classifier
 * through findClassifier, finds or creates an attribute, fills it through applyParameter, and,
 * when a classifier was found and the reverse association type is 0 or 1, finds or creates a
 * property end whose connector ensureUi puts on the target diagram. The project comes from the
 * constructor; setContext must be called before syncParameters, because the factory, resolver,
 * path and type resolution all go through getContext, and setTarget is optional.
 */
package app.ui;

/** A class that synchronizes a parameter hierarchy node with an analyzed model */
public class ParameterSynchronizer extends ElementResolver3 {
    /**
     * The diagram ui.
     */
    private DiagramElement5 target;
    
    /**
     * The analysis context.
     */
    private ModelImportVisitor context;
    
    /**
     * The element under focus.
     */
    private ElementNode project;
    
    /** Retrieves the type repository factory
     * @return result the factory
     */
    private TypeNode getFactory() {
        // With no context set, getContext returns null and this call throws a
        // NullPointerException.
        return getContext().getCurrentScope();
    }
    
    /** Retrieves the type repository
     * @return result the associated repository
     */
    public DataTypeRepository getRepository() {
        // Returns null instead of throwing when there is no project.
        if (getProject() == null) {
            return null;
        }
        
        // A project without a model also yields null.
        ModelElement5 model = getProject().getModel();
        if (model == null) {
            return null;
        }
        
        return model.getRepository();
    }
    
    /** Synchronizes a parameter with a model
     * @param node the parameter tree node
     * @param settings the options
     */
    public void syncParameters(VisitableElement3 node, ReverseAssociationSettings settings) {
        //---------------------------------- cache
        ElementNode2 attribute = null;
        
        //---------------------------------- get the class nodes
        ParseNode varType = (ParseNode)node.getChild(0);
        
        String qualifiedName = LinkedNodes.fullPathString(varType,false);
        
        //---------------------------------- give the type name
        String typeName = qualifiedName;
        // Counts the "[]" tokens found after the base type name.
        int dimIndex = 0;
        
        //---------------------------------- split the type name
        DelimitedTokenizer splitter = new DelimitedTokenizer(qualifiedName,"[]",true);
        
        // Traced: for the tokens "int", "[]", "[]", typeName becomes "int" and dimIndex becomes 2.
        while (splitter.hasMoreTokens()) {
            String lexeme = splitter.nextToken();
            
            // Only non-bracket tokens seen before the first "[]" can set typeName; the last one of
            // them wins, and any that come after a bracket are ignored.
            if (dimIndex == 0 && "[]".equals(lexeme) == false) {
                typeName = lexeme;
            }
            else if ("[]".equals(lexeme)) {
                dimIndex += 1;
            }
        }
        
        int arrayCount = 0 + dimIndex;
        // Value 15 of the node gives how many variables the declaration holds; they are children 1
        // to count.
        int count = node.getValue(15);
        
        for (int index=0;index<count;index++) {
            // The offset of one skips child 0, which is the type node already read above.
            ParseNode2 variable = (ParseNode2)node.getChild(index + 1);
            String varSuffix = LinkedNodes.fullPathString((ParseNode2) variable.getChild(0), false);
            
            //---------------------------- adjust the array count based on what was set in the name
            int varDimIndex = 0;
            // Brackets written after a variable name are split off the same way, leaving varSuffix
            // as the bare name.
            DelimitedTokenizer varSplitter = new DelimitedTokenizer(varSuffix,"[]",true);
            
            while (varSplitter.hasMoreTokens()) {
                String lexeme = varSplitter.nextToken();
                
                if (varDimIndex == 0 && "[]".equals(lexeme) == false) {
                    varSuffix = lexeme;
                }
                else if ("[]".equals(lexeme)) {
                    varDimIndex += 1;
                }
            }
            
            // Dimensions on the type and on the name add up: type "int[]" with variable "a[]"
            // gives 1 + 1 = 2.
            int varDimCount = arrayCount + varDimIndex;
            
            //---------------------------------- find all classifiers
            ModelElement5 classifier = findClassifier(typeName);
            
            //---------------------------------- get the attribute container
            ModelElementAccessor classcontainer = getProject().getPainter();
            
            try {
                // A failed lookup is only logged, and the loop carries on with the next steps.
                attribute = classcontainer.findAttributeByName(varSuffix);
            }
            catch (Throwable th) {
                Log.logStackTraceDebug(th);
            }
            
            // The owner is cleared outside the try, so it runs whether or not the lookup threw.
            classcontainer.setOwner(null);
            
            boolean newDataType = false;
            // A null classifier means a primitive or an unresolved type, and it is handled as a
            // plain attribute.
            boolean isBuiltinType = (classifier == null);
            
            if (attribute != null) {
                String existingTypeName = null;
                ModelElementAdapter aux = attribute.getFont();
                
                try {
                    // If this read throws, existingTypeName stays null, so newDataType below
                    // becomes true.
                    existingTypeName = aux.getStereotype();
                }
                catch (Throwable th) {
                    Log.logStackTraceDebug(th);
                }
                
                aux.setElement(null);
                
                // newDataType later forces an existing association end to be removed and created
                // again.
                newDataType = (typeName.equals(existingTypeName) == false);
                
                // With a resolved classifier and association type 1, the existing attribute is
                // removed; the variable is then represented only by the association end built
                // further down.
                if (isBuiltinType == false && settings.getReverseAssociationType() == 1) {
                    ModelClassifier classconsumer = getProject().getHandler();
                    
                    try {
                        classconsumer.removeAttribute(attribute);
                    }
                    catch (Throwable th) {
                        Log.logStackTraceDebug(th);
                    }
                    
                    classconsumer.setOwner((ElementNode) null);
                }
            }
            else if (isBuiltinType || settings.getReverseAssociationType() != 1) {
                ModelClassifier classconsumer = getProject().getHandler();
                
                try {
                    attribute = classconsumer.getOrCreateAttribute(varSuffix);
                }
                catch (Throwable th) {
                    Log.logStackTraceDebug(th);
                }
                
                classconsumer.setOwner((ElementNode) null);
            }
            
            //---------------------------------- split the case path
            if (isBuiltinType == false && settings.getReverseAssociationType() == 1) {
            }
            else if (attribute != null) {
                //---------------------------- create the attribute
                applyParameter(attribute,node,typeName,variable);
            }
            
            //---------------------------------- synchronize the property if enabled
            ElementProxy associationEnd = null;
            
            // An association end is made only for a resolved classifier and only for association
            // types 0 and 1.
            boolean createAssociation = (classifier != null && (settings.getReverseAssociationType() == 1 || settings.getReverseAssociationType() == 0));
            
            if (createAssociation) {
                //---------------------------- find the variable contraining element
                ModelClassifier classconsumer = getProject().getHandler();
                
                try {
                    //---------------------------- find the existing end
                    associationEnd = classconsumer.findProperty(varSuffix, classifier, false);
                    
                    if (associationEnd != null && newDataType) { // if the type has been changed, the existing end is invalid
                        classconsumer.removeProperty(associationEnd);
                        associationEnd = null;
                    }
                    
                    if (associationEnd == null) {
                        // Reached both when no end was found and when a stale end was removed just
                        // above.
                        associationEnd = classconsumer.findOrCreateProperty(varSuffix,classifier);
                    }
                }
                catch (Throwable th) {
                    Log.logStackTraceDebug(th);
                }
                
                // Cleared outside the try, so it runs even when a lookup or creation threw.
                classconsumer.setOwner((ElementNode) null);
                
                if (associationEnd != null) {
                //---------------------------- update the path
                ElementPropertyAdapter classevent = associationEnd.createPresenter();
                
                try {
                    // Both the query and the initial value are set to the bare variable name.
                    classevent.setQuery(varSuffix);
                    classevent.setInitialValue(varSuffix);
                    
                    //---------------------------- determine the multiplicity
                    if (varDimCount == 0) {
                        // A dimension count of 0 means multiplicity one; any positive count means
                        // many, so "a[][]" and "a[]" both give many.
                        classevent.setMultiplicityOne(true);
                    }
                    else if (varDimCount > 0) {
                        classevent.setMultiplicityMany(true);
                    }
                    
                    //---------------------------- determine the visibility
                    ShapeSelector modifiers = new ShapeSelector(node.getFirstToken(),ShapeSelector.linkKinds,node);
                    
                    //---------------------------- in first line classify by visibility
                    if (modifiers.contains(47)) {
                        // Modifier codes are tested in the order 47, 45, 46, and the first match
                        // decides; when none matches, package visibility is set.
                        classevent.setVisibilityPublic(true);
                    }
                    else if (modifiers.contains(45)) {
                        classevent.setVisibilityPrivate(true);
                    }
                    else if (modifiers.contains(46)) {
                        classevent.setVisibilityProtected(true);
                    }
                    else {
                        classevent.setVisibilityPackage(true);
                    }
                }
                catch (Throwable th) {
                    Log.logStackTraceDebug(th);
                }
                
                // The presenter's attribute is cleared after the try, so it runs even when a
                // setter threw.
                classevent.setAttribute(null);
                
                //---------------------------- if the end element has no name then make it non-navigable
                ModelElementLink ownerspace = ModelHelper.resolveEndElement((ModelElementLink)associationEnd.getModelElement());
                // The name of the resolved end element decides navigability: null or whitespace
                // such as "  " trims to length 0 and makes the end non-navigable.
                String oldDoc = ownerspace.getNameText();
                
                if (oldDoc == null || oldDoc.trim().length() <= 0) {
                    ElementPropertyAdapter.setNavigable(ownerspace,false);
                }
                
                //------------------------------------- link the existing attribute if requested
                if (settings.getReverseAssociationType() == 0 
                    && attribute != null) {
                    // Only association type 0 links the end to the attribute's model element; type
                    // 1 leaves the two apart.
                    ElementPropertyAdapter classns = associationEnd.createPresenter();
                    
                    try {
                        classns.setOwnerAttribute(attribute.getModelElement());
                    }
                    catch (Throwable th) {
                        Log.logStackTraceDebug(th);
                    }
                    
                    classns.setAttribute(null);
                }
                }
            }
            
            //---------------------------------- update the node
            if (associationEnd != null) {
                ModelElementLink classassoc = (ModelElementLink)associationEnd.getModelElement();
                
                // The end records the declaration node and the attribute, which can be null, as
                // its container.
                associationEnd.setNode(node);
                associationEnd.setContainer(attribute);
            }
            
            //---------------------------------- make sure an association has been added in the diagram
            if (associationEnd != null 
                && getTarget() != null) {
                ElementContainer4 capt = ((ModelElementLink)associationEnd.getModelElement()).getOwningContainer();
                
                // The connector is placed only when a diagram target has been set through
                // setTarget.
                ensureUi(getTarget(),capt);
            }
        }
    }
    
    /** Creates an attribute in the model
      * @param attribute the java attribute
      * @param typeNode the type tree node
      * @param typeName the type name
      * @param node the parse node
      */
    protected void applyParameter(ElementNode2 attribute, VisitableElement3 typeNode, String typeName, ParseNode2 node) {
        //==================================== get the attribute for update
        JavaAttributeProperties classifier = attribute.getPaint();
        
        try {
            // Asks the context to resolve the type name into the attribute's properties, using the
            // project's repository.
            boolean result = isResolvable(typeName,classifier);
            
            if (result) {
                // When resolution succeeds the stereotype is read and the adapter cleared, but the
                // type name itself is not written.
                ModelElementAdapter classstereo = attribute.getFont();
                
                try {
                    classstereo.getStereotype();
                }
                catch (Throwable th) {
                    Log.logStackTraceDebug(th);
                }
                
                classstereo.setElement(null);
            }
            else {
                // An unresolved type is stored as plain text through onNameChanged.
                classifier.onNameChanged(typeName);
            }
            
            //================================ get the modifiers alias the attributes
            ShapeSelector modifiers = new ShapeSelector(typeNode.getFirstToken(),ShapeSelector.linkKinds,typeNode);
            
            //================================ in second line classify by other modifiers
            classifier.setFinal(modifiers.contains(50));
            
            // Same precedence as for association ends: codes 47, then 45, then 46, with
            // package-private as the default.
            if (modifiers.contains(47)) {
                classifier.setPublic(true);
            }
            else if (modifiers.contains(45)) {
                classifier.setPrivate(true);
            }
            else if (modifiers.contains(46)) {
                classifier.setProtected(true);
            }
            else { // fall back solution
                classifier.setPackagePrivate(true);
            }
            
            // These flags are written on every call, so a modifier that no longer appears in the
            // source clears the flag.
            classifier.setVolatile(modifiers.contains(29));
            classifier.setTransient(modifiers.contains(57));
            classifier.setScope(modifiers.contains(61));
            
            //--------------------------------- eventually extract the documentation
            if (node.getChildCount() > 1) {
                // A second child of the variable node is read as its note text, trimmed before
                // storing.
                ParseNode2 paramNote = (ParseNode2)node.getChild(1);
                String oldDoc = LinkedNodes.fullPathString(paramNote,true).trim();
                
                classifier.setStatus(oldDoc);
            }
        }
        catch (Throwable th) {
            // Any failure above is only logged; the properties are still cleared and the node
            // still recorded below.
            Log.logStackTraceDebug(th);
        }
        
        classifier.setElement(null);
        // The attribute records the variable node, not the whole declaration.
        attribute.setNode(node);
        
        if (getContext().isDocumentEnabled()) {
            // Documentation is copied from the declaration's first token only when the context has
            // it enabled.
            DocumentationUpdater4.getInstance().updateModelDocumentation(attribute,typeNode.getFirstToken(),getContext().getModelDocumentation());
        }
    }

    /**
     * Creates a synchronizer for the given project.
     */
    public ParameterSynchronizer(ElementNode project) {
        // Context and target stay null until their setters are called.
        this.project = project;
    }
    
    /**
     * Returns the diagram ui.
     */
    public DiagramElement5 getTarget() {
        return target;
    }

    /** Retrieves the current namespace path alias
     * @return result the name
     */
    private String getLanguage() {
        // The current path from the context is passed to the type lookup in findClassifier.
        return getContext().getCurrentPath();
    }
    
    /**
     * Sets the context.
     */
    public void setContext(ModelImportVisitor visitor) {
        // Must happen before syncParameters or findClassifier, which use the context without a
        // null check.
        context = visitor;
    }
    
    /**
     * Returns the type resolver of the context.
     */
    private ProjectUpdater getHelper() {
        return getContext().getResolver();
    }

    /** Finds an existing type
     * @param typeName the type name
     * @return result the classifier
     */
    protected ModelElement5 findClassifier(String typeName) {
        ProjectUpdater context = getHelper();
        TypeNode factory = getFactory();
        // Unlike getRepository, this assumes the project and its model are both non-null.
        DataTypeRepository repository = getProject().getModel().getRepository();
            
        //---------------------------------- locate the type
        ModelElement5 classifier = null;
        
        // Primitive names return null at once, which syncParameters treats as a built-in type.
        if (ProjectUpdater.isPrimitiveType(typeName)) {
            return classifier;
        }
        
        // The resolver is tried first, with the current path and scope.
        classifier = context.findOrCreateElement(typeName,getLanguage(),factory);
        
        if (classifier == null) {
            // Only when the resolver gives nothing is the name looked up in the repository's
            // "Class" folder.
            classifier = repository.findByNameInFolder("Class", typeName);
        }
        
        return classifier;
    }
    
    /**
     * Returns the analysis context.
     */
    public ModelImportVisitor getContext() {
        return context;
    }
    
    /**
     * Sets the diagram ui.
     */
    public void setTarget(DiagramElement5 newUi) {
        target = newUi;
    }
    
    /** Locates the ui to join the association end
     * @param src the owning ui
     * @param ownerspace the association data source
     */
    private void ensureUi(DiagramElement5 src, ElementContainer4 ownerspace) {
        // The source must be a ClassProperties, or this cast throws a ClassCastException.
        ClassProperties classUi = (ClassProperties)src;
        ClassProperties otherUi = null;
        
        //---------------------------------- get the other element
        if (hasReferenceIn(classUi,ownerspace) == false) {
            ModelElement5 orphanElement = null;
            
            // The element at the other end is chosen: the to-end when this class is the from-end,
            // otherwise the from-end.
            if (ownerspace.getFromElements() == classUi.getModelElement()) {
                orphanElement = ownerspace.getToElements();
            }
            else {
                orphanElement = ownerspace.getFromElements();
            }
            
            //---------------------------------- get the element diagram
            AbstractDiagram diagram = classUi.getDiagram();
            
            // The other class is looked up on the same diagram as the source.
            otherUi = (ClassProperties)findNode(diagram,orphanElement);
        
            if (hasReferenceIn(otherUi,ownerspace) == false) {
                if (otherUi == null) {
                    // A missing class only gets a log line; no connector is made.
                    Log.logLine("[c] can't find ui of class=" + (orphanElement == null ? "null" : orphanElement.getNameText()));
                }
                else {
                    Connector2 currAssoc = null;
                    
                    //---------------------------------- find the association
                    currAssoc = resolveElement(ownerspace.getElementType(),diagram);
                    
                    // A null result means no connector was built for the container's element type,
                    // so only a log line is written.
                    if (currAssoc == null) {
                        Log.logLine("can't create ui of association");
                    }
                    else {
                        // The connector gets the model container and runs from this class to the
                        // other one before the diagram is told.
                        currAssoc.setModelElementValue(ownerspace);
                        currAssoc.setFromEnd(classUi);
                        currAssoc.setToEnd(otherUi);
                        
                        // The link event is fired only after both ends are set.
                        diagram.fireLinkEvent(currAssoc);
                    }
                }
            }
        }
    }
    
    /** Determines if a particular value is resolvable
     * @param value test data
     * @param callback the result
     * @return result true if resolvable
     */
    protected boolean isResolvable(String value, OperationCallback callback) {
        DataTypeRepository repository = getProject().getModel().getRepository();
        
        // Resolution uses the project repository together with the resolver and scope from the
        // context, writing its result into the callback.
        return getContext().resolveTypeInto(value,callback,repository,getHelper(),getFactory());
    }
    
    /**
     * Returns the project.
     */
    protected ElementNode getProject() {
        // Set only by the constructor; getRepository and syncParameters read it on every call.
        return project;
    }
}
