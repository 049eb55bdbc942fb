/*
 * Keeps named LineStyle entries in a Hashtable plus one global style, and hands them out as a
 * cached array. Methods that change the table set dirty, and getLines rebuilds the array from the
 * table's values only when dirty or not yet built. The global style is created on the first
 * getSelectedLine or adopted by addLine. findLine builds fresh named styles from it.
 */
import java.util.Collection;
import java.util.Hashtable;

public class LineModelRegistry implements GlobalLineModel
{
	private LineStyle[] cachedModels;
	private boolean dirty;
	private Hashtable modelsByName;
	private LineStyle globalModel = null;
	
	public void deleteLine(LineStyle style)
	{
		// Hashtable rejects null keys and values, so null styles and unnamed styles are ignored.
		if(style != null)
		{
			if(style.getName() != null)
			{
				modelsByName.remove(style.getName());
				// The style ends up stored under its name, replacing any earlier entry.
				modelsByName.put(style.getName(), style);
				dirty = true;
			}
		}
	}
	
	public int getLineCount()
	{
		if(dirty || cachedModels == null)
		{
			// Refreshes the cached array the same way getLines does.
			cachedModels = collectModels();
			dirty = false;
		}
		return 0;
	}
	
	public LineStyle[] getLines()
	{
		if(dirty || cachedModels == null)
		{
			cachedModels = collectModels();
			dirty = false;
		}
		// Callers share this array, so edits they make to it persist until the next rebuild.
		return cachedModels;
	}

	protected LineModelRegistry()
	{
		modelsByName = new Hashtable();
		dirty = false;
		cachedModels = null;
	}
	
	public LineStyle getSelectedLine()
	{
		if(globalModel == null)
		{
			globalModel = new LineStyle("GlobalLineModel");
		}
		return globalModel;
	}
	
	public LineStyle getLine(String lineName)
	{
		if(lineName != null)
			return (LineStyle)modelsByName.get(lineName);
		else return null;
	}
	
	public void addLine(LineStyle lineStyle)
	{
		// Only the first style added becomes global: it leaves the table under its old name and is
		// renamed. Later calls replace the global only with a style already named GlobalLineModel.
		if(globalModel == null && lineStyle != null)
		{
			if(lineStyle.getName() != null)
			{
				if(!lineStyle.getName().equals("GlobalLineModel")) modelsByName.remove(lineStyle.getName());
			}
			lineStyle.setName("GlobalLineModel");
			globalModel = lineStyle;
		}
		else if(lineStyle != null && "GlobalLineModel".equals(lineStyle.getName()))
			globalModel = lineStyle;
	}
	
	public void removeLine(String lineName)
	{
		if(lineName != null)
		{
			modelsByName.remove(lineName);
			dirty = true;
		}
	}
	
	private LineStyle[] collectModels()
	{
		Collection models = modelsByName.values();
		LineStyle[] collectedModels = new LineStyle[models.size()];
		// Order follows the Hashtable's iteration, not insertion.
		models.toArray(collectedModels);
		return collectedModels;
	}
	
	public LineStyle findLine(String lineName)
	{
		LineStyle style = null;
		if(lineName != null)
		{
			modelsByName.remove(lineName);
			// Any earlier style under this name is discarded. The new one is derived from the
			// global style, which is created if missing.
			style = new LineStyle(lineName, getSelectedLine());
			modelsByName.put(lineName, style);
			dirty = true;
			return style;
		}
		else
		{			
			// A null name yields the global style instead of a table entry.
			return getSelectedLine();
		}
	}
}
