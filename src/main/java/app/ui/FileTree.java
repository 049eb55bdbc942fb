package app.ui;

import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/**
  * A tree to display the models
  */
public class FileTree extends TypeAheadTree 
{	
	/**
	 * Expand all the nodes from the given path
	 * @param parent The parent path
	 */
	public void expandAll(TreePath parent) 
	{
		// Children are expanded before their parent, so the deepest nodes open first. Leaves are
		// never passed to expandPath.
		TreeNode node = (TreeNode)parent.getLastPathComponent();
		if (!node.isLeaf()) 
		{
			// Traverse children
			int childCount = node.getChildCount();
			for (int i=0; i<childCount; i++)
			{
				// Each child path is the parent path plus one child. For example, [A, B] with
				// child C gives [A, B, C].
				Object[] path = parent.getPath();
				Object[] newPath = new Object[path.length+1];
				for (int index=0; index < path.length; index++)
					newPath[index] = path[index];
					
				newPath[path.length] = node.getChildAt(i);					
				TreePath childPath = new TreePath(newPath);
				expandAll(childPath);
			}
			expandPath(parent);				
		}
	}
	/**
	 * Return the tooltip text to display at the given mouse event
	 * @param e the mouse event
	 * @return the caption of the node under the mouse, or null
	 */
	public String getToolTipText(MouseEvent e) 
	{
		// If the point is over no row, null is returned and no tooltip is shown.
		TreePath path = getPathForLocation(e.getX(), e.getY());
		if (path != null)
		{
			// Every node is expected to be a DiagramElement4 whose user object is an IconItem; any
			// other node type fails the cast.
			DiagramElement4 m = (DiagramElement4)path.getLastPathComponent();
			return ((IconItem)m.getUserObject()).getCaption();
		}
		return null;
	}
	/**
	 * Select the given node
	 * @param node 
	 */
	public void selectNode(DiagramElement4 node) 
	{
		// Ancestors are inserted at the front, so the path runs from the root down. For example, C
		// under B under root A gives [A, B, C].
		Vector path = new Vector();
		path.add(node);
		TreeNode tn = node.getParent();
		while (tn != null) 
		{
			path.insertElementAt(tn, 0);
			tn = tn.getParent();
		}
		setSelectionPath(new TreePath(path.toArray()));
	}
	
	/**
	 * Requests to collapse the root are ignored here as well as in collapseRow and collapseAll.
	 */
	public void collapsePath(TreePath path) 
	{
		// never collapse the root node
		// this would lead to a tree with no visible nodes
		if (path.getLastPathComponent().equals(getModel().getRoot()))
			return;
			
		super.collapsePath(path);
	}	
	
	/**
	 * This is a depth-first search that checks a node before its children and returns the first
	 * match. A node with no full path is not matched, but its children are still searched. The
	 * comparison is a plain string compare, so the path argument must already be absolute.
	 */
	private DiagramElement4 findNode(DiagramElement4 parent, String path) 
	{
		DiagramElement4 result = null;
		String filePath = ((IconItem)parent.getUserObject()).getFullPath();

		if (filePath != null &&  
			new File(filePath).getAbsolutePath().equals(path))
		{				
			result = parent;
		}	
		else
		{
			Enumeration iter = parent.children();
			while (iter.hasMoreElements())
			{
				result = findNode((DiagramElement4)iter.nextElement(), path);
				if (result != null)
					break;	
			}	
		}
		return result;
	}	
	
	public void collapseAll()
	{
		// collapse all except the root node
		TreePath path = getPathForRow(0);
		// Row 0 is the topmost visible row, and the walk starts from there.
		collapseAll(path);
	}
	
	/**
	 * Everything below row 0 is expanded, the deepest nodes first.
	 */
	public void expandAll()
	{
		TreePath path = getPathForRow(0);
		expandAll(path);
	}  		
	/**
	 * Collapse the given row
	 * @param row 
	 */
	public void collapseRow(int row)  
	{
		// never collapse the root node
		// this would lead to a tree with no visible nodes
		if (row == 0)
			return;

		// Row 0 is the root row, which the check above keeps expanded.
		super.collapseRow(row); //pass it on
	}	

	/**
	 * Find the node for the given file path
	 * @param filePath  the file path to search
	 * @return node
	 */
	public DiagramElement4 findNode(String filePath)
	{
		// The query is made absolute the same way as the stored paths, so both sides compare
		// equal.
		DiagramElement4 node = 
				findNode((DiagramElement4)getModel().getRoot(),
								new File(filePath).getAbsolutePath());
		return node;				
	}
	
	private void configure()
	{
		// Any non-null text registers the tree for tooltips. The text actually shown comes from
		// getToolTipText(MouseEvent).
		setToolTipText(" ");	
		setShowsRootHandles(false);				
		setCellRenderer(new TreeNodeRenderer8());
	}
	
	public FileTree(ElementTreeModel displayModel)
	{ 
		super(displayModel);
		configure();
	}	
	
	/**
	 *  Collapses all descendants of the given path.
	 *  The root node itself is never collapsed.
	 *
	 *  @param parent	parent path
	 */
	public void collapseAll(TreePath parent) 
	{
		// Traverse children
		TreeNode node = (TreeNode)parent.getLastPathComponent();
		// Descendants are collapsed before their parent. The root is found by identity and is
		// skipped.
		if (!node.isLeaf()) 
		{
			int childCount = node.getChildCount();
			for (int j=0; j<childCount; j++) 
			{
				Object[] path = parent.getPath();
				Object[] newPath = new Object[path.length+1];
				for (int index=0; index < path.length; index++)
					newPath[index] = path[index];
					
				newPath[path.length] = node.getChildAt(j);						
				TreePath childPath = new TreePath(newPath);
				collapseAll(childPath);
			}
			
			// never collapse the root node
			// doing so would make the tree entirely invisible
			if (!(node == getModel().getRoot()))
				collapsePath(parent);	
		}
	}
	
	public FileTree() 
	{ 
		// No model is supplied here.
		super(null);
		configure();
	}
}
