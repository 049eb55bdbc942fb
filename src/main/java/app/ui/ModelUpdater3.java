/*
 * Applies a tree node's pending change state to its model element. updateModel reads the node's
 * state character and the element's code-model sync value. Depending on the state, it commits a
 * newly created chain of nodes, handles a delete, or reparents and synchronizes an update.
 * commitModel walks up through ancestor nodes in state 'C'. reparent moves the element under its
 * container's element, marks the node '2' and records it with the ChangeRecorder.
 */
package app.ui;

public class ModelUpdater3 extends ContextHolder4
{
	
	public ModelUpdater3(CompositeNode2 newTarget, ModelElement5 newSource, ChangeRecorder newRenderer)
	{
		setContext(newTarget);
		setSelection(newSource);
		setRenderer(newRenderer);
	}
	
	private void updateModel(boolean sync, ValueChangeListener2 listener)
	{
        CompositeNode2 node = getContext();
        ModelElement5 element = getSelection();

        // Default used when there is no element. 4 matches none of the values tested below, so a
        // null element skips the sync reset and, in the 'D' case, is only logged.
        int n = 4;
	    
	    if (element != null)
	     n = JavaClassifierSupport.getInstance().getConnectToCodeModel(element);

	    char n2 = node.getState();

	    // A created or updated element whose sync value is 1 or 3 is reset to 2 before any other
	    // step.
	    if (n2 == 'C' || n2 == 'U')
	    if (n == 1 || n == 3)
	     SingletonView.getInstance().setConnectToCodeModel(element, 2);

	    if (n2 == 'C')
	    {		  
		  // Ancestors still in state 'C' are committed first, so the parent element is placed
		  // before this element's package is updated.
		  commitModel(element.getParentElement(), (CompositeNode2)node.getParent(), sync, getRenderer());       	  
                  ModelTreeBuilder.getInstance().updatePackage(element, node, sync, getRenderer(), listener);  
       	  
	   	  if (sync)
	   	    ModelRegistry2.getInstance().attachCompositeListener(node);
	    }
	   	else 
	    if (n2 == 'D')
	    {
	   	  // A 'D' node acts only at sync state 2. It detaches the element when comments are generated,
	   	  // and otherwise sets change type 3. Other states are logged and skipped.
	   	  if (n == 2)
	   	  {
          if (CodeGenSettings2.isGenerateComments())
          {
          	if (element != null)
          	 element.detachTo(null);
          	
          	if (listener != null)
              listener.onValueChanged(1);
          }
          else
            SingletonView.getInstance().setConnectToCodeModel(element, 3);
	   	  }
	   	  else
	   	  {
	   		if (listener != null)
	   		  listener.onValueChanged(1);
	   		
	   		if (element != null)
	   		Log.logLine("skip delete model=" + element.getId() + " name=" + element.getName());	
	   	  }
	   	  
	    }
	   	else
	   	{
	   	 if (element != null)
	   	 {
	   	   if (n2 == 'U')
	           reparent(element, node, getRenderer());  
	   	    
	       if (listener != null)
	       listener.onValueChanged(1);	   
	       ProjectSynchronizer2.getInstance().update(node, element, sync, getRenderer(), listener);
               ModelUpdater3.finish(node); 
	   	 }
	   	 else
	     {       	         	
	       if (listener != null)
 	        listener.onValueChanged(1);
	       
	       finish(node);		  
	       Log.logLine("skip update package... " + node.getDescription());
	     }
	   	}
	}
	
	/**
	 * Recurses up the parent chain while nodes are in state 'C'. It stops at null, at the root
	 * model, or at the first node in another state.
	 */
	static void commitModel(ModelElement5 parent, CompositeNode2 target, boolean force, ChangeRecorder renderer)
	{
		char n2;
		
    	if (target != null && !(target instanceof DefaultRootModel))
    	if ((n2 = target.getState()) == 'C')
    	{	  
    	  target.setModelElement(parent);
    	  SingletonView.getInstance().setConnectToCodeModel(parent, 2);
    	  // Recursing before reparenting commits the outermost 'C' ancestor first. For example,
    	  // with grandparent and parent both in 'C', the grandparent is reparented before the
    	  // parent.
    	  commitModel(parent.getParentElement(), (CompositeNode2)target.getParent(), force, renderer);
    	  reparent(parent, target, renderer);
	      ModelUpdater3.finish(target);	        
    	  
  	   	  if (force)
  	   	    ModelRegistry2.getInstance().attachCompositeListener(target);    	  
    	}

	}
	
	/**
	 * The name is copied from the node even when nothing moves. The node is set to state '2' and
	 * recorded even for the root model, where nothing else happens.
	 */
	public static void reparent(ModelElement5 parent, CompositeNode2 target, ChangeRecorder renderer)
	{
		if (!(target instanceof DefaultRootModel))
		{
			ModelElement5 owner;
			
     	    parent.setName(target.getName());	    
     		boolean ownerChanged = false;
            CompositeNode2 container = (CompositeNode2)target.getParent();
            
            // Move the element only when its owner differs from the container's element
            if ((owner = parent.getParentElement()) == null)	     
     	     ownerChanged = !(container instanceof DefaultRootModel);
              else
               ownerChanged = container.getModelElement() != owner;

            if (ownerChanged)
            {
              if (owner != null)
              owner.removeChild(parent);    
	      
	      if (!(container instanceof DefaultRootModel))
	      {
	      	ModelElement5 object = container.getModelElement();	    	  
	        object.addChild(parent);
	      }	      	      
	    }		
     	 target.refresh();    	  
		}
		
		char n2 = '2';
		target.setState(n2);
		renderer.record(target);	   
	}
	
	/**
	 * Both public entry points run the same updateModel.
	 */
	public void updateFromSource(DataTypeRepository builder, boolean sync, ValueChangeListener2 listener)
	{	 
      updateModel(sync, listener);
	}
	
	public void updateFromTarget(ModelElement5 newSource, boolean checkTypeMemberNames, ValueChangeListener2 listener)
	{
       // The boolean received here is used as the sync flag.
       updateModel(checkTypeMemberNames, listener);
	}
	
	public static void finish(CompositeNode2 newTarget)
	{
	   newTarget.refresh();
	}
	
}
