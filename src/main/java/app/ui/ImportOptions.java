/*
 * Stores import settings, a source file path and an import mode, together with a modified flag.
 * The setters raise the flag only on a real change, load2 and save2 move the values to and from an
 * XML element, and both clear the flag afterwards.
 */
package app.ui;

import java.io.File;

public class ImportOptions
	extends AbstractProjectProperties 
	implements Persistable
{
	private ProjectModel projectProperties;
	private static final String IMPORT_MODE_KEY = "importMode";
	private String filePath;

	/**
	 * Mode values index MODE_LABELS: 0 is "Model only" and 1 is "Model and diagram", which is the
	 * default.
	 */
	public static final int MODE_MODEL_AND_DIAGRAM = 1;
	private int importMode = MODE_MODEL_AND_DIAGRAM;

	private static final String FILE_PATH_KEY = "roseFilePath";

	public static final int MODE_MODEL_ONLY = 0;
	public static final String[] MODE_LABELS =
		{
			"Model only",
			"Model and diagram" };

	
	
	public void r_setProjectProperties(ProjectModel props)
	{
		projectProperties = props;
	}

	
	
	public boolean isModified()
	{
		return modified;
	}

	
	public void setImportMode(int mode)
	{
		if (importMode != mode)
		{
			importMode = mode;
			setModified(true);
		}
	}

	
	
	/**
	 * Mode defaults to MODE_MODEL_AND_DIAGRAM when the attribute is missing; modified is cleared
	 * last because the setters may have raised it.
	 */
	public void load2(XmlElementWrapper doc)
	{
		setFilePath(doc.getStringValue(FILE_PATH_KEY));
		setImportMode(doc.getIntAttribute(IMPORT_MODE_KEY, MODE_MODEL_AND_DIAGRAM));

		setModified(false);
	}

	
	
	public void save2(XmlElementWrapper doc)
	{
		// A null path writes no attribute, so loading that document again gives back whatever
		// getStringValue returns for a missing key.
		if (filePath != null)
		{
			doc.setAttribute2(FILE_PATH_KEY, filePath);
		}

		doc.setIntAttribute(IMPORT_MODE_KEY, importMode);
		
		setModified(false);
	}

	
	
	public void setModified(boolean f)
	{
		modified = f;
	}
	

	
    public String getXMLNodeName()
    {
        return "OptionImporter";
    }

	
	
	public ProjectModel getProjectProperties()
	{
		return projectProperties;
	}


	private boolean modified = false;

	

	public void load(XmlElementWrapper doc, DefaultDiagramEditor creator)
	{}

	
	
	public void save(XmlElementWrapper doc, SimpleElement port)
	{}

	
	
	public String getFilePath()
	{
		return filePath;
	}

	
	
	public void reset()
	{
		setFilePath(null);
		setImportMode(MODE_MODEL_AND_DIAGRAM);
	}


	
	public int getImportMode()
	{
		return importMode;
	}

	
	
	/**
	 * Paths are compared as File objects, so two strings that File.equals treats as the same path
	 * count as unchanged and the stored string is kept.
	 */
	public void setFilePath(String path)
	{
		boolean isChanged;

		if (path == null)
		{
			isChanged = (filePath != null);
		}
		else if (filePath == null)
		{
			isChanged = true;
		}
		else
		{
			File f1 = new File(path);
			File f2 = new File(filePath);

			isChanged = !f1.equals(f2);
		}

		if (isChanged)
		{
			setModified(true);
			filePath = path;
		}
	}


	/**
	 * Does the same as reset: clears the path and restores the default mode, raising modified only
	 * if either value changed.
	 */
	public void resetToDefault()
	{
		setFilePath(null);
		setImportMode(MODE_MODEL_AND_DIAGRAM);		
	}




}
