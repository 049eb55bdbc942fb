/*
 * Adapts an array of NamedIconList objects to Swing's TreeModel as a fixed two-level tree: a root
 * string, one node per array entry, and the items of each list beneath it. Every query first
 * checks for the root key, then for a NamedIconList, and treats any other node as a leaf with no
 * children. The listener and edit methods do nothing, so no change events are ever fired.
 */
package app.ui;

import java.util.Arrays;

import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class ArrayTreeModel
implements TreeModel
{
	/**
	 * The array is kept as passed, not copied, so later changes to it show up in queries but fire
	 * no events.
	 */
	private NamedIconList[] children;
	private static final String ROOT_KEY = "root";

	public void removeTreeModelListener( TreeModelListener listener )
	{
	}

	public Object getChild( Object parent, int index )
	{
		if( ROOT_KEY.equals( parent ) )
		{
			// An index past the end gives null rather than an exception.
			return ( index < children.length ) ? children[ index ] : null;
		}
		else if( parent instanceof NamedIconList )
		{
			return ( (NamedIconList)parent).get( index );
		}
		else
		{
			return null;
		}
	}

	public Object getRoot()
	{
		return ROOT_KEY;
	}

	public void addTreeModelListener( TreeModelListener listener )
	{
	}

	public boolean isLeaf( Object node )
	{
		if( ROOT_KEY.equals( node ) )
		{
			return false;
		}
		else if( node instanceof NamedIconList )
		{
			NamedIconList list = (NamedIconList)node;
			// An empty list is reported as a leaf even though it is a list node.
			return list.size() == 0;
		}

		return true;
	}

	public int getIndexOfChild( Object parent, Object child )
	{
		// The root and NamedIconList parents are searched. Any other parent returns 0.
		if( ROOT_KEY.equals( parent ) )
		{
			// Matching uses equals, so a child not in the array gives -1.
			return Arrays.asList( children ).indexOf( child );
		}
		return parent instanceof NamedIconList ? ( (NamedIconList)parent ).indexOf( child ) : 0;
	}

	public void valueForPathChanged( TreePath path, Object newValue )
	{
	}

	public int getChildCount( Object parent )
	{
		if( ROOT_KEY.equals( parent ) )
		{
			return children.length;
		}
		else if( parent instanceof NamedIconList )
		{
			NamedIconList list = (NamedIconList)parent;
			return list.size();
		}

		return 0;
	}

	protected ArrayTreeModel( NamedIconList[] children )
	{
		this.children = children;
	}
}
