package app.ui;

import java.util.Date;

/**
 * This class provides a factory for DocumentInfo objects, 
 * which are either cell files or composite files.
 */
public class ModelFactory2
{
	private ModelFactory2()
	{
	}

	private static ModelFactory2 instance = new ModelFactory2();

	public static ModelFactory2 getInstance()
	{
		return instance;
	}

	/**
	 * Creates a new DocumentInfo object from file name. The instance will either
	 * be a CompositeFile (extension "vpp") or a CellFile.
	 *
	 * @return DocumentInfo
	 */
	public DocumentInfo create(String name, String directory, Date time)
	{
		// With no dot idx is -1, so the whole name is the extension: "vpp" alone also counts. The
		// match is case-sensitive.
		int idx = name.lastIndexOf('.');
		String extension = name.substring(idx + 1);
		if (extension.equals("vpp"))
		{
			return new CompositeFile(name, directory, time);
		}
		else
		{
			return new CellFile(name, directory, time);
		}
	}

	public boolean isVppModel(DocumentInfo root)
	{
		// Exact class match, so a subclass of CompositeFile does not count as a vpp model.
		return root.getClass().equals(new CompositeFile().getClass());
	}
}
