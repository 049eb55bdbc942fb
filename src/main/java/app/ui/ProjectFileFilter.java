package app.ui;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts directories and files ending with the project file extension.
 */
public class ProjectFileFilter implements FileFilter
{
	public boolean accept(File file)
	{
		String FILENAME = file.getAbsolutePath();
		// Directories always pass. The extension match is case sensitive and uses the absolute
		// path.
		boolean result = (FILENAME.endsWith(RecordKeys.FILE_EXTENSION) || file.isDirectory());
		return result;
	}
}
