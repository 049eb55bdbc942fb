/*
 * Splits dotted names, dollar-separated names and parameter lists into string arrays.
 * StringTokenizer drops empty tokens, so repeated or leading separators produce no empty entries.
 */
package app.ui;

import java.util.StringTokenizer;
import java.util.Vector;

public abstract class PathSplitter
{

	public PathSplitter()
	{
	}

	public String[] splitDollarPath(String s)
	{
		Vector vec = new Vector();
		// Dollar signs become dots first, so "a.B$C" yields ["a", "B", "C"].
		s = s.replace('$', '.');
		StringTokenizer tok = new StringTokenizer(s, ".");
		while(tok.hasMoreTokens()) 
			vec.add(tok.nextToken());
		return (String[])vec.toArray(new String[vec.size()]);
	}

	public String[] splitDotPath(String s)
	{
		Vector vec = new Vector();
		StringTokenizer tok = new StringTokenizer(s, ".");
		while(tok.hasMoreTokens()) 
			vec.add(tok.nextToken());
		return (String[])vec.toArray(new String[vec.size()]);
	}

	public String[] splitParameters(String s)
	{
		Vector vec = new Vector();
		// Drops the last character and turns '(' into a comma, so "f(int, String)" yields ["f",
		// "int", "String"]. An empty input makes substring throw.
		s = s.substring(0, s.length() - 1).replace('(', ',');
		StringTokenizer tok = new StringTokenizer(s, ",");
		do
		{
			if(!tok.hasMoreTokens())
				break;
			String tmpStr = tok.nextToken().trim();
			if(tmpStr.length() > 0)
				vec.add(tmpStr);
		} while(true);
		return (String[])vec.toArray(new String[vec.size()]);
	}
}
