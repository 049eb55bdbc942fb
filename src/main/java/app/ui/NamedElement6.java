/*
 * Gives a model element an identifier from IdGenerator2, assigned at construction, and an optional
 * alias. It resolves names through a tree made of its children, its composites and its figures.
 * Each lookup stops at the first match, so an earlier entry wins over a later one with the same
 * name. create and open compare against aliases (getDefaultName), obtain compares against
 * identifiers (getActiveName), and getByName reports the element that holds a matching child.
 * obtain, open and getByName cast composites to NamedElement6 and figures to NamedElement5, so any
 * other type there throws ClassCastException.
 */
package app.ui;

/**
An element with a generated id and a name that can look up elements
by either among its children, composites and figures.
*/
public class NamedElement6 extends QualifiedNameElement implements ModelRepository2
{	
	/**
	 * Returned by getActiveName and matched by obtain. setActive overwrites it.
	 */
	private String id;
	/**
	 * Returned by getDefaultName. It starts null, so a new element matches no alias until
	 * deleteByName assigns one.
	 */
	private String alias;

	NamedElement6(ProviderSet context)
	{
		super(context);

		id = IdGenerator2.nextBase64Id();
		alias = null;
	}

	public void deleteByName(String name)
	{
		// Only stores the given name as the alias; no element is detached here.
		alias = name;
	}

	/**
	 * Checks direct children by alias first. Only when none match and recurse is true does it
	 * descend, asking each composite in turn and then each figure to run their own create. For
	 * example, with composites A and B and no matching child, A's search finishes before B is
	 * asked. A null alias returns null at once.
	 */
	public CodeElement create(String alias, boolean recurse)
	{
		CodeElement node = null;
		
		if(alias != null)
		{
			CodeElement[] children = getChildren();
		
			if(children != null)
			{
				int last = children.length;
			
				for(int i = 0; node == null && i < last; i++)
				{
					CodeElement current = children[i];
				
					// Each child is cast to ModelRepository2 to read its alias, so a child of any
					// other type throws ClassCastException.
					if(alias.equals(((ModelRepository2) current).getDefaultName()) == true)
					{
						node = current;
					}
				}
			}
		
			if(node == null && recurse == true)
			{
				CompositeNode2[] levels = this.getComposites();
				int last = 0;
			
				if(levels != null)
				{
					last = levels.length;
				
					for(int i = 0; node == null && i < last; i++)
					{
						CompositeNode2 current = levels[i];
					
						node = ((ModelRepository2) current).create(alias, true);
					}
				}
			
				if(node == null)
				{
					Figure[] figures = this.getChildren3();
				
					if(figures != null)
					{
						last = figures.length;
						
						for(int i = 0; node == null && i < last; i++)
						{
							Figure current = figures[i];
							
							node = ((ModelRepository2) current).create(alias, true);
						}					
					}
				}
			}
		}

		return node;
	}
	
	/**
	 * Unlike create, this checks every composite and figure at this level for a matching
	 * identifier before descending into any of them. A shallow match therefore beats a deeper one
	 * inside an earlier branch.
	 */
	public CodeElement obtain(String name, boolean recurse)
	{
		CodeElement node = null;
		
		if(name != null)
		{
			CompositeNode2[] levels = this.getComposites();
		
			if(levels != null)
			{
				int last = levels.length;
			
				for(int i = 0; node == null && i < last; i++)
				{
					NamedElement6 current = (NamedElement6) levels[i];
				
					if(name.equals(current.getActiveName()) == true)
					{
						node = current;
					}
				}
			}
			
			// figures stays null when a composite already matched. Otherwise the array is reused
			// by the recursive pass below, so getChildren3 is called at most once.
			Figure[] figures = null;
			
			if(node == null)
			{
				figures = this.getChildren3();
			
				if(figures != null)
				{
					int last = figures.length;
					
					for(int i = 0; node == null && i < last; i++)
					{
						NamedElement5 current = (NamedElement5) figures[i];
					
						if(name.equals(current.getActiveName()) == true)
						{			
							node = current;
						}
					}					
				}
			}
			
			if(node == null && recurse == true)
			{
				int last = 0;
				
				if(levels != null)
				{
					last = levels.length;
				
					for(int i = 0; node == null && i < last; i++)
					{
						NamedElement6 current = (NamedElement6) levels[i];
					
						// Each nested call passes recurse as true, so the whole subtree under that
						// composite is searched.
						node = current.obtain(name, true);
					}
				}
				
				if(node == null && figures != null)
				{
					last = figures.length;
					
					for(int i = 0; node == null && i < last; i++)
					{
						NamedElement5 current = (NamedElement5) figures[i];
						
						node = current.obtain(name, true);
					}					
				}
			}
		}
		
		return node;
	}

	public String getActiveName()
	{
		return id;
	}

	public String getDefaultName()
	{
		return alias;
	}

	/**
	 * When a direct child's alias equals name, the result is this element, not the child.
	 * Composites answer the same way, so the value is the holder of the first matching element.
	 * For example, if composite C holds a child aliased x, calling getByName("x") here returns C.
	 */
	public CodeElement getByName(String name)
	{
		CodeElement node = null;

		if(name != null)
		{
			CodeElement[] children = this.getChildren();
	
			if(children != null)
			{
				for(int i = 0, last = children.length; node == null && i < last; i++)
				{
					ModelRepository2 current = (ModelRepository2) children[i];

					if(name.equals(current.getDefaultName()) == true)
					{
						node = this;
					}
				}
			}
			
			if(node == null)
			{
				CompositeNode2[] levels = this.getComposites();				
				int last = 0;
				
				if(levels != null)
				{
					last = levels.length;
				
					for(int i = 0; node == null && i < last; i++)
					{
						NamedElement6 current = (NamedElement6) levels[i];
						
						node = current.getByName(name);
					}
				}
				
				if(node == null)
				{
					Figure[] figures = this.getChildren3();
					
					if(figures != null)
					{
						last = figures.length;
					
						for(int i = 0; node == null && i < last; i++)
						{
							NamedElement5 current = (NamedElement5) figures[i];
						
							node = current.getByName(name);
						}
					}
				}
			}
		}
		
		return node;
	}

	/**
	 * Replaces the identifier, so later obtain calls match the new value.
	 */
	public void setActive(String name)
	{
		id = name;
	}

	public void updateLayout()
	{
	}
	
	/**
	 * Uses the same search order as obtain but matches aliases instead of identifiers. Composites
	 * and figures at this level are all checked before any descent.
	 */
	public CodeElement open(String alias, boolean recurse)
	{
		CodeElement node = null;
		
		if(alias != null)
		{
			CompositeNode2[] levels = this.getComposites();
		
			if(levels != null)
			{
				int last = levels.length;
			
				for(int i = 0; node == null && i < last; i++)
				{
					NamedElement6 current = (NamedElement6) levels[i];
				
					if(alias.equals(current.getDefaultName()) == true)
					{
						node = current;
					}
				}
			}
			
			Figure[] figures = null;
			
			if(node == null)
			{
				figures = this.getChildren3();
			
				if(figures != null)
				{
					int last = figures.length;
					
					for(int i = 0; node == null && i < last; i++)
					{
						NamedElement5 current = (NamedElement5) figures[i];
					
						if(alias.equals(current.getDefaultName()) == true)
						{		
							node = current;
						}
					}					
				}
			}
			
			if(node == null && recurse == true)
			{
				int last = 0;
				
				if(levels != null)
				{
					last = levels.length;
				
					for(int i = 0; node == null && i < last; i++)
					{
						NamedElement6 current = (NamedElement6) levels[i];
					
						node = current.open(alias, true);
					}
				}
				
				if(node == null && figures != null)
				{
					last = figures.length;
					
					for(int i = 0; node == null && i < last; i++)
					{
						NamedElement5 current = (NamedElement5) figures[i];
						
						node = current.open(alias, true);
					}					
				}
			}
		}
		
		return node;
	}
	
	public boolean remove(CodeElement node)
	{
		return super.acceptsChild(node);
	}
}
