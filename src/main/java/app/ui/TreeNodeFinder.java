/*
 * Finds a composite node in a tree by its exact label. Label segment counts from JdtElementHelper
 * prune the search: it descends only through nodes whose labels have fewer segments than the
 * target and compares labels only when the counts are equal. The setters only delegate to the
 * superclass, and updateLayout does nothing.
 */
package app.ui;

public class TreeNodeFinder extends ViewWrapper2
{
	public void setLabel(String labelText)
	{
		super.setLabel(labelText);
	}

	/**
	 * A null label returns null. Otherwise the top-level composites are tried in order, and the
	 * first match found depth-first is returned.
	 */
	public CompositeNode2 findElement(String label)
	{
		if (label == null)
		{
			return null;
		}
		CompositeNode2[] nodes = getComposites();
		int num = JdtElementHelper.getInstance().countSegments(label);
		for (int i = 0; i < nodes.length; i++)
		{
			CompositeNode2 node = nodes[i];
			CompositeNode2 found = findNodeRecursive(node, label, num);
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}

	public void setName(String n)
	{
		super.setName(n);
	}

	TreeNodeFinder(ProviderSet owner)
	{
		super(owner);
	}

	public void updateLayout()
	{
	}

	public void setParent(CodeElement item)
	{
		super.setParent(item);
	}

	/**
	 * Example: if the target counts 3 segments, a child counting 2 has its children searched, a
	 * child counting 3 is compared by label, and a child counting 4 ends that branch with null.
	 */
	private CompositeNode2 findNodeRecursive(CompositeNode2 child, String label, int num)
	{
		int childnum = JdtElementHelper.getInstance().countSegments(child.getLabel());
		if (childnum > num)
		{
			return null;
		}
		if (childnum < num)
		{
			CompositeNode2[] nodes = child.getComposites();
			for (int j = 0; j < nodes.length; j++)
			{
				CompositeNode2 n = nodes[j];
				CompositeNode2 result = findNodeRecursive(n, label, num);
				if (result != null)
				{
					return result;
				}
			}
		}
		else if (childnum == num)
		{
			if (child.getLabel().equals(label))
			{
				return child;
			}
		}
		return null;
	}

	public void setRenderer(ElementRenderer r)
	{
		super.setRenderer(r);
	}

	public void setLevel(int level)
	{
		super.setLevel(level);
	}
}
