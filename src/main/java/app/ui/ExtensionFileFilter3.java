/*
 * Accepts only existing regular files whose absolute path ends with the extension string given at
 * construction.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;

class ExtensionFileFilter3 implements FileFilter
{
    public boolean accept(File file)
    {
        // A null file, a missing path or a directory is rejected before the path is read.
        if (file!=null && file.exists() && file.isFile())
        {
            // The suffix test is case-sensitive and literal, so an extension passed without a dot
            // also matches names that merely end in those letters.
            return file.getAbsolutePath().endsWith(extension);
        }
        else
            return false;
    }
    
    ExtensionFileFilter3(DocumentSource owner,String extension)
    {
    	this.parent = owner;
    	this.extension = extension;
    }
    
    private final DocumentSource parent;
    
    private final String extension;
}
