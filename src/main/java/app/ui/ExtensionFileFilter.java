/*
 * A Swing file filter that shows directories and files whose names end in "." plus one of the
 * wrapped filter's extensions. Its description lists those extensions as glob patterns.
 */
package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class ExtensionFileFilter extends FileFilter
{
	private final ReportFileFilter fileTypes;	
	public boolean accept(File f)
	{
			// Allow directories to be seen
			if (f.isDirectory())
			{
				return true;
			}
	
			// exclude files not ending with the extension
			boolean extensionMatches = false;
			String[] extensions = fileTypes.getExtensions();
			int count = extensions.length;
			// The loop stops at the first match. endsWith is case-sensitive, so "a.HTM" does not
			// match "htm".
			for (int i = 0; !extensionMatches && i < count; i++)
			{
				String ext = extensions[i];
				if (f.getName().endsWith("." + ext))
				{
					extensionMatches = true;
				}
			}
	
			if (extensionMatches)
			{
				return true;
			}
			
			return false;
		
	}
	public String getDescription()
	{
		// For description "Reports" with extensions {"htm","html"}, this builds "Reports (*.htm;
		// *.html)". With no extensions, the plain description is returned.
		StringBuffer desc = new StringBuffer(fileTypes.getDescription());
			
		String[] extensions = fileTypes.getExtensions();
		int count = extensions.length;
	
		if (count > 0)
		{
			desc.append(" (");
		}
		for (int i = 0; i < count; i++)
		{
			String ext = extensions[i];
			String item = "*." + ext;
	
			if (i != 0)
			{
				desc.append("; ");
			}
			desc.append(item);
		}
	
		if (count > 0)
		{
			desc.append(")");
		}
	
		return desc.toString();
		
	}
	
	public ExtensionFileFilter(ReportFileFilter fileFilter)
	{
		fileTypes = fileFilter;
	}
}
