/*
 * Tree node for a type that owns an ordered list of child TypeNodes and two name lists: package
 * names, seeded with java.lang, and class names. buildIndex resolves each listed name against the
 * tree's root PackageNode3 and caches the results in two maps, which findPackage and findClass
 * read; the cache stays until clearIndex. addChild and removeChild keep each child's parent link
 * in step with the list. getLabel builds a qualified name by walking up the parents.
 */
package app.ui;

import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

public class TypeNode extends TreeNode5 implements ElementFinder {

	/**
	 * Uses Vector.contains, so matching is by equals.
	 */
	public boolean containsChild(TypeNode dn) {
		return children7.contains(dn);
	}

	public TypeNode findClass(String s) 
	{
		this.buildIndex();
		return (TypeNode)this.classesByName.get(s);
	}

	public PackageNode3 findPackage(String s) 
	{
		this.buildIndex();
		return (PackageNode3)this.packagesByName.get(s);
	}

	public String[] getClassNames() 
	{
		return (String[])this.classNames.toArray(new String[this.classNames.size()]);
	}

	public String[] getPackageNames() 
	{
		return (String[])this.packageNames.toArray(new String[this.packageNames.size()]);
	}

	public int getChildCount()
	{
		return this.children7.size();
	}

	/**
	 * Names added after the maps exist are not indexed until clearIndex is called; the root must
	 * be a PackageNode3 for the cast below to succeed.
	 */
	public void buildIndex() 
	{
		if (this.classesByName != null && this.packagesByName != null)
			return;

		this.classesByName = new HashMap();
		this.packagesByName = new HashMap();
		PackageNode3 p = null;
		TreeNode5 aux = this.getParent();
		// Climbs to the topmost ancestor; with no parent at all, p is null and every resolved
		// value is null.
		while (aux != null && aux.getParent() != null)
			aux = aux.getParent();
		p = (PackageNode3) aux;

		// Add packages
		String packageName = null;
		for(Iterator iterator = this.packageNames.iterator(); iterator.hasNext(); )
		{
			packageName = (String) iterator.next();
			packagesByName.put(packageName, resolvePackage(packageName, p));
		}

		// Add classes
		String className = null;
		for(Iterator iterator = this.classNames.iterator(); iterator.hasNext(); )
		{
			className = (String) iterator.next();
			classesByName.put(className, resolveClass(className, p));
		}
	}

	public boolean addChild(TypeNode dn)
	{		
		// A child already present is rejected, so the list holds no duplicates.
		if (this.containsChild(dn))
			return false;

		// Detaching from the old parent first keeps the node from staying in its old parent's
		// list.
		TreeNode5 parent = dn.getParent();
		if (parent != null)
		{
			if (parent instanceof PackageNode3)
				((PackageNode3)parent).removeChild(dn);
			else if (parent instanceof TypeNode)
				((TypeNode)parent).removeChild(dn);
		}

		boolean retValue = children7.add(dn);
		if (retValue)
		{
			dn.setParent(this);
		}

		return retValue;
	}

	public boolean isExternal()
	{
		return this.external;
	}

	public TypeNode getChild(int i)
	{
		// An index at or past the count gives null; a negative index still reaches Vector.get and
		// throws.
		return i < this.getChildCount() ? (TypeNode) this.children7.get(i) : null;
	}

	public Iterator getChildIterator()
	{
		return this.children7.iterator();
	}

	public TypeNode findOrCreateChild(String childName, boolean create)
	{
		Iterator iterator = getChildIterator();
		TypeNode childDn = null;
		// The first child whose name equals childName wins.
		while(iterator.hasNext())
		{
			TypeNode dn = (TypeNode) iterator.next();
			if (dn.getName().equals(childName))
			{
				childDn = dn;
				break;
			}
		}

		// An existing child is always returned. When no name matches, a new child is added only
		// when create is true; otherwise null is returned.
		if (childDn != null || (!create))
			return childDn;
		else
		{
			TypeNode newChildDN = createChild(childName);
			this.addChild(newChildDN);
			return newChildDN;
		}
	}

	public void addPackageName(String name)
	{
		if (!this.packageNames.contains(name))
			this.packageNames.add(name);
	}
	
	

	/**
	 * For "a.b.C" it calls createElement for a, then b below p, and asks the result for class C; a
	 * single token "C" is looked up directly in p; a null or blank name gives null.
	 */
	private static TypeNode resolveClass(String className, PackageNode3 p)
	{
		TypeNode aux = null;
		PackageNode3 pp = p;
		String auxName = null;
		if (className != null && className.trim().length() > 0)
		{
			StringTokenizer st = new StringTokenizer(className, ".");
			while (st.hasMoreTokens() && pp != null)
			{
				auxName = st.nextToken();
				// Only segments before the last one are treated as packages.
				if (st.hasMoreTokens())
					pp = pp.createElement(auxName);
			}
			if (pp !=null)
				aux = pp.findClass(auxName, null);
		}
		return aux;
	}

	public boolean removeChild(TypeNode dn)
	{
		if (!this.containsChild(dn))
			return false;
		// Only a child whose parent link points here is detached; its link is cleared before it is
		// removed from the list.
		if (dn.getParent() == this)
		{
			dn.setParent((TreeNode5) null);
			return this.children7.remove(dn);
		}
		else
			return false;
	}

	
	/**
	 * Applies createElement segment by segment, so "java.lang" calls createElement("java") on p,
	 * then createElement("lang") on that result; a null or blank name returns p itself.
	 */
	private static PackageNode3 resolvePackage(String packageName, PackageNode3 p)
	{
		PackageNode3 pp = p;
		if (packageName != null && packageName.trim().length() > 0)
		{
			StringTokenizer st = new StringTokenizer(packageName, ".");
			String auxName = null;
			while (st.hasMoreTokens() && pp != null)
			{
				auxName = st.nextToken();
				pp = pp.createElement(auxName);
			}
		}
		return pp;
	}

	
	public TypeNode findChild(String data) {
		return this.findOrCreateChild(data, false);
	}

	public void setSourceName(String name) {
		this.sourceName = name;
	}

	public int indexOfChild(TypeNode child) {
		return children7.indexOf(child);
	}

	
	public ObservableNode getData() {
		return data;
	}

	public void setData(ObservableNode data) {
		this.data = data;
	}

	public String getSourceName()
	{
		return this.sourceName;
	}

	/**
	 * A class Inner under Outer under package app.ui gives "app.ui.Outer$Inner"; an empty prefix
	 * adds no separator, and a null name yields "".
	 */
	public String getLabel()
	{
		StringBuffer sb = new StringBuffer();
		String name = this.getName();
		if (name != null)
		{
			sb.insert(0, name);
			TreeNode5 parent = this.getParent();
			if (parent instanceof PackageNode3)
			{
				String prefix = ((PackageNode3)parent).getLabel().trim();
				if (prefix.length() > 0)
				{
					sb.insert(0, ".");
					sb.insert(0, prefix);
				}
			}
			else if (parent instanceof TypeNode)
			{
				String prefix = ((TypeNode)parent).getLabel().trim();
				if (prefix.length() > 0)
				{
					sb.insert(0, "$");
					sb.insert(0, prefix);
				}
			}
		}
		return sb.toString();
	}

	public void addClassName(String name)
	{
		if (!this.classNames.contains(name))
			this.classNames.add(name);
	}

	/**
	 * Only builds the node; findOrCreateChild is what attaches it.
	 */
	public TypeNode createChild(String childName)
	{
		TypeNode dn = new TypeNode();
		dn.setName(childName);
		return dn;
	}

	public PackageNode3 getTree()
	{
		// Requires a parent, because the call goes straight to it.
		return this.getParent().getTree();
	}

	public TypeNode()
	{
		this.classNames = new Vector();
		this.packageNames = new Vector();
		// Every node starts with java.lang in its package list.
		addPackageName("java.lang");
	}

	public void setExternal(boolean ext)
	{
		this.external = ext;
	}

	public void clearIndex()
	{
		this.classesByName = null;
		this.packagesByName = null;
	}
	

	private boolean external;

	private String sourceName;
	private ObservableNode data;
	private final Vector children7 = new Vector();
	/**
	 * Null means the index is not built; buildIndex fills both maps and clearIndex empties both.
	 */
	private HashMap classesByName;

	private final Vector classNames;
	private HashMap packagesByName;
	private final Vector packageNames;
}
