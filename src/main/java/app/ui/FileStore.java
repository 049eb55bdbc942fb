package app.ui;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 *
 * A virtual filesystem with entries that can be stored as temporary files.
 */
public class FileStore {
    /**
     * Mode in which each item is backed by a file in the base directory.
     */
    public static final int MODE_MEMORY = 1;

    /**
     * Mode in which items are kept as byte resources.
     */
    public static final int MODE_DISK = 2;

    /**
     * Constructor
     */
    public FileStore() {
        // Uses MODE_DISK, under which createItem builds ByteResource items. The base directory
        // still falls back to the system temporary directory and is created if it is absent.
        this(FileStore.MODE_DISK, null);
    }

    /**
     * Constructor for a store whose items are backed by files in the given directory.
     */
    public FileStore(String baseDir) {
        // Uses MODE_MEMORY, under which createItem backs each item with a file in baseDir.
        this(MODE_MEMORY, baseDir);
    }

    /**
     * Constructor for kind of storage
     *
     * @param mode Determines the mode in which the file will be stored
     */
    public FileStore(int mode) {
        this(mode, null);
    }

    /**
     * Main Constructor
     *
     * @param mode Determines the mode in which the file will be stored
     * @param base The base directory, or null for the system temporary directory
     */
    private FileStore(int mode, String base) {
        // The mode is set before the base directory. setBaseDir creates the directory on disk
        // whatever the mode is.
        this.setMode(mode);
        this.setBaseDir(base);
        this.itemList = new ItemList15();
    }

    /**
     * Deletes a file and then its parent directories as long as deletion succeeds.
     *
     * @param fileToDelete The file to be deleted.
     */
    private void deleteRecursive(File fileToDelete) {
        // Walks upward through the parents. After the file is removed its parent is tried, and so
        // on until a delete fails, for example on a directory that is not empty. Deleting the base
        // directory can therefore also remove empty directories above it.
        if ((fileToDelete != null) && fileToDelete.delete()) {
            this.deleteRecursive(fileToDelete.getParentFile());
        }
    }

    /**
     * Gets the mode which determines the storage strategy.
     */
    private int getMode() {
        return this.mode;
    }

    /**
     * Sets the mode which determines the storage strategy.
     *
     * @param newMode The new mode which determines the storage strategy.
     */
    private void setMode(final int newMode) {
        this.mode = newMode;
    }

    /**
     * Gets the base directory for file system based storage.
     */
    private String getBaseDir() {
        return this.baseDir;
    }

    /**
     * Sets the base directory for file system based storage.
     *
     * @param newBaseDir The base directory for file system based storage.
     */
    private void setBaseDir(String newBaseDir) {
        if (newBaseDir == null) {
            // A null argument falls back to the JVM temporary directory.
            newBaseDir = System.getProperty("java.io.tmpdir");
        }
        this.baseDir = newBaseDir;
        this.ensureDirectory(new File(this.getBaseDir()));
    }

    /**
     * Makes sure that the given directory and all its parent directories exist.
     *
     * @param f A file or directory
     */
    private void ensureDirectory(final File f) {
        if (f != null) {
            // Parents are created first because File.mkdir creates only the last level of the
            // path.
            if (!f.exists()) {
                this.ensureDirectory(f.getParentFile());
                f.mkdir();
            }
        }
    }

    /**
     * Iterates trough all items in the repository.
     */
    public Iterator items() {
        return this.itemList.iterator();
    }

    /**
     * Fetches a specific item from the filesystem.
     *
     * @param index The index of the file.
     */
    public StoredFile getItem(int index) {
        return this.itemList.get(index);
    }

    /**
     * Gets the number of items in the store.
     */
    public int size() {
        return this.itemList.size();
    }

    /**
     * Gets all items whose path lies exactly at the given directory depth.
     *
     * @param depth The number of directory levels above the items.
     */
    public StoredFile[] getItemsAtDepth(int depth) {
        ItemCollection12 result = new ItemList15();
        Iterator iterator = this.items();
        while (iterator.hasNext()) {
            StoredFile item = (StoredFile) iterator.next();
            String par = item.getPath();
            if (par != null) {
                boolean good = true;
                int pos = 0;
                // Strips one leading directory per level of depth. With separator "/" and depth 1,
                // "a/b.txt" leaves "b.txt", which has no separator, so the item is taken.
                // "a/b/c.txt" leaves "b/c.txt" and is skipped. "c.txt" has nothing to strip and is
                // skipped. With depth 0, only paths without a separator match.
                while ((pos < depth) && (par.length() > 0)) {
                    int index = par.indexOf(File.separator);
                    if (index == -1) {
                        good = false;
                        break;
                    }
                    par = par.substring(index + 1);
                    pos++;
                }
                if (good) {
                    // An empty remainder means the path ended with a separator, so no item name is
                    // left.
                    if (par.length() > 0) {
                        if (par.indexOf(File.separator) == -1) {
                            result.add(item);
                        }
                    }
                }
            }
        }
        return result.toArray();
    }

    /**
     * Gets the item with the specific path name.
     */
    public StoredFile findItem(final String path) {
        return this.itemList.findByName(path);
    }

    /**
     * Gets all items which are not free.
     */
    public StoredFile[] getUnlockedItems() {
        ItemCollection12 result = new ItemList15();
        StoredFile[] all = this.getAllItems();
        // Walks backwards, so the result lists non-free items in the reverse of getAllItems order.
        for (int i = (all.length - 1); i >= 0; i--) {
            if (!all[i].isFree()) {
                result.add(all[i]);
            }
        }
        return result.toArray();
    }

    /**
     * Adds a stored file item.
     *
     * @param item The item to be added.
     */
    private void registerItem(StoredFile item) {
        this.itemList.add(item);
    }

    /**
     * Disposes the given item.
     */
    public void discardItem(StoredFile item) {
        // Only delegates to the item. The store's own list is not touched here.
        item.dispose();
    }

    /**
     * Removes the item by name.
     */
    public boolean removeByName(String pathname) {
        boolean result = false;
        StoredFile item = this.findItem(pathname);
        if (item != null) {
            this.discardItem(item);
            result = true;
        }
        return result;
    }

    /**
     * Compute a Save Zip of all items in our itemList
     *
     * @param os The output stream which receives the contents of the ZIP file.
     */
    public void exportZip(final OutputStream os) {
        // Each item becomes one ZIP entry named by its path, written in the reverse of getAllItems
        // order. An exception inside one entry is printed and the loop moves on. One thrown by
        // getInputStream or close ends the loop. The ZIP stream, and with it os, is closed in
        // every case; any such failure is then thrown as an IllegalStateException.
        ZipOutputStream zos = new ZipOutputStream(os);
        StoredFile item;
        Exception failure = null;
        try {
            StoredFile[] items = this.getAllItems();
            for (int i = (items.length - 1) ; i >= 0 ; i--) {
                item = items[i];
                InputStream is = item.getInputStream();
                try {
                    zos.putNextEntry(new ZipEntry(item.getPath()));
                    byte[] buffer = new byte[10240];
                    int len = is.read(buffer);
                    // read returns -1 at the end of the stream, and a return of 0 would also stop
                    // the copy.
                    while (len > 0) {
                        zos.write(buffer, 0, len);
                        len = is.read(buffer);
                    }
                    zos.closeEntry();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    failure = ex;
                }
                is.close();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            failure = ex;
        }
        try {
            zos.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (failure != null) {
            throw new IllegalStateException("ZIP export incomplete", failure);
        }
    }

    /**
     * Imports all entries of a ZIP stream as items of this store.
     */
    public void importZip(final InputStream is) {
        // A repeated entry name reuses the item createItem already holds for that path instead of
        // adding a second one. A failure on one entry is logged and the next entry is read.
        // Closing the ZIP stream also closes is.
        ZipInputStream zis = new ZipInputStream(is);
        try {
            ZipEntry entry = zis.getNextEntry();
            while (entry != null) {
                StoredFile item = this.createItem(entry.getName());
                try {
                    OutputStream os = item.getOutputStream();
                    try {
                        byte[] buffer = new byte[10240];
                        // ZipInputStream.read returns data of the current entry only and -1 at
                        // that entry's end.
                        int len = zis.read(buffer);
                        while (len > 0) {
                            os.write(buffer, 0, len);
                            len = zis.read(buffer);
                        }
                    } catch (Exception ex) {
                        Log.logThrowableWarning(ex);
                    }
                    os.close();
                } catch (Exception e) {
                    Log.logThrowableWarning(e);
                }
                entry = zis.getNextEntry();
            }
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
        try {
            zis.close();
        } catch (Exception e) {
            Log.logThrowableWarning(e);
        }
    }

    /**
     * Tries to find an item with a particular path name. If such an item with the same path can be found, no new item
     * is added but the already existing one is returned.
     *
     * @param path The path for the new item.
     * @return A stored file at the specified path.
     */
    public StoredFile createItem(final String path) {
        // An existing item with this path is returned unchanged and is not registered again.
        StoredFile item = this.findItem(path);
        if (item != null) {
            return item;
        }
        if (this.getMode() == FileStore.MODE_DISK) {
            item = new ByteResource(this, path);
        } else {
            File file = null;
            // Without a base directory a JVM temp file is used. If creating it throws, file stays
            // null and the item is built with a null file.
            if (this.getBaseDir() == null) {
                try {
                    file = File.createTempFile("file", "TempFS");
                    while (file == null) {
                        file = File.createTempFile("file", "TempFS");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    file = null;
                }
            } else {
                // Draws random ids until the name is not taken in the base directory. The file
                // itself is not created here.
                do {
                    file = new File(this.getBaseDir() + File.separator + IdGenerator2.nextBase64Id());
                } while (file.exists());
            }
            item = new FileStreamStorage(this, path, file);
        }
        this.registerItem(item);
        return item;
    }

    /**
     * Retrieves all registered items.
     */
    public StoredFile[] getAllItems() {
        return this.itemList.toArray();
    }

    /**
     * Disposes all items in this store when all items are free.
     */
    public void dispose() {
        // Does nothing while any item is still not free. Otherwise it disposes every item and then
        // deletes the base directory plus any empty directories above it.
        boolean allFree = true;
        StoredFile[] all = this.getAllItems();
        for (int i = (all.length - 1); i >= 0; i--) {
            if (!all[i].isFree()) {
                allFree = false;
                break;
            }
        }
        if (allFree) {
            for (int i = (all.length - 1); i >= 0; i--) {
                all[i].dispose();
            }
            if (this.getBaseDir() != null) {
                this.deleteRecursive(new File(this.getBaseDir()));
            }
        }
    }

    /**
     * Disposes all items within this store.
     */
    public void releaseAll() {
        // Unlike dispose, this ignores the free state and leaves the base directory in place.
        StoredFile[] all = this.getAllItems();
        for (int i = (all.length - 1); i >= 0; i--) {
            all[i].dispose();
        }
    }

    /**
     * Delete all registered items within this file system.
     */
    public void destroy() {
        // Disposes every item regardless of free state, then removes the base directory through
        // deleteRecursive.
        StoredFile[] all = this.getAllItems();
        for (int i = (all.length - 1); i >= 0; i--) {
            all[i].dispose();
        }
        this.deleteRecursive(new File(this.getBaseDir()));
    }

    /**
     * Unregisters a stored file object from this data store.
     *
     * @param itemToUnregister The item to unregister.
     */
    protected void unregisterItem(final StoredFile itemToUnregister) {
        this.itemList.remove(itemToUnregister);
    }

    /**
     * The mode which determines how the storage is handled.
     */
    private int mode;

    /**
     * Contains the storage path in filesystem storage mode.
     */
    private String baseDir;

    /**
     * Collects all registered simple files.
     */
    private ItemCollection12 itemList;
}
