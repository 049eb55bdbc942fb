/*
 * Serves a two-level Swing tree. The root is the current template, or the NO_TEMPLATE string when
 * none is set; its children are the nine diagram groups built in the constructor, and each group's
 * children are the generator options filed under it. setTemplate empties every group and files
 * each option under the first group whose name equals its output directory, leaving out options
 * that match no group. Root checks use ==, so only the exact template object or the NO_TEMPLATE
 * constant acts as root. Listener registration and the fire methods share listenerList, keyed by
 * the TreeModelListener class that loadClass resolves once and caches.
 */
package app.ui;

import javax.swing.event.EventListenerList;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * Tree model of the supported diagrams. The template's items are sorted
 *  under the diagram node whose name matches their output directory.
 */
public class DiagramTreeModel implements TreeModel
{
	protected EventListenerList listenerList = new EventListenerList();
	/**
	 * getRoot returns this while no template is set; it is compared by identity, so an equal
	 * string built elsewhere is not the root.
	 */
	public static final String NO_TEMPLATE = "No template";
	/**
	 * The constructor fills this array and nothing replaces it. getChild indexes it directly, so a
	 * root child index outside 0..8 throws.
	 */
	private ToolItemGroup[] diagramNodes = new ToolItemGroup[9];
	private ObjectListWrapper template;

	private void fireTreeStructureChanged(Object changedNode, TreePath treePath)
	{
		Object[] listeners = listenerList.getListenerList();
		TreeModelEvent e = null;
		// listenerList stores class and listener in pairs, so the loop walks back two slots at a
		// time and notifies the most recently added listener first. One event is built on the
		// first match and shared by all listeners.
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			// The listener class is resolved by name on first use and cached in
			// treeModelListenerClass, and matching is by identity.
			if (listeners[i] == (treeModelListenerClass == null ? (treeModelListenerClass = loadClass("javax.swing.event.TreeModelListener")) : treeModelListenerClass))
			{
				if (e == null)
				{

					e = new TreeModelEvent(changedNode, treePath);
				}
				((TreeModelListener)listeners[i + 1]).treeStructureChanged(e);
			}
		}
	}

	/**
	 * Replaces current template and rebuilds to tree structure
	 * @param aTemplate
	 */
	public void setTemplate(ObjectListWrapper aTemplate)
	{
		template = aTemplate;
		for (int i = 0; i < diagramNodes.length; i++)
		{

			// Groups are cleared before the null check, so a null template leaves all nine empty.
			// No listener is notified here.
			diagramNodes[i].clearItems();
		}
		if (template != null)
		{

			int size = template.size();
			for (int i = 0; i < size; i++)
			{

				GeneratorOptions option = template.getItem(i);
				for (int j = 0; j < diagramNodes.length; j++)
				{

					// Matching is exact and case-sensitive, and the break files an option in at
					// most one group, so output directory "ClassDiagram" goes to diagramNodes[1].
					// Output directories must be non-null.
					if (option.getOutputDir().equals(diagramNodes[j].getName()))
					{

						diagramNodes[j].addItem(option);
						break;
					}
				}
			}
		}
	}

	static java.lang.Class loadClass(java.lang.String name)
	{
		try
		{
			// A missing class surfaces as a NoClassDefFoundError carrying the original message.
			return Class.forName(name);
		}
		catch (java.lang.ClassNotFoundException e)
		{
			throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

	protected void fireTreeStructureChanged(Object source, Object[] path, int[] childIndices, Object[] children)
	{
		Object[] listeners = listenerList.getListenerList();
		TreeModelEvent e = null;

		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == (treeModelListenerClass == null ? (treeModelListenerClass = loadClass("javax.swing.event.TreeModelListener")) : treeModelListenerClass))
			{
				if (e == null)
				{

					e = new TreeModelEvent(source, path, childIndices, children);
				}
				((TreeModelListener)listeners[i + 1]).treeStructureChanged(e);
			}
		}
	}

	public int getIndexOfChild(Object userObject, Object toolItemGroup)
	{
		// For the root, the child's position is found by identity, and 0 is returned when the
		// child is none of the groups. For a group, the child must be a GeneratorOptions or the
		// cast throws. Any other parent gives 0.
		if (userObject == template || userObject == NO_TEMPLATE)
		{
			int index = 0;
			for (int i = 0; i < diagramNodes.length; i++)
			{

				if (diagramNodes[i] == toolItemGroup)
				{
					index = i;
					break;
				}
			}
			return index;
		}
		else if (userObject instanceof ToolItemGroup)
		{

			return ((ToolItemGroup)userObject).indexOfItem((GeneratorOptions)toolItemGroup);
		}
		return 0;
	}

	/**
	 * Return number of children that is specific diagram has
	 * @param object a diagram
	 */
	public int getChildCount(Object object)
	{
		if (object == template || object == NO_TEMPLATE)
		{
			// The root always reports all nine groups, including empty ones.
			return diagramNodes.length;
		}
		else if (object instanceof ToolItemGroup)
		{

			return ((ToolItemGroup)object).getItemCount();
		}
		return 0;
	}

	protected void fireTreeNodesInserted(Object source, Object[] path, int[] childIndices, Object[] children)
	{
		Object[] listeners = listenerList.getListenerList();
		TreeModelEvent e = null;
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == (treeModelListenerClass == null ? (treeModelListenerClass = loadClass("javax.swing.event.TreeModelListener")) : treeModelListenerClass))
			{
				if (e == null)
				{

					e = new TreeModelEvent(source, path, childIndices, children);
				}
				((TreeModelListener)listeners[i + 1]).treeNodesInserted(e);
			}
		}
	}

	/**
	 * Edits made in the tree are ignored and nothing in the model changes.
	 */
	public void valueForPathChanged(TreePath treePath, Object object)
	{
	}

	/**
	 * Constructor for the class
	 */
	public DiagramTreeModel()
	{

		// Initially a tree contains supported diagrams nodes
		diagramNodes[0] = new ToolItemGroup("UseCaseDiagram");
		// Array order fixes each group's index under the root, from UseCaseDiagram at 0 to
		// TextualAnalysis at 8.
		diagramNodes[1] = new ToolItemGroup("ClassDiagram");
		diagramNodes[2] = new ToolItemGroup("SequenceDiagram");
		diagramNodes[3] = new ToolItemGroup("CollaborationDiagram");
		diagramNodes[4] = new ToolItemGroup("StateDiagram");
		diagramNodes[5] = new ToolItemGroup("ActivityDiagram");
		diagramNodes[6] = new ToolItemGroup("ComponentDiagram");
		diagramNodes[7] = new ToolItemGroup("DeploymentDiagram");
		diagramNodes[8] = new ToolItemGroup("TextualAnalysis");
	}

	/**
	 * @see TreeModel#isLeaf(Object)
	 */
	public boolean isLeaf(Object object)
	{
		if (object == template || object == NO_TEMPLATE)
		{
			return false;
		}
		else if (object instanceof ToolItemGroup)
		{

			// A group with no filed options shows as a leaf.
			return ((ToolItemGroup)object).getItemCount() == 0;
		}
		// Anything that is neither root nor group, such as a GeneratorOptions item, is a leaf.
		return true;
	}

	/**
	 * Returns the template as root, or NO_TEMPLATE when none is set.
	 */
	public Object getRoot()
	{
		return template == null ? NO_TEMPLATE : template;
	}

	protected void fireTreeNodesRemoved(Object source, Object[] path, int[] childIndices, Object[] children)
	{
		Object[] listeners = listenerList.getListenerList();
		TreeModelEvent e = null;
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == (treeModelListenerClass == null ? (treeModelListenerClass = loadClass("javax.swing.event.TreeModelListener")) : treeModelListenerClass))
			{
				if (e == null)
				{

					e = new TreeModelEvent(source, path, childIndices, children);
				}
				((TreeModelListener)listeners[i + 1]).treeNodesRemoved(e);
			}
		}
	}

	protected void fireTreeNodesChanged(Object source, Object[] path, int[] childIndices, Object[] children)
	{
		Object[] listeners = listenerList.getListenerList();
		TreeModelEvent e = null;
		for (int i = listeners.length - 2; i >= 0; i -= 2)
		{
			if (listeners[i] == (treeModelListenerClass == null ? (treeModelListenerClass = loadClass("javax.swing.event.TreeModelListener")) : treeModelListenerClass))
			{
				if (e == null)
				{

					e = new TreeModelEvent(source, path, childIndices, children);
				}
				((TreeModelListener)listeners[i + 1]).treeNodesChanged(e);
			}
		}
	}

	/**
	 * @see TreeModel#removeTreeModelListener(TreeModelListener)
	 */
	public void removeTreeModelListener(TreeModelListener l)
	{
		listenerList.remove((treeModelListenerClass == null ? (treeModelListenerClass = loadClass("javax.swing.event.TreeModelListener")) : treeModelListenerClass), l);
	}

	public TreeModelListener[] getTreeModelListeners()
	{

		return ((TreeModelListener[])listenerList.getListeners(treeModelListenerClass == null ? (treeModelListenerClass = loadClass("javax.swing.event.TreeModelListener")) : treeModelListenerClass));
	}

	/**
	 * @see TreeModel#addTreeModelListener(TreeModelListener)
	 */
	public void addTreeModelListener(TreeModelListener l)
	{
		// Registration uses the TreeModelListener class as its key, the same key the fire methods
		// match.
		listenerList.add((treeModelListenerClass == null ? (treeModelListenerClass = loadClass("javax.swing.event.TreeModelListener")) : treeModelListenerClass), l);
	}

	/**
	 * @see TreeModel#getChild(Object, int)
	 */
	public Object getChild(Object fromObject, int start)
	{
		if (fromObject == template || fromObject == NO_TEMPLATE)
		{
			// start is used directly as the group index.
			return diagramNodes[start];
		}
		else if (fromObject instanceof ToolItemGroup)
		{

			return ((ToolItemGroup)fromObject).getItem(start);
		}
		return null;
	}
	/**
	 * The field is static, so once the class is resolved every instance shares it.
	 */
	static Class treeModelListenerClass;
}
