package app.ui;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.filechooser.FileFilter;

/**
 * Generic implementation of FileFilter for use with the JFileChooser class.
 * This filter accepts all directories, and any file that has an extension in
 * the extension list (case-insensitive).
 */
class ExtensionFileFilter2 extends FileFilter {
/**
 * Cached until addExtension, setEnabled or setDescription clears it. A disabled filter with a
 * description shows only the description. Otherwise it shows the description followed by " (.ext,
 * .ext)", in Hashtable key order, which is not the order of insertion.
 */
public String getDescription() {
        if (cachedDescription == null) {
            // A disabled filter with a description shows only the description
            if(description != null && !this.isEnabled()) {
                cachedDescription = description;
            } else {
                if (description != null) {
                    cachedDescription = description;
                }
                   cachedDescription = cachedDescription + " (";

                // make a list of all extensions
                Enumeration extensionsEnum = extensions.keys();
                if (extensionsEnum != null) {
                    cachedDescription = cachedDescription + "." + 
                            (String) extensionsEnum.nextElement();
                    while (extensionsEnum.hasMoreElements()) {
                        cachedDescription = cachedDescription + ", " + 
                            (String) extensionsEnum.nextElement();
                    }
                }

                    cachedDescription = cachedDescription + ")";
            }
        }
        return cachedDescription;
    }

    /** Creates a ExtensionFileFilter with the specified filtering extensions
     *  and the specified description.
     */
    public ExtensionFileFilter2(String[] filteredExtensions, String 
            description) {
        // Keys are lower-cased extensions; the value is this filter and only the presence of a key
        // matters.
        extensions = new Hashtable(filteredExtensions.length);
        for (int i = 0; i < filteredExtensions.length; i++) {
            // add filters one by one
            addExtension(filteredExtensions[i]);
        }
        this.setDescription(description);
    }

   /** Creates a ExtensionFileFilter with the specified single filtering 
    *  extension string.
    */
    public ExtensionFileFilter2(String extension) {
        this(extension, null);
    }

    public ExtensionFileFilter2(String filterExtensions[]) {
        this(filterExtensions, null);
    }

    public ExtensionFileFilter2() {
        this(new String[0], (String) null);
    }

    /** Creates a ExtensionFileFilter with the specified single filtering 
     *  extension and the specified description.
     */
    public ExtensionFileFilter2(String extension, String description) {
        this(new String[]{extension}, description);
    }

    /** Return true if this file should be shown in the directory pane, 
     *  false if it shouldn't.
     */
    public boolean accept(File file) {
        // Directories are always accepted so the user can navigate; a null file is rejected.
        if (file != null) {
            if (file.isDirectory()) {
                return true;
            }
            String extension = getExtension(file);
            if (extension != null && extensions.get(getExtension(file)) != null)
            {
                return true;
            }
        }
        return false;
    }

    /** Return the extension portion of the file's name .
     */
    public String getExtension(File file) {
        if (file != null) {
            String filename = file.getName();
            // i>0 means a name starting with a dot (".profile") has no extension, and the upper
            // bound rejects a trailing dot. "a.tar.gz" yields "gz", lower-cased to match the
            // stored keys.
            int i = filename.lastIndexOf('.');
            if (i>0 && i<filename.length()-1) {
                return filename.substring(i+1).toLowerCase();
            }
        }
        return null;
    }

    /** Adds a potential filtering extension for this filter.
     *  Don't include the '.' in the extension.
     */
    public void addExtension(String extension) {
        if (extensions == null) {
            extensions = new Hashtable(5);
        }
        extensions.put(extension.toLowerCase(), this);
        cachedDescription = null;
    }

    /** Returns a value indicating whether this filter is used by the file chooser.
     *  @return <code>true</code> if the filter is used otherwise <code>false</code>
     * @see #setEnabled */
    public boolean isEnabled() {
        return enabled;
    }

    /** Determines whether this filter is in use. A disabled filter is still in the filter 
     * list, but it is not used by the file chooser.
     * @param aBool if <code>true</code> the filter is used otherwise it is disabled
     * @see #isEnabled          
     */
    public void setEnabled(boolean aBool) {
        enabled = aBool;
        cachedDescription = null;   // invoke recreation of the description
    }

    /** Sets the File-Filters description.
     * If the filter is enabled, the extensions are appended to the description.
     * Can be set to <code>null</code>.
     * @see #getDescription 
     */
    public void setDescription(String description) {
        this.description = description;
        cachedDescription = null;       // invoke recreation of description
    }

    private Hashtable extensions = null;
    private String description = null, cachedDescription = null;
       private          boolean                 enabled = true;
private static String typeUnknownDescription = "Type Unknown";
    private static String hiddenFileDescription = "Hidden File";

}
