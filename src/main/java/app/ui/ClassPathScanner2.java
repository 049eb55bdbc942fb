/*
 * Lists the top-level class names found in a set of directories and jar files, and loads classes
 * and resources from those same locations with a URLClassLoader. The constructor normalizes every
 * path to forward slashes, adding a trailing slash for directories. Private paths are added only
 * to the loader and are never scanned for names. The loader is built at construction when init is
 * true, or otherwise on the first resource or class request. The name list is collected on the
 * first iterator17 or size call and cached from then on.
 */
package app.ui;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;
import java.util.jar.JarFile;

public class ClassPathScanner2 {

	public static final String FILE_URL_PREFIX = "file:///"; //$NON-NLS-1$

	/**
	 * Stays null when no private paths were given, which initLoader uses to choose the shorter URL
	 * array.
	 */
	private String[] extraPaths = null;

	private URLClassLoader loader;
	private String[] excludedPackages;
	private String[] excludedClasses;
	private String[] classPaths;
	/**
	 * Null until first needed and never reset, so classes added on disk after the first scan are
	 * not seen.
	 */
	private Vector classNames;
	public static final String JAR_SUFFIX = ".jar"; //$NON-NLS-1$
	public static final String CLASS_SUFFIX = ".class"; //$NON-NLS-1$

	public ClassPathScanner2(String[] scanPaths, boolean init) {

		this(scanPaths, null, null, null, init);

	}

	public ClassPathScanner2(String[] scanPaths) {
		this(scanPaths, true);
	}

	public ClassPathScanner2(
			String[] scanPaths,
			String[] privatePaths,
			boolean init) {
		this(scanPaths, null, null, privatePaths, init);
	}

	public ClassPathScanner2(
			String[] scanPaths,
			String[] excludePackageNames,
			String[] excludeClassNames,
			boolean init) {
		this(scanPaths, excludePackageNames, excludeClassNames, null, init);

	}

	public ClassPathScanner2(
			String[] scanPaths,
			String[] excludePackageNames,
			String[] excludeClassNames,
			String[] privatePaths,
			boolean init) {
		// URLClassLoader treats a URL ending in '/' as a directory and any other URL as a jar, so
		// the trailing slash decides how each entry is read.
		classPaths = new String[scanPaths.length];
		for (int i = 0; i < scanPaths.length; i++) {
			if (new File(scanPaths[i]).isDirectory())
				classPaths[i] = scanPaths[i].replace('\\', '/') + '/';
			else
				classPaths[i] = scanPaths[i].replace('\\', '/');
		}
		// Null exclusion lists become empty arrays, so isExcluded can loop over them without null
		// checks.
		this.excludedClasses =
				(excludeClassNames == null) ? new String[0] : excludeClassNames;
		this.excludedPackages =
				(excludePackageNames == null) ? new String[0] : excludePackageNames;
		if (privatePaths != null) {
			extraPaths = new String[privatePaths.length];
			for (int i = 0; i < privatePaths.length; i++) {
				if (new File(privatePaths[i]).isDirectory())
					extraPaths[i] = privatePaths[i].replace('\\', '/') + '/';
				else
					extraPaths[i] = privatePaths[i].replace('\\', '/');
			}

		}
		if (init)
			initLoader();

	}

	/**
	 * Returns null when the loader reports an IOException.
	 */
	public Enumeration getResources(String resource) {
		if (loader == null) {
			initLoader();
		}
		try {
			return loader.getResources(resource);
		} catch (IOException ioe) {
			return null;
		}
	}


	/**
	 * Returns a copy, so callers cannot change the scanner's paths through the result.
	 */
	public String[] getClassPaths() {
		String[] classpaths = new String[classPaths.length];
		for (int i = 0; i < classpaths.length; i++)
			classpaths[i] = classPaths[i];

		return classpaths;
	}

	public URL getResource(String resource) {

		if (loader == null) {
			initLoader();
		}

		return loader.getResource(resource);

	}

	/**
	 * Returns null when the class is not found rather than throwing.
	 */
	public Class loadClass(String name) {

		if (loader == null) {
			initLoader();
		}
		try {
			return loader.loadClass(name);
		} catch (ClassNotFoundException cnf) {
			return null;
		}

	}

	/**
	 * Returns the first resource URL whose file part contains the given text, or null if none
	 * does.
	 */
	public URL findResourceUrl(String contains, String packagepath) {
		Enumeration resultlist = getResources(packagepath);

		Object resource;
		while (resultlist.hasMoreElements()) {
			resource = resultlist.nextElement();
			if (resource instanceof URL) {
				URL url = (URL) resource;
				if (url.getFile().indexOf(contains) != -1)
					return url;
			}
		}
		return null;
	}
	public InputStream getResourceAsStream(String resource) {

		if (loader == null) {
			initLoader();
		}

		return loader.getResourceAsStream(resource);
	}
	protected String[] toStringArray(Vector input) {
		Object[] stringObjs = input.toArray();

		String[] result = new String[stringObjs.length];

		for (int i = 0; i < result.length; i++) {
			result[i] = stringObjs[i].toString();
		}

		return result;
	}
	private boolean endsWith2(String source, String string) {
		return source.endsWith(string);
	}

	/**
	 * The first call scans the disk; later calls reuse the cached list.
	 */
	public Iterator iterator17() {
		if (classNames == null) {
			classNames = collectFromPaths(this.classPaths);
		}
		return classNames.iterator();
	}

	public int size() {
		if (classNames == null) {
			classNames = collectFromPaths(this.classPaths);
		}
		return classNames.size();
	}

	/**
	 * Scanned paths come before private paths in the URL array, and URLClassLoader searches in
	 * that order. A MalformedURLException is swallowed, leaving the loader null.
	 */
	private void initLoader() {

		try {
			URL[] paths;
			if (extraPaths != null) {
				paths = new URL[classPaths.length + extraPaths.length];
				int i = 0;
				while (i < classPaths.length) {

					paths[i] = new URL(FILE_URL_PREFIX + classPaths[i]);

					i++;
				}
				i = 0;
				while (i < extraPaths.length) {
					paths[i + classPaths.length] =
							new URL(FILE_URL_PREFIX + extraPaths[i]);

					i++;
				}

			} else {
				paths = new URL[classPaths.length];
				for (int u = 0; u < paths.length; u++)

					paths[u] = new URL(FILE_URL_PREFIX + classPaths[u]);
			}

			loader = new URLClassLoader(paths);

		} catch (MalformedURLException ex) {
		}
	}

	/**
	 * Jar entry names always use '/', so toClassName is called with no base. Example:
	 * "a/b/C.class" becomes "a.b.C". Names containing '$' are skipped. An IOException is printed,
	 * and whatever was collected before it is returned.
	 */
	private Vector collectFromJar(File source) {
		Vector classFiles = new Vector();
		String name;
		JarFile jar = null;
		try {
			jar = new JarFile(source);

			Enumeration objs = jar.entries();
			while (objs.hasMoreElements()) {
				name = objs.nextElement().toString();

				if (endsWith2(name, CLASS_SUFFIX)
						&& name.indexOf('$') < 0) {

					name = toClassName(null, name);

					if (name != null && !isExcluded(name))
						classFiles.addElement(name);
				}
			}
			jar.close();
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		return classFiles;
	}

	/**
	 * Recurses with the same base, so every name is relative to the scan root and not to the
	 * current subfolder.
	 */
	private Vector collectClassNames(File base, File folder) {
		String current;

		File[] current2 = folder.listFiles();

		Vector classFiles = new Vector();

		for (int i = 0; i < current2.length; i++) {

			if (current2[i].isDirectory()) {

				Vector internal = collectClassNames(base, current2[i]);
				Enumeration names = internal.elements();

				while (names.hasMoreElements()) {
					classFiles.addElement(names.nextElement());
				}

			} else if (
					current2[i].getName().endsWith(CLASS_SUFFIX)
							&& (current2[i].getName().indexOf('$') < 0)) {

				current =
						toClassName(
								base.getAbsolutePath(),
								current2[i].getAbsolutePath());

				if (current != null && !isExcluded(current)) {
					classFiles.addElement(current);
				}
			}
		}

		return classFiles;
	}

	/**
	 * Example with base "/src": "/src/a/b/C.class" loses the base and one separator to give
	 * "a/b/C.class", then becomes "a.b.C.class" and finally "a.b.C". Returns null when the file is
	 * not under the base.
	 */
	protected String toClassName(String base, String absoluteName) {
		String className;
		if (base == null) {
			className = absoluteName.replace('/', '.');
			return className.substring(
					0,
					className.length() - CLASS_SUFFIX.length());
		} else {

			if (absoluteName.startsWith(base))
				className =
						absoluteName
								.substring(base.length() + 1)
								.replace(File.separatorChar, '.');
			else
				return null;

		}
		return className.substring(
				0,
				className.length() - CLASS_SUFFIX.length());

	}

	/**
	 * A name is excluded if it equals an excluded class, if its package equals an excluded
	 * package, or if it starts with an excluded package plus a dot. Example: "a.b" excludes
	 * "a.b.C" and "a.b.c.D" but not "a.bc.D". Names without a dot are checked only against the
	 * class list.
	 */
	protected boolean isExcluded(String className) {
		boolean excluded = false;
		for (int k = 0; k < excludedClasses.length; k++) {
			if (className.equals(excludedClasses[k]))
				excluded = true;
		}

		if (!excluded) {

			int len = className.lastIndexOf(".");

			if (len >= 0) {
				String pack = className.substring(0, len);

				for (int h = 0; !excluded && h < excludedPackages.length; h++) {
					if (pack.equals(excludedPackages[h]))
						excluded = true;
					else {
						StringBuffer buf = new StringBuffer();
						buf.append(excludedPackages[h]);
						buf.append(".");
						if (className.startsWith(buf.toString()))

							excluded = true;

					}
				}

			}
		}
		return excluded;
	}

	/**
	 * Null entries and paths that do not exist are skipped; a directory is walked, and anything
	 * else is opened as a jar.
	 */
	protected Vector collectFromPaths(String[] paths) {
		Vector classFiles = new Vector();

		if (paths == null)
			return classFiles;

		int pathCount = paths.length;

		for (int g = 0; g < pathCount; g++) {

			if (paths[g] != null) {
				File path2scan = new File(paths[g]);
				if (path2scan.exists()) {
					Vector internal = null;
					if (path2scan.isDirectory())
						internal = collectClassNames(path2scan, path2scan);
					else
						internal = collectFromJar(path2scan);

					Enumeration names = internal.elements();

					while (names.hasMoreElements()) {
						classFiles.addElement(names.nextElement());
					}
				}
			}
		}
		return classFiles;
	}
}
