/*
 * Gives access to the active IDE project's Java sources through its Jot source model. It can
 * locate the project, collect source URLs, load JotSourceFile objects, filter them by package, and
 * read, set or commit a file's package. Loading goes from getAllSourceUrls to loadSourceFiles
 * against the project's JotPackages, optionally re-reading each file, and the package helpers work
 * on that result. Most methods catch exceptions, then log them or show them, and return false, an
 * empty array or a partial result instead of throwing. One shared instance is created on the first
 * getInstance call.
 */
package app.ui;

import com.borland.jbuilder.jot.JotFile;
import com.borland.jbuilder.jot.JotPackages;
import com.borland.jbuilder.jot.JotSourceFile;
import com.borland.jbuilder.node.JBProject;
import com.borland.jbuilder.repository.SourceEntry;
import com.borland.primetime.ide.Browser;
import com.borland.primetime.node.Node;
import com.borland.primetime.node.Project;
import com.borland.primetime.node.UrlNode;
import com.borland.primetime.vfs.Url;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JOptionPane;

public class ProjectSourceFiles {
	private static ProjectSourceFiles instance = null;

	/**
	 * Set the package name of the file.
	 * 
	 * @param sourceFile
	 * @param newPackage
	 */
	public boolean setFilePackage(JotSourceFile sourceFile, String newPackage) {
		// Returns false and logs the throwable on any failure instead of throwing.
		try {
			sourceFile.setPackage(newPackage);
			return true;
		} catch (Exception e) {
			Log.logThrowable(e);
			return false;
		}
	}

	/**
	 * @param project
	 * @return Node[] the build children whose display name ends with ".java".
	 */
	public Node[] getBuildJavaNodes(JBProject project) {
		// Keeps build children whose long display name ends in ".java", ignoring case. A node that
		// throws while being checked is reported in a message dialog and left out, and the result
		// keeps the order found.
		Node[] nodes = project.getBuildChildren();
		Vector vector = new Vector();
		for (int i = 0; i < nodes.length; i++) {
			try {
				if ((nodes[i] != null) && (nodes[i].getLongDisplayName()) != null
						&& nodes[i].getLongDisplayName().toLowerCase().endsWith(".java")) {
					vector.add(nodes[i]);
				}
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null, NameUtils.getInstance().exceptionToString(e) + "");
			}
		}
		Node[] javaNodes = new Node[vector.size()];
		for (int i = 0; i < vector.size(); i++) {
			javaNodes[i] = (Node) vector.elementAt(i);
		}
		return javaNodes;
	}

	/**
	 * @param files
	 * @param packageName
	 * @return JotSourceFile[] with packageName
	 */
	public JotSourceFile[] filterByPackage(JotSourceFile[] files, String packageName) {
		Vector vector = new Vector();
		int length = files.length;
		for (int i = 0; i < length; i++) {
			try {
				// A null or empty package name selects files in the default package, meaning their
				// package is null or empty. Otherwise a file is kept when its package equals the
				// name exactly.
				if ((packageName) == null || (packageName.equals(""))) {
					if ((files[i] != null) && (((JotFile) files[i]).getPackage() == null
							|| ((((JotFile) files[i]).getPackage() != null) && (((JotFile) files[i])
									.getPackage().equals(""))))) {
						vector.add(files[i]);
					}
				} else {
					// With a non-empty packageName, the first half of this test is always false,
					// so only the equality half decides. A null entry throws on getPackage, and
					// that file is logged and skipped.
					if ((files[i] != null) && (((JotFile) files[i]).getPackage() == null)
							&& ((packageName == null) || packageName.equals(""))
							|| (((((JotFile) files[i]).getPackage() != null) && (((JotFile) files[i])
									.getPackage().equals(packageName))))) {
						vector.add(files[i]);
					}
				}
			} catch (Exception e) {
				Log.logStackTraceDebug(e);
			}
		}
		JotSourceFile filtered[] = new JotSourceFile[vector.size()];
		int size = vector.size();
		for (int i = 0; i < size; i++) {
			filtered[i] = (JotSourceFile) vector.elementAt(i);
		}
		return filtered;
	}

	/**
	 * @param project
	 * @return all unique package names for this project.
	 */
	public String[] getPackageNames(JBProject project) {
		return getPackageNames(getAllProjectFiles(project));
	}

	/**
	 * @return JBProject
	 */
	public JBProject getActiveProject2() {
		// Returns null when no browser is active or the active project is not a JBProject.
		if (Browser.getActiveBrowser() == null) {
			return null;
		}
		Project project = Browser.getActiveBrowser().getActiveProject();
		if (project instanceof JBProject) {
			return (JBProject) project;
		}
		return null;
	}

	/**
	 * @param sourceFile
	 */
	public boolean commitFile(JotSourceFile sourceFile) {
		try {
			sourceFile.getPackageManager().commit(sourceFile);
			return true;
		} catch (Exception e) {
			Log.logThrowable(e);
			return false;
		}
	}

	/**
	 * @param project
	 * @param skipReread
	 * @return all JotSourceFile objects.
	 */
	public JotSourceFile[] getProjectFiles(JBProject project, boolean skipReread) {
		// false re-reads every file from source.
		if (skipReread) {
			// skipReread true passes reRead false and keeps the already parsed files.
			// getAllProjectFiles takes the re-reading path.
			return loadSourceFiles(project.getJotPackages(), getAllSourceUrls(project), false);
		} else {
			return loadSourceFiles(project.getJotPackages(), getAllSourceUrls(project), true);
		}
	}

	/**
	 * @param project
	 * @return all JotSourceFile objects.
	 */
	public JotSourceFile[] getAllProjectFiles(JBProject project) {
		return getProjectFiles(project, false);
	}

	/**
	 * @param project
	 * @param packageName
	 * @return JotSourceFile[] belonging to package.
	 */
	public JotSourceFile[] getProjectFilesInPackage(JBProject project, String packageName) {
		return filterByPackage(getAllProjectFiles(project), packageName);
	}

	/**
	 * @param jotPackages
	 * @param urls
	 * @param reRead
	 * @return JotSourceFile[]
	 */
	public JotSourceFile[] loadSourceFiles(JotPackages jotPackages, Url[] urls, boolean reRead) {
		// Any failure discards the whole array and returns an empty array.
		try {
			JotSourceFile[] jotSourceFiles = new JotSourceFile[urls.length];
			for (int i = 0; i < urls.length; i++) {
				jotSourceFiles[i] = jotPackages.getSourceFile(urls[i]);
				if (reRead) {
					jotSourceFiles[i].reRead();
				}
			}
			return jotSourceFiles;
		} catch (Exception e) {
			Log.logThrowable(e);
			return new JotSourceFile[0];
		}
	}

	/**
	 * @param project
	 * @return Url[] for all Java nodes.
	 */
	public Url[] getProjectUrls(JBProject project) {
		// Only UrlNode entries get a URL. Any other node is logged and leaves a null in its slot,
		// so the array length still matches the node count.
		Node[] nodes = getBuildJavaNodes(project);
		Url[] urls = new Url[nodes.length];
		for (int i = 0; i < nodes.length; i++) {
			if (nodes[i] instanceof UrlNode) {
				urls[i] = ((UrlNode) nodes[i]).getUrl();
			} else {
				Log.logLine("Java File node is not a URL node!");
			}
		}
		return urls;
	}

	/**
	 * Singleton accessor.
	 */
	public static ProjectSourceFiles getInstance() {
		// Created lazily on the first call, then shared by all callers.
		if (instance == null) {
			instance = new ProjectSourceFiles();
		}
		return instance;
	}

	/**
	 * @return the unique package names of the given files.
	 */
	public String[] getPackageNames(JotSourceFile files[]) {
		Vector nameVector = new Vector();
		int length = files.length;
		for (int i = 0; i < length; i++) {
			try {
				// Collects each package name once, in first-seen order. Files with no package are
				// skipped, and a failing file is logged at debug level.
				String packageName = ((JotFile) files[i]).getPackage();
				if ((packageName != null) && !nameVector.contains(packageName)) {
					nameVector.add(packageName);
				}
			} catch (Exception e) {
				Log.logStackTraceDebug(e);
			}
		}
		String[] names = new String[nameVector.size()];
		int size = names.length;
		for (int i = 0; i < size; i++) {
			names[i] = nameVector.elementAt(i).toString();
		}
		return names;
	}

	/**
	 * @param project
	 * @return JotPackages
	 */
	public JotPackages getJotPackages(JBProject project) {
		return project.getJotPackages();
	}

	/**
	 * @return Url to all files in selected project.
	 */
	public Url[] getAllSourceUrls() {
		// getActiveProject2 may return null, and this passes that value straight to the overload.
		return getAllSourceUrls(getActiveProject2());
	}

	public Url[] getAllSourceUrls(JBProject project) {
		// Each repository source entry contributes its file, which is cast to Url.
		Iterator iterator = project.getRepository().getAllSourceEntries().iterator();
		Vector vector = new Vector();
		while (iterator.hasNext()) {
			vector.add(((SourceEntry) iterator.next()).getFile());
		}
		Url urls[] = new Url[vector.size()];
		int length = urls.length;
		for (int i = 0; i < length; i++) {
			urls[i] = (Url) vector.elementAt(i);
		}
		return urls;
	}

	public void clear() {}

	public String getPackageOf(JotSourceFile sourceFile) {
		return ((JotFile) sourceFile).getPackage();
	}

	public String[] getPackagesList(JotPackages packages) {
		// Converts each entry of getPackagesArray with toString.
		ArrayList list = packages.getPackagesArray(0);
		String[] result = new String[list.size()];
		for (int i = 0; i < list.size(); i++) {
			result[i] = list.get(i).toString();
		}
		return result;
	}
}
