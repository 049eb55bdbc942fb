/*
 * Static helpers that resolve names and paths against a model tree. Dotted paths walk composite
 * nodes through getComposites. Slash paths recurse on the part before the last slash and search
 * figure children through getChildren3, and the first segment falls back to a dotted lookup. Each
 * lookup returns null on null input or on any missing segment.
 */
package app.ui;

public class ModelPathUtils
{
	public static String shortName(String longName)
	{
		String result=null;
		if(longName!=null)
		{
			// For "a.b.c" the result is "c"; a name without dots comes back unchanged, and a
			// trailing dot gives "".
			int i=longName.lastIndexOf(".");
			if(i>=0)
			{
				result=longName.substring(i+1);
			}
			else
			{
				result=longName;
			}
		}
		return result;
	}
	public static CompositeNode2 findByDottedPath(String s, DefaultRootModel p)
	{
		CompositeNode2 result=null;
		if(s!=null && p!=null)
		{
			int start=0;
			int end=s.indexOf(".");
			CompositeNode2 parent=p;
			// For "a.b.c" the loop resolves "a" and then "b", leaving start at 4, so the final
			// findChild looks up "c"; a missing segment sets parent to null and ends the search.
			while(end>=0 && parent!=null)
			{
				CompositeNode2 child=findChild(s.substring(start,end),parent);
				if(child!=null) 
				{
					parent=child;
					start=end+1;
					end=s.indexOf(".",start);
				}
				else
				{
					parent=null;
				}
			}
			if(parent!=null)
			{
				result=findChild(s.substring(start),parent);
			}
		}
		return result;
	}
	public static CompositeNode2 findChild(String name, CompositeNode2 parent)
	{
		CompositeNode2 result=null;
		if(name!=null && parent!=null)
		{
			CompositeNode2[] cc=parent.getComposites();
			if(cc!=null)
			{
				int max=cc.length;
				// The first child with a matching name wins, and later duplicates are never
				// reached.
				for(int i=0;result==null && i<max;i++)
				{
					CompositeNode2 child=cc[i];
					String childName=child.getName2();
					if(name.equals(childName))
					{
						result=child;
					}
				}
			}
		}
		return result;
	}
	
	public static Figure findBySlashPath(String s, DefaultRootModel p)
	{
		Figure result=null;
		if(s!=null && p!=null)
		{
			// For "pkg.Cls/x/y" it recurses on "pkg.Cls/x" and then on "pkg.Cls", which resolves
			// "pkg" as a dotted path and finds figure "Cls" under it, then descends to x and then
			// to y.
			int i=s.lastIndexOf("/");
			if(i>=0)
			{
				Figure n=findBySlashPath(s.substring(0,i),p);
				if(n!=null)
				{
					result=findChildOf(s.substring(i+1),n);
				}
			}
			else
			{
				i=s.lastIndexOf(".");
				if(i>=0)
				{
					CompositeNode2 n=findByDottedPath(s.substring(0,i),p);
					if(n!=null)
					{
						result=findChildOf(s.substring(i+1),n);
					}
				}
				else
				{
					result=findChildOf(s,p);
				}
			}
		}
		return result;
	}
	
	public static Figure findChildOf(String name, CodeElement parent)
	{
		Figure result=null;
		if(name!=null && parent!=null)
		{
			Figure[] cc=null;
			// A parent that is neither kind leaves cc null, so the result is null.
			if(parent instanceof CompositeNode2)
			{
				cc=((CompositeNode2)parent).getChildren3();				
			}
			else if(parent instanceof Figure)
			{
				cc=((Figure)parent).getChildren3();
			}
			if(cc!=null)
			{
				int max=cc.length;
				for(int i=0;result==null && i<max;i++)
				{
					Figure child=cc[i];
					String childName=child.getName2();
					if(name.equals(childName))
					{
						result=child;
					}
				}
			}
		}
		return result;
	}
}
