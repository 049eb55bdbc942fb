/*
 * Lets a file chooser show folders so the user can browse into them, plus files ending in .jar or
 * .zip.
 */
package app.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * File chooser filter for a classpath entry: shows directories and jar or zip archives.
 */
class DirectoryFileFilter extends FileFilter {

	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}
		// Lower-casing makes the test ignore case, so LIB.JAR passes.
		String name = f.getName().toLowerCase();
		return name.endsWith(".jar") || name.endsWith(".zip");
	}

	public String getDescription() {
		return "Class directories and archives (*.jar, *.zip)";
	}
}
