import java.io.File;
import java.util.Hashtable;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileSystemView;

/**
 * Class designed to substitute standard <code>JFileChooser</code>, remembering
 * the current directory per key.
 *
 */
public class RememberingFileChooser extends JFileChooser {
	private boolean confirmDirCreation = true;
	/**
	 * Set only through restoreDirectory, so choosers built without a key never record their
	 * selection.
	 */
	private Object key;
	private boolean confirmOverwrite = true;
	/**
	 * Shared by every chooser in the JVM, so choosers built with the same key share one remembered
	 * path. Hashtable rejects null, so rememberDirectory needs a non-null key and dir.
	 */
	private static Hashtable rememberedDirs = new Hashtable();
	private boolean dirCreationAllowed = true;

	/**
	 * Constructs a RememberingFileChooser using the given path
	 * @see JFileChooser#JFileChooser(java.lang.String)
	 */
	public RememberingFileChooser(String currentDirectoryPath) {
		super(currentDirectoryPath);
	}

	/**
	 * Constructs a RememberingFileChooser using the given path
	 * @see JFileChooser#JFileChooser(String, FileSystemView)
	 */
	public RememberingFileChooser(
	                              String currentDirectoryPath,
	                              FileSystemView fsv) {
		super(currentDirectoryPath, fsv);
	}

	/**
	 * Constructs a RememberingFileChooser using the given File as the path
	 * @see JFileChooser#JFileChooser(java.io.File)
	 */
	public RememberingFileChooser(File currentDirectory) {
		super(currentDirectory);
	}

	/**
	 * Constructs a RememberingFileChooser with the extension filter.
	 *
	 * @param extensions array of supported extensions, can be <code>null</code>
	 * @param description file type description
	 * @see #setExtensionFilter
	 */
	public RememberingFileChooser(String[] extensions, String description) {
		this();
		setExtensionFilter(extensions, description);
	}

	/**
	 * Constructs a RememberingFileChooser using the given path and the extension filter.
	 *
	 * @param currentDirectoryPath path to current directory
	 * @param extensions array of supported extensions, can be <code>null</code>
	 * @param description file type description
	 * @see #setExtensionFilter
	 * @see JFileChooser#JFileChooser(java.lang.String)
	 */
	public RememberingFileChooser(String currentDirectoryPath,
	                              String[] extensions, String description) {
		super(currentDirectoryPath);
		setExtensionFilter(extensions, description);
	}

	/**
	 * Constructs a RememberingFileChooser using the given File as the path and the
	 * extension filter.
	 *
	 * @param currentDirectory current directory, can be <code>null</code>.
	 * @param extensions array of supported extensions, can be <code>null</code>
	 * @param description file type description
	 * @see #setExtensionFilter
	 * @see JFileChooser#JFileChooser(java.io.File)
	 */
	public RememberingFileChooser(File currentDirectory,
	                              String[] extensions, String description) {
		super(currentDirectory);
		setExtensionFilter(extensions, description);
	}

	/**
	 * Constructs a RememberingFileChooser using the given File as the path and the
	 * extension filter.
	 *
	 * @param currentDirectory current directory, can be <code>null</code>.
	 * @param fsv file system view.
	 * @param extensions array of supported extensions, can be <code>null</code>
	 * @param description file type description
	 * @see #setExtensionFilter
	 * @see JFileChooser#JFileChooser(File, FileSystemView)
	 */
	public RememberingFileChooser(File currentDirectory,
	                              FileSystemView fsv, String[] extensions, String description) {
		super(currentDirectory, fsv);
		setExtensionFilter(extensions, description);
	}

	/**
	 * Constructs a RememberingFileChooser using the given path and the
	 * extension filter.
	 *
	 * @param currentDirectoryPath path to current directory, can be <code>null</code>.
	 * @param fsv file system view.
	 * @param extensions array of supported extensions, can be <code>null</code>
	 * @param description file type description
	 * @see #setExtensionFilter
	 * @see JFileChooser#JFileChooser(String, FileSystemView)
	 */
	public RememberingFileChooser(String currentDirectoryPath,
	                              FileSystemView fsv, String[] extensions, String description) {
		super(currentDirectoryPath, fsv);
		setExtensionFilter(extensions, description);
	}

	/**
	 * Constructs a RememberingFileChooser with the extension filter.
	 *
	 * @param fsv file system view.
	 * @param extensions array of supported extensions, can be <code>null</code>
	 * @param description file type description
	 * @see #setExtensionFilter
	 * @see JFileChooser#JFileChooser(FileSystemView)
	 */
	public RememberingFileChooser(
	                              FileSystemView fsv, String[] extensions, String description) {
		super(fsv);
		setExtensionFilter(extensions, description);
	}

	/**
	 * Constructs a RememberingFileChooser with the extension filter and remembered dir.
	 *
	 * @param key the key is used to remember current directory for dialog.
	 * @param extensions array of supported extensions, can be <code>null</code>
	 * @param description file type description
	 * @see #setExtensionFilter
	 * @see JFileChooser#JFileChooser()
	 */
	public RememberingFileChooser(Object key,
	                              String[] extensions, String description) {
		this(extensions, description);
		restoreDirectory(key);
	}

	/**
	 * Constructs a RememberingFileChooser with remembered dir.
	 *
	 * @param key the key is used to remember current directory for dialog.
	 * @see JFileChooser#JFileChooser()
	 */
	public RememberingFileChooser(Object key) {
		this();
		restoreDirectory(key);
	}

	/**
	 * Constructs a RememberingFileChooser with the extension filter and remembered dir.
	 *
	 * @param key the key is used to remember current directory for dialog.
	 * @param fsv file system view.
	 * @param extensions array of supported extensions, can be <code>null</code>
	 * @param description file type description
	 * @see #setExtensionFilter
	 * @see JFileChooser#JFileChooser(FileSystemView)
	 */
	public RememberingFileChooser(Object key, FileSystemView fsv,
	                              String[] extensions, String description) {
		this(fsv, extensions, description);
		restoreDirectory(key);
	}

	/**
	 * Constructs a RememberingFileChooser using the given File as the path.
	 *
	 * @param currentDirectory current directory, can be <code>null</code>.
	 * @see JFileChooser#JFileChooser(java.io.File, FileSystemView)
	 */
	public RememberingFileChooser(File currentDirectory, FileSystemView fsv) {
		super(currentDirectory, fsv);
	}

	/**
	 * Constructs a RememberingFileChooser with the given file system view.
	 *
	 * @param fsv file system view.
	 * @see JFileChooser#JFileChooser(FileSystemView)
	 */
	public RememberingFileChooser(FileSystemView fsv) {
		super(fsv);
	}

	public RememberingFileChooser() {
	}

	/**
	 * Check whether the directory is created when it does not yet exist.
	 *
	 * @return true if the directory will be created when it does not exist.
	 */
	public boolean isDirCreationAllowed() {
		return dirCreationAllowed;
	}

	/**
	 * Set whether the directory is created when it does not yet exist.
	 *
	 * @param allow true if the directory has to be created when it does not exist.
	 */
	public void setDirCreationAllowed(boolean allow) {
		this.dirCreationAllowed = allow;
	}

	/**
	 * Check whether an overwrite confirmation should be shown when choosing an
	 * existing file. It is enabled by default.
	 *
	 * @return true if an overwrite confirmation will be shown.
	 */
	public boolean isConfirmOverwrite() {
		return confirmOverwrite;
	}

	/**
	 * Set whether an overwrite confirmation should be shown when choosing an
	 * existing file. It is enabled by default.
	 */
	public void setConfirmOverwrite(boolean confirm) {
		this.confirmOverwrite = confirm;
	}

	/**
	 * Check whether a confirmation should be shown when a new directory is created.
	 * It is enabled by default.
	 *
	 * @return true if a confirmation will be shown for a new directory.
	 */
	public boolean isConfirmDirCreation() {
		return confirmDirCreation;
	}

	/**
	 * Set whether a confirmation should be shown when a new directory is created.
	 * It is enabled by default.
	 *
	 * @param confirm true if a confirmation should be shown for a new directory.
	 */
	public void setConfirmDirCreation(boolean confirm) {
		this.confirmDirCreation = confirm;
	}

	/**
	 * Sets current directory for the given key.
	 *
	 * @param key unique key which identifies object associated with the directory.
	 * @param dir directory to restore.
	 */
	public static void rememberDirectory(Object key, String dir) {
		// restoreDirectory ignores any value that is not a String.
		rememberedDirs.put(key, dir);
	}

	/**
	 * Sets extension filter.
	 *
	 * @param extensions array of supported extensions, can be <code>null</code>
	 * @param description file type description
	 */
	public void setExtensionFilter(String[] extensions, String description) {
		// If either argument is null the current filter stays as it is, so a null extensions array
		// adds no filter.
		if ((extensions != null) && (description != null)) {
			setFileFilter(new FileExtensionFilter(extensions, description));
		}
	}

	/**
	 * Overrides superclass method to allow confirmations for overwriting and directory
	 * creation.
	 */
	public void approveSelection() {
		// Approval runs in two passes. The first handles a directory-only save dialog, creating a
		// missing directory when allowed and confirmed. The second handles every case the first
		// did not approve.
		File selectedFile = this.getSelectedFile();
		String path;
		String msg;
		boolean isApproved = false;

		// For creating a new folder
		if ((getDialogType() == JFileChooser.SAVE_DIALOG) && (getFileSelectionMode() == JFileChooser.DIRECTORIES_ONLY)) {
			if (!selectedFile.exists()) {
				if (isDirCreationAllowed()) {
					isApproved = true;

					// With confirmation turned off, a missing directory is created without asking.
					if (isConfirmDirCreation() && (JOptionPane.showConfirmDialog(SwingUtilities.getRoot(this),
							"Directory '" + selectedFile + "' does not exist.\nDo you want to create it?",
							"", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION)) {
						isApproved = false;
					}

					if (isApproved) {
						selectedFile.mkdirs();
						setSelectedFile(selectedFile);
					}
				}
			} else {
				isApproved = true;
			}
		}

		if (!isApproved) {
			// Open dialogs and multi-selection are approved without prompts; only a single-file
			// save reaches the overwrite check.
			if ((getDialogType() != JFileChooser.SAVE_DIALOG) || isMultiSelectionEnabled() || (getFileSelectionMode() == JFileChooser.DIRECTORIES_ONLY)) {
				isApproved = true;
			} else if (isConfirmOverwrite()) {
				// Only an existing plain file prompts. A new name or a directory is approved
				// directly.
				if (!selectedFile.isDirectory() && selectedFile.exists()) {
					path = selectedFile.getPath();
					msg = "'" + path + "' already exists. Do you want to replace it?";

					if (JOptionPane.showConfirmDialog(SwingUtilities.getRoot(this), msg, "", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
						isApproved = true;
					}
				} else {
					isApproved = true;
				}
			} else {
				isApproved = true;
			}
		}

		// The path is remembered only on approval, and before super.approveSelection closes the
		// dialog.
		if (isApproved) {
			path = selectedFile.getPath();

			if (key != null) {
				rememberedDirs.put(key, path);
			}

			super.approveSelection();
		}
	}

	// Restore the remembered directory for the given key
	private void restoreDirectory(Object key) {
		// The key is kept even when nothing is remembered yet, so the first approved selection is
		// stored under it.
		this.key = key;

		Object element = rememberedDirs.get(this.key);

		// A key with no entry gives null, which fails the instanceof test and leaves the default
		// directory.
		if (element instanceof String) {
			String path = element.toString();
			// A remembered path that no longer exists is skipped, and the default directory stays.
			File dir = new File(path);

			// Make sure that directory exists
			if (dir.exists()) {
				// The stored path is the selected file, which may be a plain file, so the loop
				// climbs to its nearest directory.
				File parent = dir;

				while ((parent != null) && !parent.isDirectory()) {
					parent = parent.getParentFile();
				}

				setCurrentDirectory(parent);
			}
		}
	}

}
