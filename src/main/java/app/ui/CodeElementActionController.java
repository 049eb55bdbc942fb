/*
 * Routes code elements to per-kind handlers and batches the handlers' actions against a project.
 * processCodeElements reorders an input array so '$'-named elements come first and are sorted. It
 * then walks the element tree, calling each handler's onEnter and onExit around the processing of
 * children. processCodeElement queues at most one action per element, skipping elements already in
 * ignoredElements. commitAll runs applyTo and then readFrom over the queue between project.onInit
 * and project.onDispose, then empties the queue; protected no-op hooks let subclasses observe each
 * pass and each item.
 */
package app.ui;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Dispatches code elements to the registered factories and commits
 * the queued actions against the project.
 */

public class CodeElementActionController
{
	/**
	 * Factory for create the right commanfd for code elements
	 */
	private Hashtable actionFactories = new Hashtable();
	private PropertyHolder3 project;
	/**
	 * Elements already queued; lookups use contains, so equals decides what counts as a duplicate,
	 * and nothing in this class removes entries.
	 */
	private Vector ignoredElements = new Vector();
	/**
	 * Pending actions, filled by queueCommit and emptied only at the end of commitAll.
	 */
	private ActionList syncQueue = new ActionList();
	
	
	public CodeElementActionController(PropertyHolder3 proj)
	{
		project = proj;
		// Gives the project a back reference to this controller; a null proj fails here with
		// NullPointerException.
		project.setParent(this);
	}
	
	public void registerFactory(char kind, ElementHandler2 factory)
	{
		// Kinds are keyed by their one-character string, the same key lookupFactory builds; a null
		// factory is not stored, and a repeated kind replaces the earlier factory.
		if (String.valueOf(kind) != null && factory != null)
		{
			//we have a code element
			actionFactories.put(String.valueOf(kind), factory);
		}
	}
	

	/**
	 * @return the project
	 */
	public PropertyHolder3 getProject()
	{
		return project;
	}
	
	
	public int processCodeElements(CodeElement[] elements)
	{
		// Any exception, including one from a null array or element, is only logged, and the
		// method still returns the queue size.
		try
		{
			int length = elements.length;
			Vector parents = new Vector();
			Vector children = new Vector();
			
			for(int k = 0; k < length; k++)
			{
				// Descriptions with a '$' after the first character go to parents, e.g.
				// "Outer$Inner"; "$x", "", null and plain names go to children.
				if(isCodeElementName(elements[k].getDescription()))
				{
					parents.add(elements[k]);
				}
				else
				{
					children.add(elements[k]);
				}
			}
			
			CodeElement[] parentArray = new CodeElement[parents.size()];
			length = parentArray.length;			
			for (int k = 0; k < length; k++)
			{
				parentArray[k] = (CodeElement)parents.elementAt(k);
			}
			// Only the parents are sorted; children keep their input order.
			Arrays.sort(parentArray, new OrderComparator(this));
			
			// Sorted parents fill the front and children follow: 5 elements with 2 parents put the
			// parents at 0-1 and the 3 children at 2-4.
			CodeElement[] array = new CodeElement[elements.length];
			length = parentArray.length;
			for (int k = 0; k < length; k++)
			{				
				array[k] = parentArray[k];
			}
			
			int index = 0;
			length = elements.length;
			for (int k = parentArray.length; k < length; k++)
			{
				array[k] =(CodeElement)children.elementAt(index++);
			}
			
			executeElements(array);			
			
		}
		catch(Exception theException)
		{
			Log.logStackTraceDebug(theException);
		}
		// Counts everything queued since the last commitAll, not only the actions added by this
		// call.
		return syncQueue.size();
	}
	
	/**
	 * Makes four passes over one sibling array: onEnter on every element, onExit on those in state
	 * 'c', recursion into each element's children, then onExit on the rest. A 'c' element
	 * therefore exits before any of its descendants is entered, while the others exit after their
	 * whole subtree. An element whose kind has no factory is logged and skipped in each pass.
	 */
	private void executeElements(CodeElement[] array)
	{
		if (array != null)
		{
			CodeElement element;
			ElementHandler2 factory;
			int length;
			length = array.length;
			for(int i = 0; i < length; i++)
			{
				factory = getFactory(array[i]);  
				if(factory != null)
				{
			    	factory.onEnter(array[i], this);
				}
				else
				{
					Log.logLine("2 Something wrong in CodeElementActionController insideProcessCodeElement-- 2 factory not found!");  //NOI18N
				}
			}
			for(int i = 0; i < length; i++)
			{
				if((element = array[i]).getState() == 'c')
				{
					factory = getFactory(array[i]);  
					if(factory != null)
					{
			    		factory.onExit(array[i], this);
					}
					else
					{
						Log.logLine("1 Something wrong in CodeElementActionController insideProcessCodeElement-- factory not found!");  //NOI18N
		
					}
				}			
			}//end for
			
			//process subElements.
			for(int i = 0; i < length; i++)
			{
				processChildren(array[i]);
			}
			for(int i = 0; i < length; i++)
			{
				if((element = array[i]).getState() != 'c')
				{
					factory = getFactory(array[i]);  
					if(factory != null)
					{
						factory.onExit(array[i], this);
		
					}
					else
					{
						Log.logLine("1 Something wrong in CodeElementActionController insideProcessCodeElement-- factory not found!");  //NOI18N
						
					}
				}			
			}//end for
		}
	}

	/**
	 * A null children array ends the recursion for that element; otherwise the children go through
	 * the same four-pass walk.
	 */
	private void processChildren(CodeElement element)
	{
		CodeElement[] children = element.getChildren();
		if (children != null)
		{
			executeElements(children);
		}
	}

	
	/**
	 * Null elements, DefaultRootModel elements and kinds without a factory queue nothing; the
	 * element is marked ignored before its action is queued, so a second call for it does nothing.
	 */
	public void processCodeElement(CodeElement element)
	{
		if (element == null || element instanceof DefaultRootModel)
		{
			return;
		}
		
		ElementHandler2 factory = (ElementHandler2)actionFactories.get(String.valueOf(element.getKind()));
		if (factory != null)
		{
			if (!isIgnored(element))
			{				
				ignore(element);						
				queueCommit(factory.createRenderer(element));			
			}
		}
	}
	
	/**
	 * Works on a snapshot of the queue; a failing applyTo is logged and the loop goes on to the
	 * next action, with the item hooks still called.
	 */
	private void executeSync()
	{
		beforeExecuteSync();
		ElementHandler commands[];
		int count  = syncQueue.size();
		if (count > 0)
		{
			commands = syncQueue.toArray();
			for (int k = 0; k < count; k++)
			{
				beforeExecuteItem(commands[k]);
				Log.logLine("===============commitExecuteSync = " + commands[k].getClass().getName() + " elemt = " + commands[k].getElement().getName2());
				try
				{
					commands[k].applyTo(project);
				}
				catch (Exception e)
				{
					Log.logStackTraceDebug(e);
				}
				afterExecuteItem(commands[k]);
			}
		}
		afterExecuteSync();
	}
	
	/**
	 * Same loop as executeSync but pulls state back with readFrom; it sees the same actions
	 * because commitAll clears the queue only afterwards.
	 */
	private void executePostSync()
	{
		beforePostSync();
		ElementHandler commands[];
		int count  = syncQueue.size();
		if (count > 0)
		{
			commands = syncQueue.toArray();
			for (int k = 0; k < count; k++)
			{
				beforePostItem(commands[k]);
				Log.logLine("================commitPostSync = " + commands[k].getClass().getName() + " elemt = " + commands[k].getElement().getName2());
				try
				{
					commands[k].readFrom(project);
				}
				catch (Exception e)
				{
					Log.logStackTraceDebug(e);
				}
				afterPostItem(commands[k]);
			}
		}
		afterPostSync();
	}	
	
	/**
	 * Every applyTo finishes before any readFrom, and both passes run inside onInit and onDispose;
	 * ignoredElements is left untouched.
	 */
	public void commitAll()
	{
		project.onInit();
		executeSync();
		executePostSync();
		project.onDispose();
		syncQueue.clear();
	}
	
	protected void beforeExecuteSync(){}
	protected void afterExecuteItem(ElementHandler command){}
	protected void afterExecuteSync(){}
	
	protected void beforeExecuteItem(ElementHandler command){}
	
	public void queueCommit(ElementHandler commit)
	{
		syncQueue.add(commit);
	}
	
	protected void beforePostSync(){}
	protected void afterPostItem(ElementHandler command){}
	protected void afterPostSync(){}
	
	protected void beforePostItem(ElementHandler command){}

	/**
	 * Needs a '$' at index 1 or later: "a$b" is true, while "$b", "ab", "" and null are false.
	 */
	public boolean isCodeElementName(String child)
	{
		if (child != null && child.length() > 0 && child.indexOf('$') > 0)
		{
			return true;
		}
		return false;
	}
	
	
	public ElementHandler2 lookupFactory(char kind)
	{
		return (ElementHandler2)actionFactories.get(String.valueOf(kind));
	}
	
	public ElementHandler2 getFactory(CodeElement element)
	{		
		return lookupFactory(element.getKind());
	}

	public void ignore(CodeElement element)
	{
		if (element != null)
		{
			ignoredElements.add(element);
		}
	}

	public boolean isIgnored(CodeElement element)
	{
		if (ignoredElements.contains(element))
		{
			return true;
		}
		return false;
	}

	/**
	 * Cuts up to the first '$' while the remainder still qualifies: "a$b$c" counts 2 ("a$b$c",
	 * then "b$c"), "a$$b" counts 1 because "$b" fails, and null counts 0.
	 */
	public int countNameParts(String name)
	{
		int count = 0;
		while (isCodeElementName(name))
		{
			count += 1;
			int index = name.indexOf('$');
			name = name.substring(index + 1, name.length());
		}
		return count;
	}
}
