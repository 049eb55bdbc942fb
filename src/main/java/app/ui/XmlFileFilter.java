package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A single shared filter, created lazily and without synchronization.
 */
class XmlFileFilter
	extends FileFilter {

	/**
	 * a single XmlFileFilter instance.
	 */
	private static XmlFileFilter instance;

	/**
	 * get the default instance of the XmlFileFilter.
	 * @return default instance.
	 */
	public static XmlFileFilter getInstance() {
		if (instance == null) {
			instance = new XmlFileFilter();
		}
		return (instance);
	}

	private XmlFileFilter() {
	}

	/**
	 * check if we accepts the file with the given name.
	 * @return true, if we accepts.
	 */
	public boolean acceptsName(String fileName) {
		// Compares only the text after the last dot, and case-sensitively. "a.xml" matches, while
		// "a.XML" and "a.xml.bak" do not.
		int lastDot = fileName.lastIndexOf('.');
		if (lastDot == -1) {
			return false;// no extension found
		}

		String fileExtension = fileName.substring(lastDot + 1);

		return (fileExtension.equals("xml"));
	}

	public boolean accept(File file) {
		if (file.isDirectory()) {
			// Directories always pass, so the user can still navigate into them.
			return true; // accept for show, so you can navigate to subfolders
		}

		return acceptsName(file.getName());
	}

	public String getDescription() {
		return ("*.xml");
	}
}
