/*
 * Looks for a file named after the library with ".library" appended in an ordered list of five
 * directories, and parses the first match with the shared ClassInfoParser. Both public methods
 * behave the same way, and both return null when no directory holds the file.
 */
package app.ui;

import java.io.File;
import java.util.Iterator;
import java.util.Vector;

public class LibraryLocator {

    public NamedItem8 loadLibrary(String library) {
	return resolveLibrary(library, ClassInfoParser.getInstance());
    }

    public NamedItem8 loadDefaultLibrary(String library) {
	return resolveLibrary(library, ClassInfoParser.getInstance());
    }

    /**
     * Search order: the four directories named by the suffix fields under user.home, newest first,
     * then the lib folder under home; the first directory holding the file wins.
     */
    public LibraryLocator(String home) {
    	String userHome = System.getProperty("user.home");
    	searchPaths = new Vector(5);
    	searchPaths.add(new File(userHome, suffixNewest));
    	searchPaths.add(new File(userHome, suffixNext));
    	searchPaths.add(new File(userHome, suffixOlder));
    	searchPaths.add(new File(userHome, suffixOldest));
    	searchPaths.add(new File(home, "lib"));
    }

    private NamedItem8 resolveLibrary(String library, FileParserBase parser) {
	NamedItem8 undo = null;
	File workFile = null;
	// For example, "core" becomes "core.library" before it is resolved against each search path.
	library = (new StringBuffer()).append(library).append(".library")
		.toString();
	for (Iterator e = searchPaths.iterator(); e.hasNext();) {
	    File path = (File) e.next();
	    File fullpath = new File(path, library);
	    if (fullpath.exists()) {
		workFile = fullpath;
		break;
	    }
	}
	// When the file is found nowhere, workFile stays null, the parser is not called and null is
	// returned.
	if (workFile != null && workFile.exists()) {
	    undo = parser.parse(workFile);
	}
	return undo;
    }

    private final String suffixOldest = ".jbuilder5";
    private final String suffixOlder = ".jbuilder6";
    private final String suffixNext = ".jbuilder7";
    private final String suffixNewest = ".jbuilder8";
    private final Vector searchPaths;
}
