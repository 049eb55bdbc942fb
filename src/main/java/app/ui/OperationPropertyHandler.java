package app.ui;

import java.beans.PropertyChangeEvent;

/**
 * Intercepts the property change events of an operation model element, applies
 * the change to the generated source parse tree and returns a RelationEndpoints
 * instance that indicates the resulting token endpoints (both start and end).
 * The endpoints are used to synchronize the generated source node with the
 * model elements.
 */

public class OperationPropertyHandler 
	extends ModelElementController 
	implements RelationEditFactory
{
	/**
	 * Created on the first getHelper call and reused after that. Read it through getHelper so
	 * callers never see it null.
	 */
	private AbstractToolBinding helper;
	/**
	 * Used without null checks by the parameter, generalization, association and reset paths, so
	 * setContext must run before any of them.
	 */
	private PropertyChangeHandler context;
	
	public OperationPropertyHandler (ActiveDiagramManager diagram) {
		super (diagram);
	}
	
	/**
	 * Handles an added Parameter. It registers the child with the constraint context, generates
	 * its declaration text through a proxy, parses it, and appends the parsed node to the
	 * declaration list. The returned span covers the new node's tokens.
	 */
	public RelationEndpoints createGeneralization 		 (ModelElement5 modelNode, 
	                                                  ModelElement5 genNode) {
	    ModelElementNode4 sourceNode = (ModelElementNode4) getSourceNode (modelNode);
	
		genNode.getTypeName ();
		// we need to set the constraint context first
		genNode.addPropertyChangeListener (getContext ());
		getContext ().attach (modelNode, genNode);
		
		ElementProxy2 genProxy = null;
		
		OperationElement opcode = sourceNode.getLayoutComponent ();
		try {
			genProxy = opcode.getOrCreateParameter (genNode, true);
		}
		catch (Throwable th) {
			Log.error (th);
		}
		// The target is cleared whether or not the call above succeeded. Failures are logged, not
		// rethrown.
		opcode.setOwner (null);
		
		// Java code gen
		String genText = null;
		FieldDeclarationWriter formatter = genProxy.getPortView ();
		try {
			genText = formatter.describe (getOptionsHolder ()); 
		}
		catch (Throwable e) {
			Log.error (e);
		}
		formatter.setElement (null);
		
		// parse the string template from the formatter
		ParseNode genRoot = PetalStringParser.parseFp (genText);
		// We get the declaration nodes
		ParseNode sourceRoot = (ParseNode2)(((ParseNode2) 
			sourceNode.getNode ()).getChild2 (0));
		// The declaration list is the FormalParameters child (node kind 20) of an IdentifiedElement,
		// or of the MethodDeclarator child (kind 19) of a VisitableModelNode. For any other node type it stays null.
		ParseNode2 declarationNodes = null;
		if (sourceRoot instanceof IdentifiedElement) 
			declarationNodes = (ParseNode2)(sourceRoot.getChildToken (20));
		else if (sourceRoot instanceof VisitableModelNode) {
			ParseNode2 cuNode = (ParseNode2) sourceRoot.getChildToken (19);
			declarationNodes = (ParseNode2)(cuNode.getChildToken (20));
		}
		
		// append after the last existing entry, preceded by a separator token
		int lastIndex = declarationNodes.getChildCount ();
		// With existing entries, the node is linked after the last entry's last token first. Only
		// then is the separator (token kind 83) placed before its first token, because that
		// placement depends on the node already being linked. With no entries, the node goes
		// between the list's own boundary tokens and gets no separator.
		if (lastIndex > 0) {
			TextNode cursor = ((ParseNode2) declarationNodes.getChild2 (
				lastIndex - 1)).getLastToken ();
			LinkedNodes.spliceBefore (cursor, genRoot);
			LinkedNodes.linkBefore (PetalStringParser.createToken (83), 
				genRoot.getFirstToken ());
		}
		else {
			LinkedNodes.replaceRange (declarationNodes.getFirstToken (), genRoot, 
				declarationNodes.getLastToken ());
		}
		// The child index equals the old count, so the tree order matches the token order: with 2
		// entries the new node becomes child 2.
		declarationNodes.insertChild (genRoot, lastIndex);
		genRoot.addChild (declarationNodes);
		
		// synchronize result node with model node via source
		// which is associated with parse node
		genProxy.setNode (genRoot);
		genProxy.setFlags (1);
		
		RelationEndpoints  relationEndpoints = new RelationEndpoints ();
		relationEndpoints.setSource (sourceNode);
		// specify the token pair
		relationEndpoints.setStartPoint (genRoot.getFirstToken ());
		relationEndpoints.setEndPoint (genRoot.getLastToken ());
		
		return relationEndpoints;
	}
	/**
	 * Adds or removes modifier token kind 13 on the method. Returns null while ConstraintChecker
	 * reports the element as pending. If the token's presence already matches abstractChange,
	 * nothing is edited and the result comes from resolveModifiers.
	 */
	public RelationEndpoints createAbstract 	 (ModelElement5 modelNode, 
	                                         boolean abstractChange) {
	    ModelElementNode4 sourceNode = (ModelElementNode4) getSourceNode (modelNode);
	
		if (ConstraintChecker.getInstance ().canLinkAny (
			modelNode)) 
			return null;
		
		TextNode cursor = null;
	    ElementNavigator2 cvs = sourceNode.getMetaElement ();
		try {
			cursor = cvs.findLabel ();
		}
		catch (Throwable e) {
			Log.error (e);
		}
		cvs.setDocument (null);

		// no change, just resolve the remaining modifiers
		if (abstractChange == (cursor != null))
			return (resolveModifiers (sourceNode, cursor));
		
		ParseNode2 methodNode = ((ParseNode2) ((ParseNode2)(sourceNode.getNode
			())).getChild2 (0));
		ShapeSelector semanticCVS = new ShapeSelector (methodNode.getFirstToken 
			(), ShapeSelector.connectorKinds, methodNode);
		
		TextNode abstractTokenCursor = null;
		// On removal the token is located before update drops it, so it can be passed to
		// resolveModifiers as the fallback cursor.
		if (!abstractChange)
			abstractTokenCursor = semanticCVS.findNode 
				(13);
			
		semanticCVS.update (13, 
			abstractChange);
		// update can add or remove the leading token of the method, so the method node's first
		// token is refreshed from the selector.
		methodNode.setFirstToken (semanticCVS.getHead ());
		
		RelationEndpoints relationEndpoints = null;
		if (abstractChange) {
			// On addition the token exists only after update, so it is looked up again here. The
			// span is that single token.
			abstractTokenCursor = semanticCVS.findNode 
				(13);
			relationEndpoints = new RelationEndpoints ();
			relationEndpoints.setSource (sourceNode);
			// specify the token pair
			relationEndpoints.setStartPoint (abstractTokenCursor);
			relationEndpoints.setEndPoint (abstractTokenCursor);
		}
		else
			relationEndpoints = resolveModifiers (sourceNode, 
				abstractTokenCursor);
		
		return relationEndpoints;
	}
	
	/**
	 * Same steps as createAbstract, using token kind 50. The no-change and removal paths go
	 * through ensureResult, which never returns null.
	 */
	public RelationEndpoints createNavigable (ModelElement5 modelNode, 
	                                          boolean staticChange) {
	    ModelElementNode4 sourceNode = (ModelElementNode4) getSourceNode (modelNode);
	    ModelElement5 elementNode = sourceNode.getModelElement ();
	
		// The pending check uses the model element taken from the source node, not modelNode
		// itself.
		if (ConstraintChecker.getInstance ().canCopy (elementNode)) 
			return null;
		
		TextNode cursor = null;
	    ElementNavigator2 cvs = sourceNode.getMetaElement ();
		try {
			cursor = cvs.findMerge ();
		}
		catch (Throwable e) {
			Log.error (e);
		}
		cvs.setDocument (null);

		// no change, just return the current static token endpoints
		if (staticChange == (cursor != null))
			return (ensureResult (sourceNode, cursor));
		
		ParseNode2 methodNode = ((ParseNode2) ((ParseNode2)(sourceNode.getNode
			())).getChild2 (0));
		ShapeSelector semanticCVS = new ShapeSelector (methodNode.getFirstToken 
			(), ShapeSelector.connectorKinds, methodNode);
		
		TextNode staticTokenCursor = null;
		if (!staticChange)
			staticTokenCursor = semanticCVS.findNode 
				(50);
			
		semanticCVS.update (50, 
			staticChange);
		methodNode.setFirstToken (semanticCVS.getHead ());
		
		RelationEndpoints relationEndpoints = null;
		if (staticChange) {
			staticTokenCursor = semanticCVS.findNode 
				(50);
			relationEndpoints = new RelationEndpoints ();
			relationEndpoints.setSource (sourceNode);
			// specify the token pair
			relationEndpoints.setStartPoint (staticTokenCursor);
			relationEndpoints.setEndPoint (staticTokenCursor);
		}
		else
			relationEndpoints = ensureResult (sourceNode, 
				staticTokenCursor);
		
		return relationEndpoints;
	}
	
	/**
	 * Factory method
	 */
	public RelationEndpoints createAssociation 			     (ModelElement5 modelNode, 
	                                                      ModelElement5 assocRoleNode) {
	    // Handles a removed Parameter. The child is unregistered, its proxy's code is removed, and
	    // its parse node and one adjacent separator token are unlinked.
	    ModelElementNode4 sourceNode = (ModelElementNode4) getSourceNode (modelNode);
	
		// notify the parameters's constraint context first
		assocRoleNode.getTypeName ();
		// This undoes the register step of createGeneralization, in the same order: the context
		// first, then the registry.
		assocRoleNode.removePropertyChangeListener (getContext ());
		getContext ().detach (assocRoleNode);
		
		ElementProxy2 assocProxy = null;
		
		ModelElementList3 opcode = sourceNode.getLayoutComponent ();
		try {
			assocProxy = opcode.findParameter (assocRoleNode);
		}
		catch (Throwable th) {
			Log.error (th);	
		}
		opcode.setOwner (null);
		
		JavaOperationCodeEditor formatter = sourceNode.getPresentationDelegate ();
		try {
			formatter.removeParameter (assocProxy);
		}
		catch (Throwable e) {
			Log.error (e);
		}
		formatter.setOwner (null);		
		// The proxy holds the parse node of the removed parameter
		ParseNode2 resultParseNode = (ParseNode2) assocProxy.getNode ();
		
		ParseNode toParseNode = ((ParseNode2) 
			(((ParseNode2) sourceNode.getNode  ()).getChild2 (0)));
		ParseNode2 insertionsBase = null;
		if (toParseNode instanceof IdentifiedElement) 
			insertionsBase = (ParseNode2) toParseNode.getChildToken (20);
		else if (toParseNode instanceof VisitableModelNode) {
			ParseNode2 cuNode = (ParseNode2) toParseNode.getChildToken (19);
			insertionsBase = (ParseNode2) cuNode.getChildToken (20);
		}

		// remove the separator token next to the removed entry
		int index = insertionsBase.indexOfChild (resultParseNode);
		// Separator rule. A first entry with followers loses the token after it, a later entry
		// loses the token before it, and a sole entry loses none. For the list [a, b], removing a
		// drops the token after a, and removing b drops the token before b.
		if (index == 0 && insertionsBase.getChildCount () > 1) {
			LinkedNodes.unlink (resultParseNode.getLastToken ().next);
		}
		else if (index > 0)
			LinkedNodes.unlink (resultParseNode.getFirstToken ().previous);
		
		// unlink the tokens, then remove the node from its parent
		LinkedNodes.unlinkRange (resultParseNode);
		// The node is taken out of the tree only after its tokens are unlinked.
		resultParseNode.getParentNode ().removeChild (resultParseNode);

		RelationEndpoints relationEndpoints = new RelationEndpoints ();
		relationEndpoints.setSource (sourceNode);
		// This span refers to the removed node's own tokens, which are no longer in the list.
		relationEndpoints.setStartPoint (resultParseNode.getFirstToken ());
		relationEndpoints.setEndPoint (resultParseNode.getLastToken ());
		
		return relationEndpoints;
	}
	
	/**
	 * Detaches the constraint context from the parameter children
	 */
	public void detach (ModelElement5 modelNode) 
	{
		// Runs the superclass step first. Then only children whose type name is "Parameter" leave
		// the context. A null children array skips the loop.
		super.detach (modelNode);
		
		ModelElement5 children[] 
			= modelNode.toChildrenArray ();
		if (children == null)
			return;
		
		ModelElement5 child = null;
		for (int index = 0; index < children.length; index++) {		
			child = children [index];
			if ("Parameter".equals 
				(child.getTypeName ())) 
			{
				// detach constraint context
				child.removePropertyChangeListener (getContext ());
				getContext ().detach (child);
			}
		}
	}
	
	/**
	 * Attaches the constraint context to the parameter children
	 */
	public void attach (ModelElement5 modelNode, 
		ModelElement5 methodDeclarationRoot) 
	{
		// Children are read from methodDeclarationRoot and registered under it, not under
		// modelNode.
		super.attach (modelNode, methodDeclarationRoot);
		
		ModelElement5 children[] 
			= methodDeclarationRoot.toChildrenArray ();
		if (children == null)
			return;
		
		ModelElement5 child = null;
		for (int index = 0; index < children.length; index++) {		
			child = children [index];
			if ("Parameter".equals 
				(child.getTypeName ())) 
			{
				// attach constraint context
				child.addPropertyChangeListener (getContext ());
				getContext ().attach (methodDeclarationRoot, child);
			}
		}
	}
	
	/**
	 * Applies a rename. Returns null when the model's current name still equals oldValue. Renaming
	 * away from the owner's name restores the wrapper's return type; renaming to it calls
	 * createTaggedValue with null. Either way, the returned span is only the identifier token.
	 */
	public RelationEndpoints createLink (ModelElement5 modelNode, 
	                                                        String oldValue, 
	                                                        String newValue) {
	    RelationEndpoints relationEndpoints = null;
	    ModelElementNode4 sourceNode = (ModelElementNode4) getSourceNode (modelNode);
	    
		// getName must not return null here.
		if (modelNode.getName ().equals (
			oldValue)) 
			return null;
		
		// for a constructor without a declared return type, the name plays
		// the role of its return type
		if (oldValue != null && oldValue.equals (
			modelNode.getOwner ().getName ())) 
		{
		    String returnTypeName = null;
		    OperationWrapper provider = sourceNode.getConnectionPolicy ();
			try {
			    returnTypeName = provider.getReturnTypeName ();
			}
			catch (Throwable th) {
				Log.error (th);
			}
			provider.setOperation (null);
			relationEndpoints = createTaggedValue (modelNode, 
				null, returnTypeName);
		}
		else if (newValue != null && 
			newValue.equals (
			modelNode.getOwner ().getName 
			())) 
		{
			relationEndpoints = createTaggedValue (modelNode, 
				null, null);
		}
		
		ParseNode methodNode = ((ParseNode2) 
			(((ParseNode2) 
			sourceNode.getNode ()).getChild2 (0)));
		
		TextNode idCursor = null;
		// The identifier is the first token of the MethodDeclarator child (kind 19) for a
		// VisitableModelNode, and the token just before FormalParameters (kind 20) for an IdentifiedElement.
		if (methodNode instanceof VisitableModelNode) {
			ParseNode2 typeNode = (ParseNode2) 
				(methodNode.getChildToken (19));
			idCursor = typeNode.getFirstToken ();
		}
		else if (methodNode instanceof IdentifiedElement) {
			ParseNode2 typeNode = (ParseNode2) 
				methodNode.getChildToken (20);
			idCursor = typeNode.getFirstToken 
				().previous;
		}
		
		// The identifier text is replaced in place, so no relinking is needed.
		idCursor.text = sourceNode.getName ();
		
		relationEndpoints = new RelationEndpoints ();
		relationEndpoints.setSource (sourceNode);
		relationEndpoints.setStartPoint (idCursor);
		relationEndpoints.setEndPoint (idCursor);
		
		return relationEndpoints;
	}
	
	/**
	 * One helper per handler, created lazily.
	 */
	public AbstractToolBinding getHelper () {
        if (helper == null)
        	helper = new JavaOperationSyncHandler (this);
        
        return helper;
	}
	
	/**
	 * Maps each property name to one edit. Unknown properties, and children that are not
	 * Parameters, yield no endpoints. apply runs only on a non-null result.
	 */
	public void propertyChange (PropertyChangeEvent evt) {
	    String property = evt.getPropertyName ();
        ModelElement5 modelNode = (ModelElement5) evt.getSource ();
        
        RelationEndpoints hookedPoint = null;
			
	   	if ("name".equals (property))
	   		hookedPoint = createLink (modelNode, (String) 
	   			evt.getOldValue (), (String) evt.getNewValue ());
	   	else if ("returnType".equals (property)) {
	   	    
	   	    // A ModelElement5 value contributes its name and a String is used as is. Anything
	   	    // else, including null, becomes null, which createTaggedValue replaces with the
	   	    // default return type.
	   	    String nonTransparent = null;
	   	    Object origin = evt.getNewValue ();
	   	    if (origin instanceof ModelElement5)
	   	    	nonTransparent = ((ModelElement5) origin).getName 
		   			();
	   		else if (origin instanceof String)
	   			nonTransparent = (String) origin;
	   		
	   	    String untransparent = null;
	   	    origin = evt.getOldValue ();
	   	    if (origin instanceof ModelElement5)
	   	    	untransparent = ((ModelElement5) 
	   	    		origin).getName ();
	   		else if (origin instanceof String)
	   			untransparent = 
		   			(String) origin;
	   		
	   	    hookedPoint = createTaggedValue (modelNode, untransparent, nonTransparent);
	   	}
	   	else if ("visibility".equals (property)) {
	   	    hookedPoint = createStereotype (modelNode, 
						(String) evt.getOldValue (), 
						(String) evt.getNewValue ());
	   	}
	   	else if ("javaDetail".equals (property)) {
	   	    hookedPoint = createRealization (modelNode, 
		   			(ModelElement5) evt.getNewValue ());
	   	}
	   	else if ("scope".equals (property)) {
	   		// Only "classifier" counts as static. Any other value, including null, removes the
	   		// token.
	   		hookedPoint = createNavigable (modelNode, 
		   			"classifier".equals ((String) evt.getNewValue ()));
	   	}
	   	else if ("abstract".equals (property)) {
	   	    // The new value must be a non-null Boolean.
	   	    hookedPoint = createAbstract (modelNode, 
	   			((Boolean) evt.getNewValue ()).booleanValue ());
	   	}
	   	else if ("childAdded".equals (property)) {
	   		Object addedValue = evt.getNewValue ();
	   		if (addedValue instanceof ModelElement5) {
	   			ModelElement5 addedNode = 
					(ModelElement5) addedValue;
		   		if ("Parameter".equals (
					addedNode.getTypeName ())) 
		   		{
		   			hookedPoint = createGeneralization (modelNode, 
		   				addedNode);
		   		}
			}
	   	}
	   	else if ("childRemoved".equals (property)) {
	   		Object removedValue = evt.getOldValue ();
	   		if (removedValue instanceof ModelElement5) {
	   			ModelElement5 removedNode = 
		   			(ModelElement5) evt.getOldValue ();
		   		if ("Parameter".equals (
		   			removedNode.getTypeName ())) 
		   		{
		   			hookedPoint = createAssociation (modelNode, 
		   				removedNode);
		   		}
			}
			
	   	}
	   	else if ("documentation".equals (property)) {
	   		hookedPoint = createSimpleLink (modelNode, (String) 
				evt.getNewValue ());
	   	}
	   	
		if (hookedPoint != null)
			apply (hookedPoint);
	}
	
	public void setContext (PropertyChangeHandler  context) {
	    this.context = context;
	}
	public PropertyChangeHandler  getContext () {
	    return context;
	}
	
	/**
	 * Returns null when javadoc is disabled in the language option. The doc argument is not read.
	 * The span runs from the token before the method's first token to that first token.
	 */
	public RelationEndpoints createSimpleLink (ModelElement5 modelNode, 
	                                           String doc) {
	    // javadoc synchronization may be disabled
        if (!((JavaLanguageOption) getOptionsHolder ().getProfile ()).isGenerateJavadoc ())
        	return null;

        ModelElementNode4 sourceNode = (ModelElementNode4) getSourceNode (modelNode);
	    
	    ParseNode methodNode = ((ParseNode2) 
           (((ParseNode2) sourceNode.getNode ()
                ).getChild2 (0)));
		
        RelationEndpoints relationEndpoints = new RelationEndpoints ();
        relationEndpoints.setSource (sourceNode);
        relationEndpoints.setStartPoint (((ParseNode2) methodNode).getFirstToken 
    		().previous);
        relationEndpoints.setEndPoint (methodNode.getFirstToken ());
        
        return relationEndpoints;
	}
	
	/**
	 * Keeps the return type in step with constructor status. A constructor with a type loses it, a
	 * method without one gains it, and a method with one has it rewritten. A constructor without a
	 * type is left unchanged and yields null.
	 */
	public RelationEndpoints createTaggedValue 	 (ModelElement5 modelNode, 
	                                          String oldValue, 
	                                          String newValue) {
	    ModelElementNode4 sourceNode = (ModelElementNode4) getSourceNode (modelNode);
	    
	    // Blank or null values fall back to the configured default return type.
	    if (newValue != null && newValue.trim ().length () == 0)
	    	newValue = null;
	    if (newValue == null)
	    	newValue = ((JavaLanguageOption) getOptionsHolder ().getProfile ()).getDefaultReturnType ();
	    
	    // constructors carry no return type
	    boolean constructor = JavaOperationFormatter.isConstructorOf (modelNode);
	    ParseNode methodNode = (ParseNode2) ((ParseNode2) 
	    	sourceNode.getNode ()).getChild2 (0);
	    // The ResultType child (kind 26) is the return type node, or null when there is none.
	    ParseNode typeNode = (ParseNode2) methodNode.getChildToken (26);
	    
	    if (constructor && typeNode != null) {
	    	// remove the return type
	    	if (methodNode instanceof IdentifiedElement) {
	    		ParseNode declaration = (IdentifiedElement) methodNode;
	    		// The anchor token is captured before removal, while FormalParameters is still linked in
	    		// its position.
	    		TextNode previous = ((VisitableElement) 
	    			declaration.getChildToken (20)).getFirstToken ().previous;
	    		declaration.removeChild (typeNode);
	    		LinkedNodes.unlinkRange (typeNode);
	    		// If the removed type started the declaration, the first and anchor tokens move to
	    		// the captured token.
	    		if (typeNode.getFirstToken () == declaration.getFirstToken ()) {
	    			declaration.setFirstToken (previous);
	    			declaration.propagateFirstToken (previous);
	    		}
	    	}
	    	else if (methodNode instanceof VisitableModelNode) {
	    		ParseNode declaration = (VisitableModelNode) methodNode;
	    		declaration.removeChild (typeNode);
	    		LinkedNodes.unlinkRange (typeNode);
	    		if (typeNode.getFirstToken () == declaration.getFirstToken ()) {
	    			TextNode next = typeNode.getLastToken ().next;
	    			if (declaration.getFirstToken () == typeNode.getFirstToken ()) {
	    				declaration.setFirstToken (next);
	    				declaration.propagateFirstToken (next);
	    			}
	    		}
	    	}
	    }
	    else if (!constructor && typeNode == null) {
	    	// insert a new return type
	    	if (methodNode instanceof IdentifiedElement) {
	    		ParseNode declaration = (IdentifiedElement) methodNode;
	    		TextNode previous = ((VisitableElement) 
	    			declaration.getChildToken (20)).getFirstToken ().previous;
	    		// The leading space keeps the type apart from the preceding token: " int" rather
	    		// than "int".
	    		typeNode = PetalStringParser.parseRt (new StringBuffer ()
	    			.append (" ").append (newValue).toString ());
	    		// Inserted as child 0 so it precedes the other children in tree order.
	    		declaration.insertChild (typeNode, 0);
	    		typeNode.addChild (declaration);
	    		LinkedNodes.linkBefore (typeNode, previous);
	    		if (declaration.getFirstToken () == previous) {
	    			declaration.setFirstToken (typeNode.getFirstToken ());
	    			declaration.propagateFirstToken (typeNode.getFirstToken ());
	    		}
	    	}
	    	else if (methodNode instanceof VisitableModelNode) {
	    		ParseNode declaration = (VisitableModelNode) methodNode;
	    		TextNode idCursor = ((ParseNode2) declaration.getChildToken (19)).getFirstToken ();
	    		typeNode = PetalStringParser.parseRt (new StringBuffer ()
	    			.append (" ").append (newValue).toString ());
	    		declaration.insertChild (typeNode, 0);
	    		typeNode.addChild (declaration);
	    		LinkedNodes.linkBefore (typeNode, idCursor);
	    		if (declaration.getFirstToken () == idCursor) {
	    			declaration.setFirstToken (typeNode.getFirstToken ());
	    			declaration.propagateFirstToken (typeNode.getFirstToken ());
	    		}
	    	}
	    }
	    else if (!constructor && typeNode != null) {
	    	// replace the return type by a single token
	    	ParseNode returnType = (VisitableItem3) typeNode;
	    	returnType.getFirstToken ().text = newValue;
	    	// Collapses the type to one token. Its text becomes newValue and its next link skips
	    	// to the token after the old last token. A type spanning a . b becomes a single token.
	    	returnType.getFirstToken ().next = returnType.getLastToken ().next;
	    	returnType.setLastToken (returnType.getFirstToken ());
	    	returnType.clearChildren ();
	    }
	    
	    String documentation = null;
	    OperationWrapper provider = sourceNode.getConnectionPolicy ();
		try {
		    documentation = provider.getDocumentation ().getContent ();
		}
		catch (Throwable th) {
			Log.error (th);
		}
		provider.setOperation (null);
		// Re-run after the type edit; the result is not used.
		createSimpleLink (modelNode, documentation);
		
		RelationEndpoints relationEndpoints = null;
		if (typeNode != null) {
			relationEndpoints = new RelationEndpoints ();
			relationEndpoints.setSource (sourceNode);
			relationEndpoints.setStartPoint (typeNode.getFirstToken ());
			relationEndpoints.setEndPoint (typeNode.getLastToken ());
		}
        return relationEndpoints;
	}
	
	/**
	 * broadcast the reset event to constraint context
	 */
	public void dispose () {
		// The superclass resets first, then the constraint context receives the reset.
		super.dispose ();
		getContext ().dispose ();
	}
	
	/**
	 * This private helper function ensures that
	 * the final result return structure bears one corresponding element
	 * at least, if a fallback cursor is given
	 */ 
	private RelationEndpoints resolveFeature (ModelElementNode4  sourceNode, 
	                                                        	TextNode otherCursor) {
	    // When the formatter reports abstract, the result comes from createAbstract. Otherwise it
	    // is a one-token span at otherCursor, or null when no cursor is given.
	    RelationEndpoints relationEndpoints = null;
	    
	    ModelElement5 modelNode = sourceNode.getModelElement ();
	    
	    boolean result = false;
	    JavaOperationFormatter formatter = sourceNode.getEditPolicy ();         
        try {
            result = formatter.isAbstract ();
        }
        catch (Throwable e) {
            Log.error (e);
        }
        formatter.setOperation (null);
        if (result)
	        relationEndpoints = createAbstract (modelNode, true);
        
        // either the result is null or results to the other cursor
        if (relationEndpoints == null && otherCursor != null) {
        	relationEndpoints = new RelationEndpoints ();
	    	relationEndpoints.setStartPoint (otherCursor);
	    	relationEndpoints.setEndPoint (otherCursor);
        	relationEndpoints.setSource (sourceNode);
        }
        
        return relationEndpoints;
	}
	
	/**
	 * This private helper function ensures that
	 * the final result return structure bears one corresponding element
	 * at least
	 */ 
	private RelationEndpoints ensureResult (ModelElementNode4  sourceNode, 
	                                                           TextNode cursor) {
	    // Never returns null. The span may hold null tokens when the cursor is null and the method
	    // is not abstract.
	    RelationEndpoints relationEndpoints = null;
	    
	    ModelElement5 modelNode = sourceNode.getModelElement ();
	    
	    boolean result = false;
	    JavaOperationFormatter formatter = sourceNode.getEditPolicy ();         
        try {
            result = formatter.isAbstract ();
        }
        catch (Throwable e) {
            Log.error (e);
        }
        formatter.setOperation (null);
        if (result)
	        relationEndpoints = createAbstract (modelNode, true);
        
        if (relationEndpoints == null) {
        	relationEndpoints = new RelationEndpoints ();
        	relationEndpoints.setSource (sourceNode);
        	relationEndpoints.setStartPoint (cursor);
        	relationEndpoints.setEndPoint (cursor);
        }	
        return relationEndpoints;
	}
	
	/**
	 * This private helper function ensures that
	 * the final result return structure bears one corresponding element
	 * at least, if a fallback cursor is given
	 */ 
	private RelationEndpoints resolveModifiers (ModelElementNode4  sourceNode, 
	                                                            	TextNode otherCursor) 
	{
	    // The first true flag wins, in this order: private, synchronized, static, native, final.
	    // If the formatter throws midway, flags not yet read stay false.
	    ModelElement5 modelNode = sourceNode.getModelElement ();
	    
	    boolean isPrivate = false;
	    boolean synchronized0 = false;
	    boolean isStatic = false;
	    boolean isNative = false;
	    boolean fin = false;
	    JavaOperationFormatter formatter = sourceNode.getEditPolicy ();         
        try {
            isPrivate = formatter.isPrivate ();
            synchronized0 = formatter.isSynchronized ();
            isStatic = formatter.isStatic ();
            isNative = formatter.isNative ();
            fin = formatter.isFinal ();
        }
        catch (Throwable e) {
            Log.error (e);
        }
        formatter.setOperation (null);
        
	    RelationEndpoints relationEndpoints = null;
        // Re-applies private with equal old and new values, which takes the private-token branch
        // of createStereotype.
        if (isPrivate)
	        relationEndpoints = 
                createStereotype (modelNode, "private", 
                "private");
		else if (synchronized0) {
			ModelElement5 opNode = modelNode.getObject ("javaDetail");
			relationEndpoints = ((JavaOperationSyncHandler) 
				getHelper ()).synchronizedChanged (opNode, true);
		}
		else if (isStatic) {
			relationEndpoints = createNavigable (modelNode, true);
		}
		else if (isNative) {
			ModelElement5 opNode = modelNode.getObject ("javaDetail");
			relationEndpoints = ((JavaOperationSyncHandler) 
				getHelper ()).nativeChanged (
				opNode, true);
		}
		else if (fin) {
			ModelElement5 opNode = modelNode.getObject 
				("javaDetail");
			relationEndpoints = 
				((JavaOperationSyncHandler) getHelper ()).finalChanged 
					(opNode, true);
		}
        
        if (relationEndpoints == null && otherCursor != null) {
        	relationEndpoints = new RelationEndpoints ();
        	relationEndpoints.setStartPoint (otherCursor);
        	relationEndpoints.setEndPoint (otherCursor);
        	relationEndpoints.setSource (sourceNode);
        }	
        return relationEndpoints;
	}
	
	/**
	 * Attaches the helper to the java detail node before synchronizing it
	 */
	public RelationEndpoints createRealization (ModelElement5 modelNode, 
	                                            ModelElement5 opImplNode) 
    {
	    // The helper becomes a constraint context of the detail node before bind runs.
	    ModelElementNode4 sourceNode = (ModelElementNode4) getSourceNode (modelNode);
	    JavaOperationSyncHandler helper = ((JavaOperationSyncHandler) 
	    	getHelper ());
    	
        opImplNode.addPropertyChangeListener (helper);
        helper.addMapping (modelNode, opImplNode);
        return helper.collectEndpoints (sourceNode);
	}
	
	/**
	 * Applies a visibility change to the modifier tokens of the operation
	 */
	public RelationEndpoints createStereotype (ModelElement5 modelNode, 
	                                           String oldValue, String newValue) {
	    // Public, private and protected map to token kinds 47, 45 and 46. Returns null while a
	    // private change is pending.
	    RelationEndpoints relationEndpoints = null;
	    
	    ModelElementNode4 sourceNode = (ModelElementNode4) getSourceNode (modelNode);
	    
	    boolean pu = "public".equals (newValue);
	    boolean pr = "private".equals 
	    	(newValue);
	    boolean po = "protected".equals 
    		(newValue);
    		
	    if (pr) {
	    	// Special case
	    	// must check this unless the constraint is done before the 
	    	// property change broadcast is finished for this element, 
	    	// otherwise the reset could cause a silent constraint satisfication
	    	if (ConstraintChecker.getInstance ().canInsert (modelNode)) 
	    		return null;
	    	// normal case
	        else {
	           	// If a private token is already present, nothing is edited and resolveFeature
	           	// supplies the result.
	           	TextNode cursor = null;
			    ElementNavigator2 cvs = sourceNode.getMetaElement ();
				try {
					cursor = cvs.findBoundary ();
				}
				catch (Throwable e) {
					Log.error (e);
				}
				cvs.setDocument (null);
	           	
	        	if (cursor != null) 
	        		return resolveFeature (sourceNode, cursor);
	   	    }
	   	}
	    
	    ParseNode2 methodNode = ((ParseNode2) 
           (((ParseNode2) sourceNode.getNode ()
                ).getChild2 (0)));
		ShapeSelector cvs = new ShapeSelector (methodNode.getFirstToken 
			(), ShapeSelector.connectorKinds, methodNode);
		TextNode toggleCursor = null;
		
		// The old modifier is found before the update calls, so it can be the fallback cursor
		// when the new visibility is package.
		if ("public".equals (oldValue))
			toggleCursor = cvs.findNode  
				(47);
		else if ("private".equals 
			(oldValue))
			toggleCursor = cvs.findNode  
				(45);
		else if ("protected".equals 
			(oldValue))
			toggleCursor = cvs.findNode  
				(46);
		
		// At most one flag is true. Any other value clears all three, which gives package
		// visibility.
		cvs.update (47, pu);
		
		cvs.update (45, pr);
		
 		cvs.update (46, po);
 		
 		// The leading modifier may have changed, so the first token is refreshed.
 		methodNode.setFirstToken (cvs.getHead ());
 	       
	    TextNode stereotypeCursor = null;
 		if (pu)
			stereotypeCursor = cvs.findNode  
				(47);
 		else if (pr)
			stereotypeCursor = cvs.findNode  
				(45);
 		else if (po)
			stereotypeCursor = cvs.findNode  
				(46);
		
 		// package visibility
	    if (!pr && !pu && !po) 
        	relationEndpoints = resolveFeature (sourceNode, toggleCursor);
        else {
        	relationEndpoints = new RelationEndpoints ();
        	relationEndpoints.setSource (sourceNode);
        	relationEndpoints.setStartPoint (stereotypeCursor);
        	relationEndpoints.setEndPoint (stereotypeCursor);
    	}
        
        return relationEndpoints;
	}
}
