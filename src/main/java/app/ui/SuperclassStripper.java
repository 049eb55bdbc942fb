/*
 * Keeps a list of distinct Eclipse compilation units. stripAll removes from each unit's source the
 * text from an "extends" before the first MARKER through the end of MARKER, then saves the unit.
 */
package app.ui;

import java.util.Vector;

import org.eclipse.jdt.core.ICompilationUnit;

public class SuperclassStripper
{
	private Vector units;
	public static String MARKER = "\"@_@@_$$$_VPUMLDebugMsgSuper_&&&_**_*\"";
	private int findExtends(String content, int markStart)
	{
		// Searches from just before the marker and steps back one character at a time until an
		// "extends" is found. A missing marker gives a negative start, so no further search is
		// made.
		int start = markStart - "extends".length();
		int extendsStart = content.indexOf("extends", start);
		while(extendsStart < 0 && start > 0)
		{
			extendsStart = content.indexOf("extends", --start);
		}
		return extendsStart;
	}
	public void stripAll()
	{
		try
		{
			for(int i =0; i < units.size(); i++)
			{
				ICompilationUnit iunit = (ICompilationUnit)units.elementAt(i);
				String content = iunit.getBuffer().getContents();
				int markerIndex = content.indexOf(MARKER);
				int extendsIndex = findExtends(content, markerIndex);
				// A unit is changed only when it has the marker and an "extends" that starts
				// before it. "class A extends " + MARKER + " {" becomes "class A  {".
				if(markerIndex > 0 && extendsIndex > 0 && extendsIndex < markerIndex)
				{
					String newc = cutRange(extendsIndex, markerIndex + MARKER.length(), content);
					iunit.getBuffer().setContents(newc);
					// Saves with force set to true and no progress monitor.
					iunit.save(null, true);
				}
			}
		}
		catch(Exception e)
		{
			Log.logStackTraceDebug(e);
		}
	}

	public void addUnit(ICompilationUnit c)
	{
		if(c != null && !units.contains(c))
		{
			units.add(c);
		}
	}

	public void clearUnits()
	{
		units.clear();
	}

	private String cutRange(int begin, int end, String content)
	{
		// Removes the characters from begin up to, but not including, end.
		String newStr = content.substring(0, begin);
		newStr += content.substring(end, content.length());
		return newStr;
	}

	public SuperclassStripper()
	{
		units = new Vector();
	}

}
