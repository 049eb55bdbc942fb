package app.ui;

import java.beans.PropertyChangeEvent;

/**
 * Synchronizes Java operation properties (final, native, synchronized, body code)
 * between model elements and document parse trees.
 */
public class JavaOperationSyncHandler extends AbstractToolBinding
{

	/**
	 * The tool given here is what getTool returns; the remove paths cast it back to
	 * OperationPropertyHandler to call createAbstract.
	 */
	JavaOperationSyncHandler (OperationPropertyHandler tool)
	{
		super (tool);
	}


	public RelationEndpoints bodyCodeChanged (ModelElement5 element, String p_old, String p_new)
	{
		element = resolveElement (element);

		ModelElementNode4 vegelementsynchgapnode = (ModelElementNode4) getTool ().findNode (element);

		// handleBodyCode always returns null, so a body code change never reaches applyEndpoints.
		return handleBodyCode (vegelementsynchgapnode, p_old, p_new);
	}


	public void onNodeMoved (ModelElement5 element, ModelElement5 child)
	{
		super.onNodeMoved (element, child);
	}

	
	/**
	 * Body code changes are not handled; only reports it.
	 *
	 * @param vegelementsynchgapnode the vegelementsynchgapnode
	 * @param p_old the p_old
	 * @param p_new the p_new
	 * @return always null
	 */
	private RelationEndpoints handleBodyCode (ModelElementNode4 vegelementsynchgapnode, String p_old, String p_new)
	{
		// Always returns null, so a body code change never produces endpoints.
		System.out.println ("not handle bodyCodeChanged2");

		return null;
	}

	
	/**
	 * synchronized property
	 *
	 * @param vegelementsynchgapnode the vegelementsynchgapnode
	 * @param isSynchronized whether the operation is to be synchronized
	 * @return the relation endpoints
	 */
	private RelationEndpoints synchronizedChange (ModelElementNode4 vegelementsynchgapnode, boolean isSynchronized)
	{
		// The parse tree must be a ParseNode2 with at least one child; the modifiers are edited on
		// its first child.
		ParseNode2 vegparsenode = (ParseNode2) ((ParseNode2) vegelementsynchgapnode.getNode ()).getChild2 (0);
		ShapeSelector vegshapepaneselector = new ShapeSelector (vegparsenode.getFirstToken (), ShapeSelector.connectorKinds, vegparsenode);

		// get old node if needed; 53 is the slot of the synchronized modifier
		TextNode old=null;
		// When removing, the node is looked up before update, because the result still has to
		// point at it after it leaves the head.
		if (! isSynchronized ) {
			old = vegshapepaneselector.findNode (53);
		}


		vegshapepaneselector.update (53, isSynchronized);
		// The selector edits its own head; without copying it back, the parse node keeps the old
		// modifier list.
		vegparsenode.setFirstToken (vegshapepaneselector.getHead ());

		
		RelationEndpoints endpoints = null;
		// On add, start and end are both the node just inserted, so the range covers that one
		// node.
		if (isSynchronized) {
			// get the node we just created
			TextNode  startPointNode = vegshapepaneselector.findNode (53);
			RelationEndpoints vegrelationsynchgapendpoints = new RelationEndpoints ();
			vegrelationsynchgapendpoints.setSource (vegelementsynchgapnode);
			vegrelationsynchgapendpoints.setStartPoint (startPointNode);
			vegrelationsynchgapendpoints.setEndPoint (startPointNode);
			endpoints  = vegrelationsynchgapendpoints;
		}

		else {
			// On remove, resultForSynchronized may return the createAbstract result instead of the
			// old node.
			endpoints = resultForSynchronized (vegelementsynchgapnode, old);
		}
		return endpoints;
	}

	
	/**
	 *  native property
	 *
	 * @param vegelementsynchgapnode the vegelementsynchgapnode
	 * @param isNative whether the operation is to be native
	 * @return the relation endpoints
	 */
	private RelationEndpoints nativeChange (ModelElementNode4 vegelementsynchgapnode, boolean isNative)
	{
		ParseNode2 vegparsenode = (ParseNode2) ((ParseNode2) vegelementsynchgapnode.getNode ()).getChild2 (0);
		ShapeSelector vegshapepaneselector = new ShapeSelector (vegparsenode.getFirstToken (), ShapeSelector.connectorKinds, vegparsenode);

		// get old node if needed; 41 is the slot of the native modifier
		TextNode old=null;
		if (! isNative ) {
			old = vegshapepaneselector.findNode (41);
		}


		vegshapepaneselector.update (41, isNative);
		vegparsenode.setFirstToken (vegshapepaneselector.getHead ());

		
		RelationEndpoints endpoints = null;
		if (!isNative) {
			endpoints = resultForNative (vegelementsynchgapnode, old);
		}

		else {
			// get the node we just created
			TextNode  startPointNode = vegshapepaneselector.findNode (41);
			RelationEndpoints vegrelationsynchgapendpoints = new RelationEndpoints ();
			vegrelationsynchgapendpoints.setSource (vegelementsynchgapnode);
			vegrelationsynchgapendpoints.setStartPoint (startPointNode);
			vegrelationsynchgapendpoints.setEndPoint (startPointNode);
			endpoints  = vegrelationsynchgapendpoints;
		}
		return endpoints;
	}

	
	/**
	 * result for synchronized
	 *
	 * @param vegelementsynchgapnode the vegelementsynchgapnode
	 * @param oldNode the old node
	 * @return the relation endpoints
	 */
	private RelationEndpoints resultForSynchronized (ModelElementNode4 vegelementsynchgapnode, TextNode oldNode)
	{
		RelationEndpoints endpoints = null;
		ModelElement5 model = vegelementsynchgapnode.getModel ();
		boolean isAbstract = false;
		JavaOperationFormatter vegelementbordereffectpolicy = vegelementsynchgapnode.getEditPolicy ();
		// Any Throwable from isAbstract is logged and treated as not abstract; setDetail(null)
		// runs either way.
		try { isAbstract = vegelementbordereffectpolicy.isAbstract (); } catch (Throwable e) { Log.logStackTraceDebug (e); }
		vegelementbordereffectpolicy.setOperation (null);
		if (isAbstract)
		{
			OperationPropertyHandler operationPropertyDirty = (OperationPropertyHandler) getTool ();
			// createAbstract may return null, in which case the null check below falls back to
			// endpoints on the old node.
			endpoints = operationPropertyDirty.createAbstract (model, true);
		}
		if (endpoints == null)
		{
			// Start and end are both the old node, which is null when the modifier was not found.
			RelationEndpoints vegrelationsynchgapendpoints = new RelationEndpoints ();
			vegrelationsynchgapendpoints.setSource (vegelementsynchgapnode);
			vegrelationsynchgapendpoints.setStartPoint (oldNode);
			vegrelationsynchgapendpoints.setEndPoint (oldNode);
			endpoints = vegrelationsynchgapendpoints;
		}
		
		return endpoints;
	}

	
	/**
	 * native property changed
	 *
	 * @param element the element
	 * @param isNative whether the operation is to be native
	 * @return the relation endpoints
	 */
	public RelationEndpoints nativeChanged (ModelElement5 element, boolean isNative)
	{
		element = resolveElement (element);

		ModelElementNode4 vegelementsynchgapnode = (ModelElementNode4) getTool ().findNode (element);

		// When checkCopyAlias holds for the element, nothing is changed and nothing is applied.
		if ( ConstraintChecker.getInstance ().checkCopyAlias (element))
		{
		    return null; 
		}
		
		TextNode oldNode = null;

		ElementNavigator2 navigator = vegelementsynchgapnode.getMetaElement ();

		// A failed lookup leaves oldNode null, which counts as the modifier being absent.
		try { oldNode = navigator.findJoin (); } catch (Throwable e) { Log.logStackTraceDebug (e); } 
		// The navigator's document is cleared after every lookup, including a failed one.
		navigator.setDocument (null);


		// If the requested state matches what the text already has, only the endpoints are rebuilt
		// and the parse tree is left alone.
		if (isNative == (oldNode != null)) {  // already has it
			return this.resultForNative (vegelementsynchgapnode, oldNode);
		}
		else return nativeChange(vegelementsynchgapnode, isNative);  // adding or removing it
		

	}

	
	/**
	 * result for final
	 *
	 * @param vegelementsynchgapnode the vegelementsynchgapnode
	 * @param oldNode the old node
	 * @return the relation endpoints
	 */
	private RelationEndpoints resultForFinal (ModelElementNode4 vegelementsynchgapnode, TextNode oldNode)
	{
		RelationEndpoints endpoints = null;
		ModelElement5 model = vegelementsynchgapnode.getModel ();
		boolean isAbstract = false;
		JavaOperationFormatter vegelementbordereffectpolicy = vegelementsynchgapnode.getEditPolicy ();
		// Same rule as resultForSynchronized: a failure counts as not abstract.
		try { isAbstract = vegelementbordereffectpolicy.isAbstract (); } catch (Throwable e) { Log.logStackTraceDebug (e); }
		vegelementbordereffectpolicy.setOperation (null);
		if (isAbstract)
		{
			OperationPropertyHandler operationPropertyDirty = (OperationPropertyHandler) getTool ();
			endpoints = operationPropertyDirty.createAbstract (model, true);
		}
		if (endpoints == null)
		{
			RelationEndpoints vegrelationsynchgapendpoints = new RelationEndpoints ();
			vegrelationsynchgapendpoints.setSource (vegelementsynchgapnode);
			vegrelationsynchgapendpoints.setStartPoint (oldNode);
			vegrelationsynchgapendpoints.setEndPoint (oldNode);
			endpoints = vegrelationsynchgapendpoints;
		}
		return endpoints;
	}

	
	/**
	 * synchronized property
	 *
	 * @param element the element
	 * @param isSynchronized whether the operation is to be synchronized
	 * @return the relation endpoints
	 */
	public RelationEndpoints synchronizedChanged (ModelElement5 element, boolean isSynchronized)
	{
		element = resolveElement (element);

		ModelElementNode4 vegelementsynchgapnode = (ModelElementNode4) getTool ().findNode (element);

		// Here the early return depends on canLink for the element rather than checkCopyAlias.
		if ( ConstraintChecker.getInstance ().canLink (element))
		{
		    return null; 
		}

		TextNode oldNode = null;

		ElementNavigator2 navigator = vegelementsynchgapnode.getMetaElement ();

		// A failed findEnd leaves oldNode null, so the modifier counts as absent.
		try { oldNode = navigator.findEnd (); } catch (Throwable e) { Log.logStackTraceDebug (e); } 
		navigator.setDocument (null);

		if (isSynchronized == (oldNode != null)) {  // already has it
			return this.resultForSynchronized (vegelementsynchgapnode, oldNode);
		}
		else return synchronizedChange (vegelementsynchgapnode, isSynchronized);  // adding or removing it

	}

	
	/**
	 * final change
	 *
	 * @param vegelementsynchgapnode the vegelementsynchgapnode
	 * @param isFinal whether the operation is to be final
	 * @return the relation endpoints
	 */
	private RelationEndpoints finalChange (ModelElementNode4 vegelementsynchgapnode, boolean isFinal)
	{
		ParseNode2 vegparsenode = (ParseNode2) ((ParseNode2) vegelementsynchgapnode.getNode ()).getChild2 (0);

		// Same sequence as synchronizedChange, for slot 29.
		ShapeSelector vegshapepaneselector = new ShapeSelector (vegparsenode.getFirstToken (), ShapeSelector.connectorKinds, vegparsenode);

		// get old node if needed; 29 is the slot of the final modifier
		TextNode old=null;
		if (! isFinal ) {
			old = vegshapepaneselector.findNode (29);
		}


		vegshapepaneselector.update (29, isFinal);
		vegparsenode.setFirstToken (vegshapepaneselector.getHead ());
		
		RelationEndpoints endpoints = null;
		if (!isFinal) {


			endpoints = resultForFinal (vegelementsynchgapnode, old);
		}

		else {
			// get the node we just created
			TextNode  startPointNode = vegshapepaneselector.findNode (29);
			RelationEndpoints vegrelationsynchgapendpoints = new RelationEndpoints ();
			vegrelationsynchgapendpoints.setSource (vegelementsynchgapnode);
			vegrelationsynchgapendpoints.setStartPoint (startPointNode);
			vegrelationsynchgapendpoints.setEndPoint (startPointNode);
			endpoints  = vegrelationsynchgapendpoints;



		}
		return endpoints;


	}

	
	/**
	 * result for native
	 *
	 * @param vegelementsynchgapnode the vegelementsynchgapnode
	 * @param oldNode the old node
	 * @return the relation endpoints
	 */
	private RelationEndpoints resultForNative (ModelElementNode4 vegelementsynchgapnode, TextNode oldNode)
	{
		RelationEndpoints endpoints = null;
		ModelElement5 model = vegelementsynchgapnode.getModel ();
		boolean isAbstract = false;
		JavaOperationFormatter vegelementbordereffectpolicy = vegelementsynchgapnode.getEditPolicy ();
		// Same rule as resultForSynchronized: a failure counts as not abstract.
		try { isAbstract = vegelementbordereffectpolicy.isAbstract (); } catch (Throwable e) { Log.logStackTraceDebug (e); }
		vegelementbordereffectpolicy.setOperation (null);
		if (isAbstract)
		{
			OperationPropertyHandler operationPropertyDirty = (OperationPropertyHandler) getTool ();
			endpoints = operationPropertyDirty.createAbstract (model, true);
		}
		if (endpoints == null)
		{
			RelationEndpoints vegrelationsynchgapendpoints = new RelationEndpoints ();
			vegrelationsynchgapendpoints.setSource (vegelementsynchgapnode);
			vegrelationsynchgapendpoints.setStartPoint (oldNode);
			vegrelationsynchgapendpoints.setEndPoint (oldNode);
			endpoints = vegrelationsynchgapendpoints;
		}
		
		return endpoints;
	}



	public void propertyChange (PropertyChangeEvent p_propertyChangeEvent)
	{
		// Property names not listed below are ignored, and a null result applies nothing.
		String property = p_propertyChangeEvent.getPropertyName ();
		RelationEndpoints dirty = null;
		ModelElement5 vegmodelelement = (ModelElement5) p_propertyChangeEvent.getSource ();

		if ("javaFinal".equals (property))
		{
			// The new value must be a non-null Boolean; a null value throws NullPointerException
			// on unboxing.
			boolean isFinal = ((Boolean) p_propertyChangeEvent.
				getNewValue ()).booleanValue ();
			dirty = finalChanged (vegmodelelement, isFinal);
		}

		else if ("javaNative".equals (property))
		{
			boolean isNative = ((Boolean) p_propertyChangeEvent.
				getNewValue ()).booleanValue ();
			dirty = nativeChanged (vegmodelelement, isNative);
		}

		else if ("javaSynchronized".equals (property))
		{
			boolean isSynchronized = ((Boolean) p_propertyChangeEvent.
				getNewValue ()).booleanValue ();
			dirty = synchronizedChanged (vegmodelelement, isSynchronized);
		}
		
		else if ("javaBodyCode".equals (property))
		{
			// Both values are passed on but currently produce no endpoints.
			String new_bodyCode = (String) p_propertyChangeEvent.getNewValue ();
			String old_bodyCode = (String) p_propertyChangeEvent.getOldValue ();
			dirty = bodyCodeChanged  (vegmodelelement, old_bodyCode, new_bodyCode);
		}
		

		if (dirty != null)
		{
			getTool ().apply (dirty);
		}
	}

	/**
	 * Collects the endpoints for the final, native and synchronized modifiers of the node.
	 *
	 * @param inputNode the input node
	 * @return the relation endpoints, or null if the node has none of them and no body code
	 */

	public RelationEndpoints collectEndpoints (ModelElementNode4 inputNode) {

		boolean isFinal =  false;
		boolean native_	=    false;
		boolean sync    =  false;
		String prefix = null;

		JavaOperationFormatter  javaOperationFormatter = inputNode.getEditPolicy ();

		try {
			// One try covers all four reads, so a failure in one read leaves that flag and the
			// ones after it at their defaults (false or null).
			isFinal =	javaOperationFormatter.isFinal ();
			native_  = javaOperationFormatter.isNative ();
			sync      = javaOperationFormatter.isSynchronized ();
			prefix    = javaOperationFormatter.getPrefix ();

		} catch (Throwable e) { Log.logStackTraceDebug (e); }
		javaOperationFormatter.setOperation (null);
		
		RelationEndpoints endpoints = new RelationEndpoints ();
		endpoints.setSource (inputNode);
		
		RelationEndpoints myendpoints =  null;
		
		// Each set modifier is inserted through the change method with true and contributes its
		// node twice, as start and end. With final and native set, four points are added.
		if (isFinal) {
			myendpoints =  this.finalChange (inputNode,isFinal);
			endpoints.assignEndpoint (myendpoints.getStartPoint ());
			endpoints.assignEndpoint (myendpoints.getEndPoint ());
		}
		
	 
		if (native_) {
			 myendpoints =  this.nativeChange (inputNode,native_);
			endpoints.assignEndpoint (myendpoints.getStartPoint ());
			endpoints.assignEndpoint (myendpoints.getEndPoint ());
		}
		
	 
		if (sync) {
			 myendpoints =  this.synchronizedChange (inputNode,sync);
			endpoints.assignEndpoint (myendpoints.getStartPoint ());
			endpoints.assignEndpoint (myendpoints.getEndPoint ());
		}
		
		// A prefix of only whitespace counts as no body code.
		boolean hadBodyCode = prefix != null && prefix.trim ().length () > 0;
		if (hadBodyCode) {
			handleBodyCode (inputNode, null, prefix);
		}
		
		// With body code alone, the endpoints carry the source but no points.
		if ( !(isFinal || sync || native_ ||   hadBodyCode)) {
			return null;  
		}  else {
			return endpoints;   
		}

	}


	/**
	 * final property changed
	 *
	 * @param element the element
	 * @param isFinal whether the operation is to be final
	 * @return the relation endpoints
	 */
	public RelationEndpoints finalChanged (ModelElement5 element, boolean isFinal)
	{
		// Unlike nativeChanged, the alias check below is made on the node's model.
		element = resolveElement (element);

		ModelElementNode4 vegelementsynchgapnode = (ModelElementNode4) getTool ().findNode (element);
		
		if ( ConstraintChecker.getInstance ().checkCopyAlias (vegelementsynchgapnode.getModel ()))
		{
		    return null; 
		}

		TextNode oldNode = null;

		ElementNavigator2 navigator = vegelementsynchgapnode.getMetaElement ();

		try { oldNode = navigator.findGuard (); } catch (Throwable e) { Log.logStackTraceDebug (e); } 
		navigator.setDocument (null);


		if (isFinal == (oldNode != null)) {  // already has it
			return this.resultForFinal (vegelementsynchgapnode, oldNode);
		}
		else return finalChange (vegelementsynchgapnode, isFinal);  // adding or removing it
		


	}
}
