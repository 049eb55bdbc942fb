/*
 * Collects fully qualified, top-level class names from directories, jar or zip archives and single
 * class files, leaving out excluded classes and packages. scan resets the result list and stores
 * the paths and exclusions. scanPaths then sends each existing path to scanDirectory, scanJar or
 * addClassFile, and all three add to the same list without duplicates. Names containing '$' are
 * dropped, and a failure on one path is logged rather than thrown. getInstance hands out one
 * shared instance, so every caller shares the list and settings of the latest scan.
 */
package app.ui;

import java.io.File;
import java.util.Enumeration;
import java.util.Vector;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ClassPathScanner {
    private static ClassPathScanner instance = null;
    private String[] sourcePaths;
    private String[] excludedClasses;
    private String[] excludedPackages;
    private Vector classNames = new Vector();

    private void scanJar(File file, String sourceName) {
	try {
	    ZipFile zipFile = new ZipFile(file);
	    Enumeration e = zipFile.entries();

	    while (e.hasMoreElements()) {
		ZipEntry entry = (ZipEntry) e.nextElement();
		String name = entry.getName();

		if (name.endsWith(".class")) {
		    // Entry names use '/' separators, and these become dots, so 'a/b/C.class' ends up as
		    // 'a.b.C'.
		    String className = name.replace('/', '.');
		    className = className.replace('\\', '.');
		    // Cutting by the original name's length works because the character replacements leave
		    // the length unchanged.
		    className = className.substring(0, name.length() - ".class".length());

		    if (!isExcluded(className)) {
			// Names are checked for exclusion first; names with '$' (nested or anonymous classes)
			// are then skipped.
			if (className.indexOf("$") >= 0) {
			    continue;
			}
			if (!classNames.contains(className)) {
			    classNames.add(className);
			}
		    }
		}
	    }
	} catch (Exception e) {
	    Log.logStackTraceDebug(e);
	}
    }


    public String[] scan(String[] sourcePaths, String[] excludedPackagesIn, String[] excludedClassesIn) {
	// Clearing first means each call returns only this scan's names.
	classNames.clear();
	this.sourcePaths = sourcePaths;
	this.excludedPackages = excludedPackagesIn;

	// Null exclusion arrays are replaced by empty ones, so isExcluded can loop without null
	// checks.
	if (excludedPackages == null) {
	    excludedPackages = new String[0];
	}

	this.excludedClasses = excludedClassesIn;

	if (excludedClasses == null) {
	    this.excludedClasses = new String[0];
	}

	this.scanPaths();
	String[] retValue = new String[classNames.size()];
	classNames.toArray(retValue);

	return retValue;
    }

    private void addClassFile(File file, String source) {
	try {
	    String path = file.getPath();

	    if (path.endsWith(".class")) {
		try {
		    // When the given path is this class file itself, only the file name is kept. Otherwise
		    // the source directory and its separator are cut off: source '/out' and file
		    // '/out/a/B.class' give start 5 and the name 'a.B'.
		    int start = path.equals(source) ? path.length() - file.getName().length()
			    : source.length() + 1;
		    String className = path.substring(
		    start, path.length()
		    - ".class".length()).replace(File.separatorChar, '.');

		    if (!isExcluded(className)) {
			if (className.indexOf("$") >= 0) {
			    return;
			}

			if (!classNames.contains(className)) {
			    classNames.add(className);
			}
		    }
		} catch (Exception e) {
		    Log.logThrowableError(e);
		}
	    }
	} catch (Exception e1) {
	    Log.logStackTraceDebug(e1);
	}
    }

    public void scanPaths() {
	// Uses the sourcePaths and exclusion arrays stored by scan. Paths that do not exist are
	// skipped silently, and any file that is not a .jar or .zip is treated as a possible class
	// file.
	int L = sourcePaths.length;

	for (int a = 0; a < L; a++) {
	    String path = sourcePaths[a];
	    File file = new File(path);

	    if (file.exists()) {
		if (file.isDirectory()) {
		    this.scanDirectory(file, path);
		} else {
		    String name = file.getAbsolutePath();

		    if (name.endsWith(".jar")) {
			this.scanJar(file, path);
		    } else if (name.endsWith(".zip")) {
			this.scanJar(file, path);
		    } else {
			addClassFile(file, path);
		    }
		}
	    }
	}
    }

    public static ClassPathScanner getInstance() {
	if (instance == null) {
	    instance = new ClassPathScanner();
	}

	return instance;
    }

    private ClassPathScanner() {
    }

    /**
     * A name is excluded when it equals an excluded class, when its package equals an excluded
     * package, or when it starts with an excluded package plus a dot; excluding 'com.x' therefore
     * also drops 'com.x.y.Z'.
     */
    private boolean isExcluded(String name) {
	boolean found = false;
	int L = excludedClasses.length;

	for (int a = 0; !found && a < L; a++) {
	    if (name.equals(excludedClasses[a])) {
		found = true;
	    }
	}

	if (!found) {
	    //
	    // Check package match
	    //
	    int index = name.lastIndexOf(".");

	    if (index >= 0) {
		String pkg = name.substring(0, index);
		L = excludedPackages.length;

		for (int a = 0; !found && a < L; a++) {
		    if (pkg.equals(excludedPackages[a])) {
			found = true;
		    } else {
			StringBuffer sb = new StringBuffer();
			sb.append(excludedPackages[a]);
			sb.append(".");

			if (name.startsWith(sb.toString())) {
			    found = true;
			}
		    }
		}
	    }
	}

	return found;
    }

    private void scanDirectory(File directory, String basePath) {
	// listFiles yields null when the directory cannot be read, and such a directory contributes
	// nothing. The root basePath is passed down unchanged so names stay relative to the scan root.
	File[] files = directory.listFiles();

	if (files != null) {
	    for (int a = 0; a < files.length; a++) {
		File file = files[a];

		if (file.isDirectory()) {
		    this.scanDirectory(file, basePath);
		} else {
		    this.addClassFile(file, basePath);
		}
	    }
	}
    }


    public PackageTreeModel scanToResult(String[] sourcePaths, String[] excludedPackages, String[] excludedClasses) {
	String[] classNames = this.scan(sourcePaths, excludedPackages, excludedClasses);

	return new PackageTreeModel(classNames);
    }






}
