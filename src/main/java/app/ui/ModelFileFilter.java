package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 *	A convenience implementation of FileFilter
 *	that filters out all files except for those
 *	whose filename ends in one of the extensions
 *	specified in the ReportFileFilter
 */
public class ModelFileFilter extends FileFilter
{
    private ReportFileFilter filterSpec;

    public ModelFileFilter(ReportFileFilter spec)
    {
    	super();
        filterSpec = spec;
    }

    /**
     * Directories always pass so the chooser can navigate. Other files pass on a case-sensitive
     * suffix match of the name.
     */
    public boolean accept(File file)
    {
        String filename = file.getName();

        //Show all directories
        if (file.isDirectory())
        {
            return true;
        }

        for(int i=0; i<filterSpec.getExtensions().length; i++)
        {
            if(filename.endsWith(filterSpec.getExtensions()[i]))
                return true;
        }

        return false;
    }

    public ReportFileFilter getFilterSpec()
    {
        return filterSpec;
    }

    /**
     * Extensions "vpp" and "xml" with description "Models" give "Models (*.vpp, *.xml)". At least
     * one extension is required, or the first lookup throws.
     */
    public String getDescription()
    {
        StringBuffer description = new StringBuffer();
        description.append(filterSpec.getDescription());

        description.append(" (");
        description.append("*." + filterSpec.getExtensions()[0]);

        for(int i=1; i<filterSpec.getExtensions().length; i++)
        {
            description.append(", *." + filterSpec.getExtensions()[i]);
        }

        description.append(")");

        return description.toString();
    }
}
