import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter that accepts directories and files whose lower-cased extension is in the
 * table.
 */
class FileExtensionFilter extends FileFilter {
	/**
	 * The full description of this filter: the base description followed
	 * by the list of extensions in parens, unless the extension list is
	 * hidden. It is regenerated when the base description or the
	 * extensions change.
	 * @see #setBaseDescription(String)
	 * @see #getDescription()
	 * @see #setShowExtensions(boolean)
	 */
	private String description;

	/**
	 * This is the description that should be used  as the basis
	 * for the complete description that gets generated.
	 * Note that you can only set this using <code>setBaseDescription</code>.
	 * @see #setBaseDescription(String)
	 * @see #getDescription()
	 */
	private String baseDescription;

	/**
	 * Extension used for unknown Extension type.
	 */
	private static String TYPE_UNKNOWN = "Type Unknown";

	/**
	 * Extension used for hidden-files.
	 */
	private static String HIDDEN_FILE = "Hidden File";

	/**
	 * Determines whether the extension list (.jpg, .gif, etc) should
	 * show up in the human readable description. Only
	 * relevant, if a base description was set.
	 *
	 * @see #getDescription
	 * @see #setShowExtensions
	 * @see #isShowExtensions()
	 * @see #setBaseDescription(String)
	 */
	private boolean showExtensions;
	
	/**
	 * The list of valid extensions.
	 */
	private Hashtable extensions = null;
	/**
	 * Return the lower-case extension portion of the file's name, or null
	 * if it has none.
	 * @param   f 
	 * @see #accept
	 */
	public String getExtension(File f) {
		if (f != null) {
			String filename = f.getName();
			int i = filename.lastIndexOf('.');
			// A dot in first position or last position yields null, so ".profile" and "name." have
			// no extension. For example, "Photo.JPG" gives "jpg".
			if (i > 0 && i < filename.length() - 1) {
				return filename.substring(i + 1).toLowerCase();
			};
		}
		return null;
	}
	/**
	 * Return true if this file should be shown in the directory pane,
	 * false if it shouldn't. Directories and files with a listed
	 * extension are shown.
	 * @param   f 
	 * @see #getExtension
	 */
	public boolean accept(File f) {
		if (f != null) {
			// Directories are always accepted, so the user can still navigate into them.
			if (f.isDirectory()) {
				return true;
			}
			String extension = getExtension(f);
			if (extension != null && extensions.get(getExtension(f)) != null) {
				return true;
				                                                       
			};
		}
		return false;
	}
	/**
	 * Returns the human readable description of this filter.
	 * @see #setBaseDescription(String)
	 * @see #setShowExtensions(boolean)
	 */
	public String getDescription() {
	   // The cached text is rebuilt only after a setter or addExtension has reset it to null.
	   if (this.description == null) {
		 if (this.baseDescription != null && !isShowExtensions()) {
		     this.description = this.baseDescription;
		 } else {
		     if (this.baseDescription != null) {
		        this.description = this.baseDescription;
		     }
		     this.description += " (";
		     // build the description from the extension list
			 Enumeration extensionList = this.extensions.keys();
			 if (extensionList != null && extensionList.hasMoreElements()) {
				this.description += "." + (String) extensionList.nextElement();
				while (extensionList.hasMoreElements()) {
				   this.description += ", " + (String) extensionList.nextElement();
				}
			}
		    this.description += ")";
		    }
		}
		return this.description;
	}
	/**
	 * Constructor for FileExtensionFilter.
	 * @param filterNames - An array of strings of extension names.
	 * @param description - The base description.
	 */
	public FileExtensionFilter(String[] filterNames, String description) {
	   this.baseDescription = null;
	   this.description = null;
	   this.showExtensions = true;
	   // build the Extension table
	   this.extensions = new Hashtable(filterNames.length);
	   for (int i = 0; i < filterNames.length; i++) {
		   addExtension(filterNames[i]);
		}
	   setBaseDescription(description);
	}
	/**
	 * Constructor for FileExtensionFilter.
	 * @param extension
	 */
	public FileExtensionFilter(String extension) {
		this(extension, null);
	}
	/**
	 * Constructor for FileExtensionFilter.
	 * @param extension
	 * @param description
	 */
	public FileExtensionFilter(String extension, String description) {
		this(new String[] { extension },description);
	}
	
	/**
	 * Returns true if the extension list is part of the description, false
	 * otherwise.
	 * @see #getDescription
	 * @see #setShowExtensions
	 * @see #setBaseDescription(String)
	 */
	public boolean isShowExtensions() {
	   return this.showExtensions;
	}

	/**
	 * Sets the base description.
	 * @param description The description string.
	 * @see #getDescription
	 * @see #setShowExtensions
	 */
	public void setBaseDescription(String description)  {
	   this.baseDescription = description;
	   this.description = null;
	}

	/**
	 * Add an extension to this file filter.
	 * @param extension
	 */
	public void addExtension(String extension) {
	   if (extension == null) {
		 return;
	   }
	   if (this.extensions == null) {
	      this.extensions = new Hashtable(5);
	   }
	   // Keys are lower-cased to match getExtension. Only the presence of a key matters; the
	   // stored value is just this filter.
	   this.extensions.put(extension.toLowerCase(),this);
	   // The cached description is cleared so the next getDescription includes the new extension.
	   this.description = null;
	}
	/**
	 * Constructor for FileExtensionFilter.
	 * @param filterNames
	 */
	public FileExtensionFilter(String filterNames[]) {
		this(filterNames, null);
	}
	/**
	 * Constructor for FileExtensionFilter.
	 * 
	 */
	public FileExtensionFilter() {
		this((String) null, (String) null);
	}
	/**
	 * Sets whether the extension list is displayed in the description.
	 * @param b True to display extension list.
	 * @see #getDescription
	 * @see #isShowExtensions
	 * @see #setBaseDescription(String)
	 */
	public void setShowExtensions(boolean b) {
		this.showExtensions = b;
		this.description = null;
	}
}
