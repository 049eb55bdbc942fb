/*
 * Presents a project descriptor as a Swing tree model. The root's five children come from its
 * model, status, editor, layout and folder getters, and each of those is a collection whose
 * entries become the next level down. Every query dispatches on the runtime type of the node
 * through the same instanceof chain, so a node type added to one method must be added to getChild,
 * getChildCount and getIndexOfChild alike. The only state is the root set through setRoot, and
 * nothing here is cached, so each call reads the live collections.
 */
package app.ui;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * The root always has exactly five branches in a fixed order. getIndexOfChild, getChild and
 * getChildCount must keep that order in step.
 */
public class ModelTreeModel2 implements TreeModel
{
	/**
	 * Stays null until setRoot is called, and getRoot then returns null.
	 */
	private ProjectDescriptor root;
	/**
	 * Listeners are not stored, so this model never sends change events.
	 */
	public void removeTreeModelListener(TreeModelListener l)
	{
	}
	public int getIndexOfChild(Object parent, Object child)
	{
		// -1 means the child is not under that parent or has an unexpected type.
		int index = -1;
		// Under the root the index is chosen by the child's type, not by identity, so any
		// ElementList35 gives 0 even if another project owns it.
		if(parent instanceof ProjectDescriptor)
		{
			if(child instanceof ElementList35)
			{
				index = 0;
			}
			else if(child instanceof ItemCollection4)
			{
				index = 1;
			}
			else if(child instanceof StateList)
			{
				index = 2;
			}
			else if(child instanceof ValueSourceCollection)
			{
				index = 3;
			}
			else if(child instanceof ElementCollection6)
			{
				index = 4;
			}
		}
		else if(parent instanceof ElementList35)
		{
			ElementList35 em = (ElementList35) parent;
			// Below the root the lookup goes to the parent's own index method. A child of the
			// wrong type keeps -1 without asking the collection.
			if(child instanceof Validatable)
			{
				Validatable validatable = (Validatable) child;
				index = em.indexOf6(validatable);
			}
		}
		else if(parent instanceof ItemCollection4)
		{
			ItemCollection4 ci = (ItemCollection4) parent;
			if(child instanceof NamedItem8)
			{
				NamedItem8 v = (NamedItem8) child;
				index = ci.indexOf(v);
			}
		}
		else if(parent instanceof StateList)
		{
			StateList rb = (StateList) parent;
			if(child instanceof ResettableNamed)
			{
				ResettableNamed namedRule = (ResettableNamed) child;
				index = rb.indexOf9(namedRule);
			}
		}
		else if(parent instanceof ValueSourceCollection)
		{
			ValueSourceCollection eb = (ValueSourceCollection) parent;
			if(child instanceof ValueSource2)
			{
				ValueSource2 v = (ValueSource2) child;
				index = eb.indexOf(v);
			}
		}
		else if(parent instanceof ElementCollection6)
		{
			ElementCollection6 cvb = (ElementCollection6) parent;
			if(child instanceof ConfigurableItem)
			{
				ConfigurableItem option = (ConfigurableItem) child;
				index = cvb.indexOf(option);
			}
		}		
		return(index);
	}
	/**
	 * Edits from the tree are ignored.
	 */
	public void valueForPathChanged(TreePath path, Object newValue)
	{
	}
	/**
	 * No listeners are stored, so a view showing this model is not told that the root changed.
	 */
	public void setRoot(ProjectDescriptor root)
	{
		this.root = root;
	}
	public Object getChild(Object parent, int index)
	{
		Object o = null;

		if(parent instanceof ProjectDescriptor)
		{
			ProjectDescriptor hp = (ProjectDescriptor) parent;
			// Indexes 0 to 4 give the five branches in the order getIndexOfChild reports them. Any
			// other index, negative ones included, falls to default and gives null.
			switch(index)
			{
				case 0: o = hp.getModel();
					break;
				case 1: o = hp.getStatus();
					break;
				case 2: o = hp.getEditor();
					break;
				case 3: o = hp.getLayout();
					break;
				case 4: o = hp.getFolder();
					break;
				default:
				break;
			}
		}
		else if(parent instanceof ElementList35)
		{
			ElementList35 em = (ElementList35) parent;
			// Only the upper bound is checked here. An index at or past the count returns null.
			if (index < em.size15())
			{
				o = em.getAt(index);
			}
		}
		else if(parent instanceof ItemCollection4)
		{
			ItemCollection4 ci = (ItemCollection4) parent;
			if (index < ci.size())
			{
				o = ci.getItem(index);
			}
		}
		else if(parent instanceof StateList)
		{
			StateList rb = (StateList) parent;
			if (index < rb.countStates())
			{
				o = rb.getState(index);
			}
		}
		else if(parent instanceof ValueSourceCollection)
		{
			ValueSourceCollection eb = (ValueSourceCollection) parent;
			if (index < eb.size())
			{
				o = eb.get(index);
			}
		}
		else if(parent instanceof ElementCollection6)
		{
			ElementCollection6 cvb = (ElementCollection6) parent;
			if (index < cvb.size())
			{
				o = cvb.get(index);
			}
		}
		return(o);
	}
	public int getChildCount(Object parent)
	{
		int count = 0;
		if(parent instanceof ProjectDescriptor)
		{
			// This count must match the five cases in getChild.
			count = 5;
		}
		else if(parent instanceof ElementList35)
		{
			ElementList35 em = (ElementList35) parent;
			// Each count uses the same size method that bounds getChild, so a child index below
			// the count always reaches a get call.
			count = em.size15();
		}
		else if(parent instanceof ItemCollection4)
		{
			ItemCollection4 ci = (ItemCollection4) parent;
			count = ci.size();
		}
		else if(parent instanceof StateList)
		{
			StateList rb = (StateList) parent;
			count = rb.countStates();
		}
		else if(parent instanceof ValueSourceCollection)
		{
			ValueSourceCollection eb = (ValueSourceCollection) parent;
			count = eb.size();
		}
		else if(parent instanceof ElementCollection6)
		{
			ElementCollection6 cvb = (ElementCollection6) parent;
			count = cvb.size();
		}
		return(count);
	}
	public void addTreeModelListener(TreeModelListener l)
	{
	}
	public Object getRoot()
	{
		return(root);
	}
	public boolean isLeaf(Object node)
	{
		// Empty collections and unknown objects are leaves, while the root never is.
		return(getChildCount(node) == 0);
	}
}
