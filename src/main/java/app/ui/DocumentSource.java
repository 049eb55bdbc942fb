/*
 * Supplies the files to process, either from a provider object or by walking a directory tree on
 * disk, and keeps the generate items tied to the current location. Setting a different provider
 * clears the path and makes the source provider-based, and setPath is ignored while a provider is
 * set. Disk-based listing wraps each regular file as a TextFile. Both setters call
 * setEnabled(true) when they take effect.
 */
package app.ui;

import java.io.File;
import java.io.FileFilter;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public class DocumentSource extends ToggleState
{
	/**
	 * When non-null, this takes precedence over path in getPath and getFiles.
	 */
	private SourceProvider root;
	private String path;
	/**
	 * GenerateItem entries. addIfAbsent keeps them free of duplicates.
	 */
	private Vector items;

	public DocumentSource(String path)
	{
		super();
		items = new Vector();
		this.path = path;
	}

	public SourceProvider getRoot()
	{
		return root;
	}

	public void setRoot(SourceProvider root)
	{
		// Passing the provider that is already set does nothing.
		if (this.root != root) {
			this.root = root;
			this.path = null;
			setEnabled(true);
		}
	}

	public void setPath(String path)
	{
		// With a provider set, the call is a no-op.
		if (isPathBased()) {
			boolean equivPath = false;
			File dir = new File(path);
			if (this.path != null && path != null) {
				File curDir = new File(this.path);
				// Comparing absolute forms means a relative and an absolute spelling of the same
				// directory count as equal, so the items are kept.
				equivPath = curDir.getAbsolutePath().equals(dir.getAbsolutePath());
			}

			// Items leave the manager and the list only when an existing path changes to a different
			// absolute path, not on the first assignment.
			if (this.path != null && !equivPath) {
				Iterator iterator = items.iterator();
				while (iterator.hasNext()) {
					GenerateItem item = (GenerateItem) iterator.next();
					item.removeFromManager();
				}

				items.clear();
			}

			// The stored path is always absolute. The argument must be non-null, because new
			// File(null) throws NullPointerException.
			this.path = dir.getAbsolutePath();
			setEnabled(true);
		}
	}

	public String getPath()
	{
		if (root != null) {
			return root.getName();
		} else {
			return path;
		}
	}

	/**
	 * Directories are recursed into and regular files are wrapped. Only the single-file branch
	 * catches and logs a failing TextFile construction; a failure during a directory walk reaches
	 * the caller.
	 */
	private Vector collectFiles(File parent, Vector container)
	{
		if (parent.isDirectory()) {
			File[] files = parent.listFiles();
			for (File file : files) {
				if (file.isFile()) {
					container.add(new TextFile(file));
				} else {
					collectFiles(file, container);
				}
			}

		} else if (parent.isFile()) {
			try {
				container.add(new TextFile(parent));
			} catch (Throwable error) {
				Log.logThrowableError(error);
			}
		}

		return container;
	}

	/**
	 * Uses the provider's list when there is one. Otherwise it walks the disk, and a path that
	 * does not exist yields an empty array, not null.
	 */
	public ObservableNode[] getFiles()
	{
		Object[] resultList = null;
		if (root != null) {
			resultList = root.getSourceFiles();
		} else {
			Vector temp = new Vector();
			File file = new File(path);
			if (file.exists()) {
				collectFiles(file, temp);
			}

			resultList = new ObservableNode[temp.size()];
			temp.toArray((ObservableNode[]) resultList);
		}

		return (ObservableNode[]) resultList;
	}

	/**
	 * Goes through getPath(), so with a provider set it walks the location named by
	 * root.getName().
	 */
	public Collection getFileList()
	{
		Vector temp = new Vector();
		File file = new File(getPath());
		if (file.exists()) {
			collectFiles(file, temp);
		}

		return temp;
	}

	public boolean isReadOnly()
	{
		return false;
	}

	public boolean isPathBased()
	{
		return root == null;
	}

	boolean removeItem(GenerateItem item)
	{
		return items.remove(item);
	}

	boolean addIfAbsent(GenerateItem item)
	{
		if (items.contains(item)) {
			return false;
		} else {
			return items.add(item);
		}
	}

	/**
	 * An accepted node counts as 1 and its children are not visited. For example, an accepted
	 * directory holding three accepted files counts once.
	 */
	private int countMatching(File node, FileFilter ff)
	{
		if (!node.exists()) {
			return 0;
		}

		if (ff.accept(node)) {
			return 1;
		}

		int ret = 0;
		if (node.isDirectory()) {
			File[] files = node.listFiles();
			for (File child : files) {
				ret += countMatching(child, ff);
			}
		}

		return ret;
	}

	public int countWithExtension(String ext)
	{
		File init = new File(getPath());
		StringBuffer filterStr = new StringBuffer();
		// Example: ext "java" becomes the filter string ".java".
		filterStr.append(".");
		filterStr.append(ext);

		FileFilter filter = new ExtensionFileFilter3(this, filterStr.toString());
		return countMatching(init, filter);
	}

	GenerateItem[] getItems()
	{
		// Returns a snapshot array; changing it does not change the list.
		return (GenerateItem[]) items.toArray(new GenerateItem[items.size()]);
	}

	void clearItems()
	{
		items.clear();
	}
}
