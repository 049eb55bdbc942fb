/*
 * Collects included, excluded and imported files as path strings in three lists, with no
 * duplicates. Each add normalizes the path first, and each getter returns a new array in insertion
 * order.
 */
package app.ui;

import java.io.File;
import java.util.Vector;

public class FileSelection
{
	private Vector includedFiles = new Vector();
	private Vector excludedFiles = new Vector();
	private Vector importedFiles = new Vector();

	public void addImported(File file)
	{
		String path = canonicalPath(file);
		if (!importedFiles.contains(path))
		{
			importedFiles.add(path);
		}
	}

	public String[] getImported()
	{
		return (String[])importedFiles.toArray(new String[importedFiles.size()]);
	}

	public String[] getExcluded()
	{
		return (String[])excludedFiles.toArray(new String[excludedFiles.size()]);
	}

	public void addIncluded(File file)
	{
		String path = canonicalPath(file);
		if (!includedFiles.contains(path))
		{
			includedFiles.add(path);
		}
	}

	public void addExcluded(File file)
	{
		String path = canonicalPath(file);
		if (!excludedFiles.contains(path))
		{
			excludedFiles.add(path);
		}
	}

	public String[] getIncluded()
	{
		return (String[])includedFiles.toArray(new String[includedFiles.size()]);
	}

	public FileSelection()
	{
		super();
	}

	/**
	 * Existing files get their canonical path, so two spellings of one file collapse into a single
	 * entry. Missing files, or any throwable while resolving, keep the absolute path.
	 */
	private static String canonicalPath(File source)
	{
		String path = source.getAbsolutePath();
		try
		{
			if (source.exists())
			{
				path = source.getCanonicalPath();
			}
		}
		catch (Throwable e)
		{
		}
		return path;
	}
}
