/*
 * Maps model type names to point-drag handlers in a process-wide singleton, falling back to one
 * shared PointRouter for unregistered types.
 */
package app.ui;

import java.util.Hashtable;

public class EditorRegistry
{
	private Hashtable registry = new Hashtable();
	private PointDragHandler defaultEditor = new PointRouter();
	private static EditorRegistry instance = new EditorRegistry();

	public void init(){
	}

	/**
	 * singleton
	 */
	public final static EditorRegistry getInstance()
	{
		return instance;
	}

	/**
	 * Creates the registry
	 */
	private EditorRegistry()
	{
	}

	public void register(String modelType, PointDragHandler editor)
	{
		if (editor != null)
		{
			if (modelType != null)
			{
				// A later registration for the same type replaces the earlier one; a null type or
				// editor is ignored.
				registry.put(modelType, editor);
			}
		}
	}

	public PointDragHandler getDefault()
	{
		return defaultEditor;
	}

	public PointDragHandler get(String modelType)
	{
		PointDragHandler e = (PointDragHandler) registry.get(modelType);
		if (e != null)
		{
			return e;
		}
		return defaultEditor;
	}

}
