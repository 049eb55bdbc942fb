/*
 * A JFileChooser that keeps the last approved path for each caller-supplied key in a static table
 * shared by every instance, and reopens at that path's directory when constructed with the same
 * key. Constructors that take extensions and a description install an ExtensionFileFilter2. On
 * approval, a directories-only save dialog can create a missing folder after asking, and a file
 * save dialog can ask before replacing an existing file. A path is recorded only on approval and
 * only when a key was given; rememberPath seeds the table directly.
 */
package app.ui;

import java.awt.Component;
import java.io.File;
import java.util.Hashtable;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileSystemView;

public class RememberingFileChooser extends JFileChooser {
    /**
     * Key for storing approved paths; it stays null unless a key constructor ran, and then nothing
     * is recorded.
     */
    private Object key;
    private boolean confirmOverwrite;
    private boolean directoryCreationAllowed;
    private boolean confirmDirectoryCreation;

    /**
     * Static, so a path approved in one chooser is offered to the next chooser built with the same
     * key. Hashtable rejects null keys, so a key constructor given null throws.
     */
    private static Hashtable rememberedPaths = new Hashtable();

    public RememberingFileChooser() {
        confirmOverwrite = true;
        directoryCreationAllowed = true;
        confirmDirectoryCreation = true;
    }

    public RememberingFileChooser(File file) {
        super(file);
        confirmOverwrite = true;
        directoryCreationAllowed = true;
        confirmDirectoryCreation = true;
    }

    public RememberingFileChooser(String currentDirectoryPath) {
        super(currentDirectoryPath);
        confirmOverwrite = true;
        directoryCreationAllowed = true;
        confirmDirectoryCreation = true;
    }

    public RememberingFileChooser(FileSystemView fileSystemView) {
        super(fileSystemView);
        confirmOverwrite = true;
        directoryCreationAllowed = true;
        confirmDirectoryCreation = true;
    }

    /**
     * Starts from the no-argument super constructor, so the chooser opens at the default directory
     * unless a remembered one is restored.
     */
    public RememberingFileChooser(Object key) {
        confirmOverwrite = true;
        directoryCreationAllowed = true;
        confirmDirectoryCreation = true;
        restoreLastDirectory(key);
    }

    /**
     * Chains to the filter constructor, so the filter is in place before the remembered directory
     * is applied.
     */
    public RememberingFileChooser(Object key, String[] extensions,
        String description) {
        this(extensions, description);
        restoreLastDirectory(key);
    }

    /**
     * Keeps the key even when nothing is remembered, so a later approval still records under it.
     * Only String entries are used, and a remembered path that no longer exists is ignored. For
     * example, an existing remembered file /a/b/c.txt opens the chooser at /a/b.
     */
    private void restoreLastDirectory(Object dirKey) {
        key = dirKey;
        Object path = rememberedPaths.get(key);
        if (path instanceof String) {
            String s = path.toString();
            File file = new File(s);
            if (file.exists()) {
                // Walk up until a directory is reached
                File file1 = file;
                while (file1 != null && !file1.isDirectory()) {
                    file1 = file1.getParentFile();
                }

                // If no ancestor is a directory, null is passed here, which JFileChooser treats as
                // its default directory.
                setCurrentDirectory(file1);
            }
        }
    }

    public RememberingFileChooser(String currentDirectoryPath, String[] extensions,
        String description) {
        super(currentDirectoryPath);
        confirmOverwrite = true;
        directoryCreationAllowed = true;
        confirmDirectoryCreation = true;
        applyFileFilter(extensions, description);
    }

    public RememberingFileChooser(File file, String[] extensions, String description) {
        super(file);
        confirmOverwrite = true;
        directoryCreationAllowed = true;
        confirmDirectoryCreation = true;
        applyFileFilter(extensions, description);
    }

    public RememberingFileChooser(FileSystemView fileSystemView, String[] extensions,
        String description) {
        super(fileSystemView);
        confirmOverwrite = true;
        directoryCreationAllowed = true;
        confirmDirectoryCreation = true;
        applyFileFilter(extensions, description);
    }

    public RememberingFileChooser(Object key, FileSystemView fileSystemView,
        String[] extensions, String description) {
        // The file system view and filter are set through the chained constructor before the
        // remembered directory is restored.
        this(fileSystemView, extensions, description);
        restoreLastDirectory(key);
    }

    public RememberingFileChooser(File file, FileSystemView fileSystemView,
        String[] extensions, String description) {
        super(file, fileSystemView);
        confirmOverwrite = true;
        directoryCreationAllowed = true;
        confirmDirectoryCreation = true;
        applyFileFilter(extensions, description);
    }

    public RememberingFileChooser(String currentDirectoryPath, FileSystemView fileSystemView,
        String[] extensions, String description) {
        super(currentDirectoryPath, fileSystemView);
        confirmOverwrite = true;
        directoryCreationAllowed = true;
        confirmDirectoryCreation = true;
        applyFileFilter(extensions, description);
    }

    public RememberingFileChooser(File file, FileSystemView fileSystemView) {
        super(file, fileSystemView);
        confirmOverwrite = true;
        directoryCreationAllowed = true;
        confirmDirectoryCreation = true;
    }

    public RememberingFileChooser(String currentDirectoryPath, FileSystemView fileSystemView) {
        super(currentDirectoryPath, fileSystemView);
        confirmOverwrite = true;
        directoryCreationAllowed = true;
        confirmDirectoryCreation = true;
    }

    public RememberingFileChooser(String[] extensions, String description) {
        this();
        applyFileFilter(extensions, description);
    }

    /**
     * When false, file save dialogs replace existing files without asking.
     */
    public void setConfirmOverwrite(boolean exists) {
        confirmOverwrite = exists;
    }

    public boolean isConfirmOverwrite() {
        return confirmOverwrite;
    }

    /**
     * Governs only directories-only save dialogs given a directory that does not exist.
     */
    public void setDirectoryCreationAllowed(boolean directoryCreated) {
        directoryCreationAllowed = directoryCreated;
    }

    public boolean isDirectoryCreationAllowed() {
        return directoryCreationAllowed;
    }

    public void setConfirmDirectoryCreation(boolean confirm) {
        confirmDirectoryCreation = confirm;
    }

    public boolean isConfirmDirectoryCreation() {
        return confirmDirectoryCreation;
    }

    /**
     * Does nothing if either argument is null; otherwise replaces the current filter.
     */
    public void applyFileFilter(String[] extensions, String fileDescription) {
        if ((extensions != null) && (fileDescription != null)) {
            setFileFilter(new ExtensionFileFilter2(extensions, fileDescription));
        }
    }

    /**
     * Sets or overwrites the path for a key without opening a chooser; neither argument may be
     * null.
     */
    public static void rememberPath(Object key, String pathKey) {
        rememberedPaths.put(key, pathKey);
    }

    /**
     * Decides in two stages, with okay recording whether the directory stage already settled the
     * result. Open dialogs and multi-selection save dialogs pass the second stage with no prompt.
     */
    public void approveSelection() {
        File file = getSelectedFile();
        boolean okay = false;

        // For a directories-only save dialog, a
        // missing directory may be created instead of approved as-is.
        if ((getDialogType() == JFileChooser.SAVE_DIALOG) && (getFileSelectionMode() == JFileChooser.DIRECTORIES_ONLY)) {
            // An existing directory is approved directly.
            if (!file.exists()) {
                if (isDirectoryCreationAllowed()) {
                    boolean yes = true;

                    if (isConfirmDirectoryCreation()) {
                        Component element = SwingUtilities.getRoot(this);
                        String message = ("Directory '" + file + "' does not exist.\nDo you want to create it?");
                        int response = JOptionPane.showConfirmDialog(element, message, "",
                            JOptionPane.YES_NO_OPTION);
                        if (response != JOptionPane.YES_OPTION) {
                            yes =false;
                       }
                    }

                    if (yes) {
                        // mkdirs also creates missing parents, so a/b/c is made in one step even
                        // if a does not exist.
                        file.mkdirs();
                        setSelectedFile(file);
                        okay = true;
                    }
                }
            } else {
                okay = true;
            }
        }

        if (!okay) {
            // Only single-selection save dialogs outside directories-only mode reach the overwrite
            // prompt.
            if ((getDialogType() == JFileChooser.SAVE_DIALOG) && (!isMultiSelectionEnabled()) &&
                    (getFileSelectionMode() != JFileChooser.DIRECTORIES_ONLY)) {
                if (isConfirmOverwrite()) {
                    // A directory or a name not yet on disk needs no prompt; only an existing
                    // non-directory asks before it is replaced.
                    if (file.isDirectory() || (!file.exists())) {
                        okay = true;
                    } else {
                        String filename = file.getPath();
                        String message = ("'" + filename + "' already exists. Do you want to replace it?");
                        Component element2 = SwingUtilities.getRoot(this);
                        int response = JOptionPane.showConfirmDialog(element2, message, "", JOptionPane.YES_NO_OPTION);

                        if (response == JOptionPane.YES_OPTION) {
                            okay = true;
                        }
                    }
                } else {
                    okay = true;
                }
            } else {
                okay = true;
            }
        }

        if (okay) {
            // The full selected path is stored rather than its folder; restoreLastDirectory later
            // walks up to a directory.
            String lastPath = file.getPath();

            if (key != null) {
                rememberedPaths.put(key, lastPath);
            }

            // The superclass call closes the dialog with the approve option; when okay is false,
            // the dialog simply stays open.
            super.approveSelection();
        }
    }
}
