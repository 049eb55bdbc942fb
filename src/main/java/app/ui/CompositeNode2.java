/*
 * Package-style tree node that keeps its children twice: once in an ordered list of all elements,
 * and once in typed lists split into nested composites and leaf figures. Adding through setChildAt
 * detaches the child from any other parent, makes this node its parent and fires a create or reply
 * event through the listener group. Removal clears the parent and fires a send or destroy event.
 * reset rebuilds the dotted qualified name from the chain of parents, so it has to run again after
 * a move or rename.
 */
package app.ui;

public abstract class CompositeNode2 extends AbstractNodeContainer {

	/**
	 * Nested composite children, kept apart from leaves; getCompositeAt and getComposites read
	 * from here.
	 */
	private ItemList17 composites;
	/**
	 * Leaf figures only; getChild, getChildCount and indexOf(Figure) count positions in this list,
	 * not in the ordered list.
	 */
	private ElementList6 leaves;
	private String label;
	private ListenerGroup listeners;
	/**
	 * Every child in display order, including ones the typed lists refused; getChildren and
	 * indexOfChild read from here.
	 */
	private OrderedElementList children6;
	private String qualifiedName;
	private boolean enabled;

	public void addNodeListener(MessageEventListener listener)
	{
		listeners.addListener(listener);
	}

	public final String getTypeName()
	{
		return qualifiedName;
	}

	/**
	 * The element leaves the ordered list even when the typed removal below fails or the node is
	 * not selectable. Listeners hear of it only when notify is set and a typed list really dropped
	 * it.
	 */
	public boolean removeChild(CodeElement element, boolean notify)
	{
		children6.remove(element);
		if(isSelectable() && element != null)
		{
			boolean removed = false;
			if(element instanceof CompositeNode2)
			{
				CompositeNode2 compositenode = (CompositeNode2)element;
				removed = removeCompositeChild(compositenode);
			} else
			if(element instanceof Figure)
			{
				Figure f = (Figure)element;
				removed = removeLeaf(f);
			}
			if(notify && removed)
				addChild(element);
			return removed;
		} else
		{
			return false;
		}
	}

	/**
	 * Returns null when index is at or past the leaf count, for example index 3 with three leaves.
	 */
	public Figure getChild(int index)
	{
		Figure figures[] = null;
		if(index < leaves.size())
		{
			figures = leaves.toArray();
		}
		if(figures != null)
			return figures[index];
		else
			return null;
	}

	public int indexOfChild(CodeElement element)
	{
		return children6.indexOf(element);
	}

	public int indexOf(CodeElement element)
	{
		return indexOfChild(element);
	}

	protected void fireCompositeAdded(CompositeNode2 node)
	{
		listeners.fireReply(node);
	}

	/**
	 * A node that already sits under this parent is refused with false. A node under another
	 * parent is first taken out of it with removeChildNow before it joins this one.
	 */
	private boolean addCompositeChild(CompositeNode2 node)
	{
		CodeElement codeelement = node.getParent();
		if(codeelement != null)
			if(codeelement == this)
				return false;
			else
				codeelement.removeChildNow(node);
		boolean added = composites.add(node);
		if(added)
		{
			node.setParent(this);
			fireCompositeAdded(node);
		}
		return added;
	}

	public boolean isExpandable()
	{
		return false;
	}

	protected final boolean removeCompositeChild(CompositeNode2 node)
	{
		boolean removed = composites.remove(node);
		if(removed)
		{
			node.setParent(null);
			fireCompositeRemoved(node);
		}
		return removed;
	}

	public boolean isVisible()
	{
		return false;
	}

	public final char getKind()
	{
		return 'p';
	}

	public CompositeNode2(ProviderSet providerset)
	{
		super(providerset);
		composites = new ItemList17();
		leaves = new ElementList6();
		listeners = null;
		children6 = new OrderedElementList();
		label = "";
		// The group is built around this node and then handed to setListener, so events fired here
		// reach the listeners registered through addNodeListener.
		listeners = new ListenerGroup(this);
		setListener(listeners);
	}

	public CodeElement[] getChildren()
	{
		return children6.toArray();
	}

	protected void fireCompositeRemoved(CompositeNode2 node)
	{
		listeners.fireDestroy(node);
	}

	public boolean insertChild(CodeElement element, int index)
	{
		return children6.moveTo(element, index);
	}

	/**
	 * Walks up the parents, prepending each name and a dot. It stops at a null parent or at a
	 * DefaultRootModel, which adds no name of its own, so a node b under a under the root gives
	 * a.b.
	 */
	public final void reset()
	{
		StringBuffer stringbuffer = new StringBuffer();
		for(CodeElement codeelement = this; codeelement != null;)
		{
			String s = codeelement.getName2();
			stringbuffer.insert(0, s);
			CodeElement codeelement1 = codeelement.getParent();
			if(codeelement1 != null && !(codeelement1 instanceof DefaultRootModel))
			{
				stringbuffer.insert(0, ".");
				codeelement = codeelement1;
			} else
			{
				codeelement = null;
			}
		}

		qualifiedName = stringbuffer.toString();
	}

	public void removeNodeListener(MessageEventListener listener)
	{
		listeners.removeListener(listener);
	}

	public CompositeNode2 getCompositeAt(int index)
	{
		if(index < composites.size())
			return composites.toArray()[index];
		else
			return null;
	}

	public Figure[] getChildren3()
	{
		return leaves.toArray();
	}

	public MessageEventListener[] getNodeListeners()
	{
		return listeners.getListeners();
	}

	protected void fireLeafAdded(Figure f)
	{
		listeners.fireCreate(f);
	}

	public void setLabel(String s)
	{
		label = s;
	}

	private boolean addLeaf(Figure f)
	{
		CodeElement codeelement = f.getParent();
		if(codeelement != null)
			if(codeelement == this)
				return false;
			else
				codeelement.removeChildNow(f);
		boolean added = leaves.add(f);
		if(added)
		{
			f.setParent(this);
			fireLeafAdded(f);
		}
		return added;
	}

	public String getLabel()
	{
		return label;
	}

	public boolean isSelectable()
	{
		return true;
	}

	public int indexOf(Figure f)
	{
		return leaves.indexOf(f);
	}

	public int getChildCount()
	{
		return leaves.size();
	}

	public int getCompositeSize()
	{
		return composites.size();
	}

	public CompositeNode2[] getComposites()
	{
		return composites.toArray();
	}

	/**
	 * The child goes into the ordered list before its type is checked. A non-null child that is
	 * neither a composite nor a figure, or one the typed list refuses, therefore stays in the
	 * ordered list while false is returned.
	 */
	public boolean setChildAt(int index, CodeElement child)
	{
		if(child != null)
		{
			children6.insertAt(index, child);
			if(child instanceof CompositeNode2)
			{
				CompositeNode2 compositenode2 = (CompositeNode2)child;
				return addCompositeChild(compositenode2);
			}
			if(child instanceof Figure)
			{
				Figure f = (Figure)child;
				return addLeaf(f);
			} else
			{
				return false;
			}
		} else
		{
			return false;
		}
	}

	/**
	 * Not a pure query: it adds the child through setChildAt with index -1 and reports whether the
	 * typed list took it.
	 */
	public final boolean canContain(CodeElement child)
	{
		return setChildAt(-1, child);
	}

	protected void fireLeafRemoved(Figure f)
	{
		listeners.fireSend(f);
	}

	public int getCompositeCount()
	{
		return composites.size();
	}

	protected final boolean removeLeaf(Figure f)
	{
		boolean removed = leaves.remove(f);
		if(removed)
		{
			f.setParent(null);
			fireLeafRemoved(f);
		}
		return removed;
	}

	public int getListenerCount()
	{
		return listeners.listenerCount();
	}

	public abstract void updateLayout();

	/** The package's fixed flag, as Figure's for classes. */
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	public boolean isReadOnly()
	{
		return false;
	}

	public int indexOfComposite(CompositeNode2 node)
	{
		return composites.indexOf(node);
	}
}
