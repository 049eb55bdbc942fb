/*
 * Keeps a list of distinct non-null compilation units; removeDebugCode cuts from each unit's
 * buffer the span from a preceding "implements" through the end of the debug marker and saves the
 * unit, and clear empties the list.
 */
package app.ui;

import java.util.Vector;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IOpenable;

public class DebugCodeRemover {
	private Vector pendingUnits = new Vector();

	public DebugCodeRemover()
	{
	}

	public void addUnit(ICompilationUnit unit)
	{
		if(unit != null)
		{
			if(!pendingUnits.contains(unit))
				pendingUnits.add(unit);
		}
	}

	public void removeDebugCode()
	{
		try
		{
			int totalUnit = pendingUnits.size();
			for(int i = 0; i < totalUnit; i++)
			{
				IOpenable unit =(ICompilationUnit)pendingUnits.elementAt(i);
				String fileContents = unit.getBuffer().getContents();
				Log.logLine("doremove -----------------------------" + fileContents);
				int pos1 = fileContents.indexOf(debugMarker);
				int pos2 = findImplementsIndex(fileContents, pos1);

				// pos1 > 0 rules out a missing marker (-1) or one at offset 0, and pos2 < pos1
				// keeps the cut a forward range.
				if(pos1 > 0 && pos2 > 0 && pos2 < pos1)
				{
					// With "implements" at 40 and the marker at 100, characters 40 up to 100 plus
					// the marker length are cut, removing both.
					fileContents = removeRange(pos2, pos1 + debugMarker.length() , fileContents);

					Log.logLine("doremove -----------------------------" + fileContents);
					unit.getBuffer().setContents(fileContents);
					unit.save(null, true);
				}
			}
		}
		catch(Exception e)
		{
			// Any failure ends the pass for all remaining units and is only logged.
			Log.logStackTraceDebug(e);
		}
	}

	public void clear()
	{
		pendingUnits.clear();
	}

	private String removeRange(int pos1, int pos2, String content)
	{
		String tmp = content.substring(0, pos1);
		tmp = tmp + content.substring(pos2 , content.length());
		return tmp;
	}

	/**
	 * Searches backward from ten characters before startpos and returns the nearest match found
	 * there.
	 */
	private int findImplementsIndex(String content, int startpos)
	{
		int pos = -1;
		int incr = 10;
		// A missing marker gives startpos -1 and a start point of -11, so -1 comes back without
		// looping.
		int startSearchPoint = startpos - incr;
		pos = content.lastIndexOf("implements", startSearchPoint);
		while(pos < 0 && startSearchPoint > 0)
		{
			pos = content.lastIndexOf("implements", --startSearchPoint);
		}
		return pos;
	}

	public static String debugMarker = "\"@_@@_$$$_VPUMLDebugMsg_&&&_**_*\"";

}
