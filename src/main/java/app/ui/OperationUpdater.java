/*
 * Keeps one generated method in step with its model operation. syncOperation decides whether to
 * skip, delete, create or update the method. When the operation's revision is newer than the
 * method's priority, updateOperation copies the name, the constructor flag, the validated
 * modifiers and the tag; in every case it then makes the return type match whether the method is a
 * constructor. After that, syncOperation refreshes the parameter list from either the code or the
 * model, and checks whether the return type name has changed.
 */
package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class OperationUpdater
		extends NodeViewBase
{
	
	public OperationUpdater(ModelElement5 operation, CodeMethodBase method, ChangeRecorder handler)
	{
		setNode(method);
		setView(operation);
		setHandler(handler);
	}
		

	public static boolean updateOperation(ModelElement5 operation, CodeMethodBase method)
	{
		boolean operationAdded = false;
		// savedPriority starts at the method's old priority and can only be raised by the return
		// type's type; the operation's revision itself is never stored.
		int savedPriority = method.getPriority();
        boolean stereotypeChanged = operation.getRevision() > method.getPriority();
        // A revision of Integer.MIN_VALUE can never exceed the priority, so it is logged and
        // forced through; otherwise the method would stay stale.
        if( ! stereotypeChanged && operation.getRevision() == Integer.MIN_VALUE)
        {
            Log.logStringError("Why ticket of " + operation.getElementType() + " is MIN_VALUE?");
            stereotypeChanged = true;
        }
        if (stereotypeChanged)
        {
            ModelController2 controller = ModelController2.getInstance();
            String declaredName = operation.getName();
    		String operationName = declaredName;
		    // A blank or null name is replaced by the default before validation; an invalid name
		    // is reported and the old name is kept.
		    if(operationName == null || operationName.trim().length() == 0) 
		    {
		        operationName = CodeGenSettings2.getDefaultName();
		    }
			if(IdentifierChecker.isValidIdentifier(operationName))
			{
				String oldName = method.getName2();
				if((operationName != null && oldName == null) ||
						(operationName == null && oldName != null) ||
								(operationName != null && !operationName.equals(oldName)))
				{
					method.setName(operationName);
		            operationAdded = true;
				}
			}
			else
			{
				ErrorReporter.report(operation, "Operation name is not valid. The operation name '" +
						operationName + "' is not a valid identifier.");
			}
	        
			// declaredName, not the defaulted name, is compared with the owner's name, so a blank
			// operation name never makes a constructor. The method keeps this constructor flag in
			// isHidden.
			ContainerElement2 owner =  operation.getOwner();
			// an operation named like its owner is a constructor
			boolean isConstructor =  owner.getName().equals(declaredName);
			// Only a flip of the constructor flag counts as a change.
			if (isConstructor != method.isHidden())
			{
				method.setHidden(isConstructor);
	            operationAdded = true;
			}
			
			// processing the modifiers
			int modifier = 0;
			String operationVisibility = controller.getVisibility(operation);
			if("public".equals(operationVisibility))
			{
				modifier |= 1;
			}
			else if("private".equals(operationVisibility))
			{
				modifier |= 2;
			}
			else if("protected".equals(operationVisibility))
			{
				modifier |= 4;
			}
			// reported limits each call to one error; once it is set, any later rejected modifier
			// is dropped without a message. Example: an abstract final synchronized method in an
			// abstract class gets 0x400, reports the final clash and silently loses synchronized.
			boolean reported = false;
			boolean isOwnerInterface = JavaClassifierSupport.getInstance().isInterface(owner);
			boolean isOwnerAbstract = JavaClassifierSupport.getInstance().isAbstract(owner);
			boolean isOperationAbstract =  controller.isAbstract(operation);
			
			// Abstract is kept only when the owner is abstract or an interface; otherwise it is
			// reported and no bit is set.
			if (isOperationAbstract)
			{
				if (isOwnerAbstract ||  isOwnerInterface) 
				{
					modifier |= 0x400;
				}
				else
				{
					if (!reported)
					{
						reported = true;
						String className =  ModelHelper.getPathName(owner); 
						ErrorReporter.report(operation, "The abstract method " +
								operation.getName() +
								" in the class " + className +
								" can only be defined by an abstract class");
					}
				}
			}
			// Final, synchronized, static and native follow one rule: each is rejected in an
			// interface and rejected on an abstract operation; otherwise its bit is set.
			if ( controller.isFinal(operation))
			{
				if (isOwnerInterface)
				{
					if (!reported)
					{
						reported = true;
						String className =  ModelHelper.getPathName(owner);  
						ErrorReporter.report(operation, "Illegal modifier for the interface method " +
								operation.getName() +
								" in the class " + className +
								"; only public & abstract are permitted");
					}
				}
				else
				{
					if ( isOperationAbstract)
					{
						if (!reported)
						{
							reported = true;
							String className =  ModelHelper.getPathName(owner);  
							ErrorReporter.report(operation, "The abstract method " +
									operation.getName() +
									" in the class " + className +
									" can only set visibility modifier, one of public or protected");
						}
					}
					else
					{
						modifier |= 0x10;
					}
				}
			}
			if ( controller.isSynchronized(operation))
			{
				if (isOwnerInterface)
				{
					if (!reported)
					{
						reported = true;
						String className =  ModelHelper.getPathName(owner);  
						ErrorReporter.report(operation, "Illegal modifier for the interface method " +
								operation.getName() +
								" in the class " + className +
								"; only public & abstract are permitted");
					}
				}
				else
				{
					if ( isOperationAbstract)
					{
						if (!reported)
						{
							reported = true;
							String className =  ModelHelper.getPathName(owner);  
							ErrorReporter.report(operation, "The abstract method " +
									operation.getName() +
									" in the class " + className +
									" can only set visibility modifier, one of public or protected");
						}
					}
					else
					{
						modifier |= 0x20;
					}
				}
			}
			
			  if ( controller.isStatic(operation))
			  {
				 if ( isOwnerInterface)
				  {
					  if (!reported)
					  {
						  reported = true;
						  String className =  ModelHelper.getPathName(owner);  
						  ErrorReporter.report(operation, "Illegal modifier for the interface method " +
							operation.getName() +
							" in the class " + className +
							"; only public & abstract are permitted");
					  }
				  }
				  else
				  {
				  	if ( isOperationAbstract)
					{
						if (!reported)
						{
							reported = true;
							String className =  ModelHelper.getPathName(owner);  
							ErrorReporter.report(operation, "The abstract method " +
								operation.getName() +
								" in the class " + className +
								" can only set visibility modifier, one of public or protected");
						}
					}
					else
					{
						JavaClassifierSupport support = JavaClassifierSupport.getInstance();
						// Static also needs an owner that isAbstractLinkable or is top level; any
						// other owner gets an error and no static bit.
						if (support.isAbstractLinkable(owner)  || support.isTopLevel(owner) )
						{
							modifier |= 8;
						}
						else
						{
							if (!reported)
							{
								reported = true;
								ErrorReporter.report(operation, "The method " +
									operation.getName() +
									" cannot be declared static; static methods can only be declared in static or top level class");
							}
						}
					}
				  }
			  }
			
			if ( controller.isNative(operation))
			  {
				 if ( isOwnerInterface)
				  {
					  if (!reported)
					  {
						  reported = true;
						  String className =  ModelHelper.getPathName(owner);  
						  ErrorReporter.report(operation, "Illegal modifier for the interface method " +
							operation.getName() +
							" in the class " + className +
							"; only public & abstract are permitted");
					  }
				  }
				  else
				  {
				  	if ( isOperationAbstract)
					{
						if (!reported)
						{
							reported = true;
							String className =  ModelHelper.getPathName(owner);  
							ErrorReporter.report(operation, "The abstract method " +
								operation.getName() +
								" in the class " + className +
								" can only set visibility modifier, one of public or protected");
						}
					}
					else
					{
						modifier |= 0x100;
					}
				  }
			  }
			int cd = method.getLevel();
			// The new level is derived from the old one and the collected bits; only a different
			// result is stored and counts as a change.
			int newCd = ModifierSets.getInstance().applyModifiers(cd, modifier, ModifierSets.methodModifiers);
			if(newCd != cd)
			{
				method.setLevel(newCd);
				operationAdded = true;
			}
			String oldTag = method.getTag();
            // Empty tags count as null on both sides, so a switch between empty and null is not a
            // change.
            if(oldTag != null && oldTag.length() == 0)
            {
                 oldTag = null;
            }
			String newTag = controller.getTagValue(operation);
            if(newTag != null && newTag.length() == 0)
            {
                newTag = null;
            }
            
			if((oldTag == null && newTag != null) || (oldTag != null && newTag == null) ||  (oldTag != null && !oldTag.equals(newTag)))
			{
				method.setTag(newTag);
                operationAdded = true;
			}
		}  

		// This step runs whether or not the revision was newer. A constructor loses any return
		// type; any other method gets one from its provider set if it has none, bound to the
		// operation, and that counts as a change.
		boolean constructor =  method.isHidden();
		ReturnTypeAccessor returns =  method.getReturnType();
		
		
		if (constructor && returns != null)
		{
			method.setReturnType(null);
			operationAdded = true;
		}
		else if ( !constructor )			
		{
			if (returns == null)
			{
	            ProviderSet info =  method.getInfo();
	            returns =  info.getListenerFactory();
	            returns.setModel(operation);
				method.setReturnType(returns);
            	operationAdded = true;
			}
			int rp =  returns.getType();
			boolean stereotypeAdded =  returns.accept(method);
			// The priority may rise to the return type's type but never drops, and constructors
			// keep their old priority.
			if (rp > savedPriority)
			{
				savedPriority = rp;
			}
			operationAdded |= stereotypeAdded;
		}
		
		method.setPriority(savedPriority);
		return operationAdded;
	}

	/**
	 * Reconciles the bound method for one diagram element, queues changed items in updatedElements
	 * and reports progress to pl when pl is given.
	 */
	public void syncOperation(Figure diagramElement, OrderedElementList updatedElements, ValueChangeListener2 pl)
	{
		CodeMethodBase code =  getNode();
		ModelElement5 element = getView();
		
        // An absent element keeps action 4, so deletions never take the skip branch. Action 3
        // skips the element and reports its element count as progress; action 1 is advanced to 2.
        int action = 4;
        if(element != null)
        {
            action =  ModelController2.getInstance().getState(element);
        }
        if(action == 3)
        {
            if(pl != null) 
            {
               pl.onValueChanged(AbstractProgressTask.countElements(element));
            }
            return; // ignore in synchronization
        }
        else
        {
            if(action == 1)
            {
                ModelController2.getInstance().setState(element, 2);	
            }
        }

		// Without a model element the method is reset. If the current visibility is the default,
		// it is deleted and the diagram element is queued; otherwise it is detached and nothing is
		// queued. Both cases are recorded.
		if (element == null)
		{
			code.reset();
	        if(CodeGenSettings2.getCurrentVisibility() == CodeGenSettings2.defaultVisibility)
	        {
	            code.delete();
		    	code.setState('d');
		    	updatedElements.add(diagramElement);
	        }
	        else
	        {
	            code.detach(false);
	            code.setState('d');
	        }
	    	getHandler().record(code);
		}
		else
		{	    
			if (code == null) // create the node for this element
			{
			    ContainerElement2 daddy =  element.getOwner();
                boolean isParentAbstract = JavaClassifierSupport.getInstance().isAbstract(daddy);
                boolean isParentInterface = JavaClassifierSupport.getInstance().isInterface(daddy);
                boolean isOperationAbstract = JavaClassifierSupport.getInstance().isAbstract(element);
                
                // Creation is refused only for an abstract operation whose owner is neither
                // abstract nor an interface; that case is reported and counted as one unit of
                // progress.
                if(isParentInterface == true || isParentAbstract == true || isParentAbstract == false && isOperationAbstract == false)
                {
				    updatedElements.add(ModelElementResolver.getInstance().createOperation(element, diagramElement, 'c', true, getHandler(), pl));
                }
                else
                {
                    String pathName = ModelHelper.getPathName(daddy);
                    ErrorReporter.report(element, "The abstract method " + element.getName() +
							" in the class " + pathName +
							" can only be defined by an abstract class");
			
                    
                    if(pl != null) 
                    {
                       pl.onValueChanged(1); 
                    }
                    
                }

			}
			else
			{
				// The priority is read before updateOperation can raise it, so the parameter
				// choice below compares against the old value.
				int savedTicket = code.getPriority();
                boolean changed =  updateOperation(element, code);
				//update name and modifiers
	            if (changed)
	            {
	                updatedElements.add(code);
					code.setState('u');
	            }
		    	else
		    	{
			    	if (code.getState() == 'o')
			    	{
				    	updatedElements.add(code);
			    	}
		    	}
                
                // Each existing method counts as one unit of progress, reported before its
                // parameters are synced.
                if(pl != null) 
                {
                   pl.onValueChanged(1);
                }
				
				//update parameters
				if (element.getRevision() < savedTicket)
				{
					AbstractParameter[] params = code.getParameterArray();
					new ParameterListUpdater(code, getHandler()).addParameters(params, updatedElements);
				}
				else
				{
					
										
					Vector srcParams = new Vector();
					Iterator iterator = element.childIterator("Parameter");
					if (iterator != null) 
                    {
                        while (iterator.hasNext()) 
                        {
                            srcParams.add(iterator.next());
                        }
                    }
                    
                    ModelElement5[] srcParamArr = new ModelElement5[srcParams.size()];
                    srcParams.toArray(srcParamArr);
                    
					AbstractParameter[] codeParameters = code.getParameterArray();
					new ParameterListUpdater(code, getHandler()).updateParameters(srcParamArr, codeParameters, updatedElements);
				}
						
				
				// The return type name is captured before reset so that a change can be spotted
				// afterwards; a blank name counts as null and never triggers.
				String oldValueForReturn = code.getTypeName();
				if (oldValueForReturn != null && oldValueForReturn.trim().length() == 0)
				{
					oldValueForReturn = null;
				}

                code.reset();

				// Only in state '2' is a changed return type name marked 'u' and queued.
				if (code.getState() == '2')
				{
	            	String comReturn = code.getTypeName();
	            	if (oldValueForReturn != null && !oldValueForReturn.equals(comReturn))
	        		{
	                	code.setState('u');
	            		updatedElements.add(code);
	        		}
				}
		
			}
		}
	}
}
