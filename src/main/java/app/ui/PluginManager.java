/*
 * Keeps an ordered list of plugin entries and a cached array of them. Every change sets
 * pluginsChanged, and getPlugins or findPlugin rebuild the array only when that flag is set or no
 * array exists. Installing copies a file or directory into the relative directory "plugins/" under
 * the working directory and records its URL there. Uninstalling deletes files only for URLs under
 * that directory, then drops the entry.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Vector;

public class PluginManager {
    /**
     * Dirty flag: set by every list change and cleared when the cached array is rebuilt.
     */
    private boolean pluginsChanged;
    private static final int BUFFER_SIZE = 1024;

    private Vector plugins = new Vector();

    /**
     * Null until first read; the same array is handed to every caller until the list changes
     * again.
     */
    private ElementInfo3[] pluginArray;

    protected void onPluginsChanged() {
    }

    private ElementInfo3[] toArray() {
        ElementInfo3[] arry = new ElementInfo3[plugins.size()];
        int sz = arry.length;
        for (int i = 0; i < sz; ++i) {
            arry[i] = (ElementInfo3) plugins.elementAt(i);
        }
        return arry;
    }

    public void removePlugin(ElementInfo3 info) {
        plugins.removeElement(info);
        pluginsChanged = true;
    }

    public PluginManager() {
        pluginArray = null;
        pluginsChanged = false;
    }

    /**
     * Copies the file, then removes any equal entry and appends it, so a reinstalled plugin moves
     * to the end. Installing foo.jar records the URL "plugins/foo.jar".
     */
    public void installPlugin(ElementInfo3 info, File jarFile) {
        File pluginDir = new File("plugins/");
        copyRecursive(pluginDir, jarFile);
        plugins.removeElement(info);
        info.setUrl("plugins/" + jarFile.getName());
        plugins.add(info);
        pluginsChanged = true;
    }

    /**
     * Directories are emptied first because File.delete fails on a non-empty directory. Anything
     * that cannot be deleted now is scheduled for deletion when the JVM exits.
     */
    private void deleteRecursive(File node) {
        if (node.isDirectory()) {
            File[] curFiles = node.listFiles();
            for (int i = 0; i < curFiles.length; ++i) {
                deleteRecursive(curFiles[i]);
            }
            if (!node.delete()) {
                node.deleteOnExit();
            }
        }else if (!node.delete()) {
            node.deleteOnExit();
        }
    }

    public ElementInfo3[] getPlugins() {
        if (pluginsChanged || pluginArray == null) {
            pluginArray = toArray();
            pluginsChanged = false;
        }
        return pluginArray;
    }

    /**
     * Returns the URLs, in list order, of the entries whose URL is not null.
     */
    public String[] getPluginNames() {
        ElementInfo3[] plist = getPlugins();
        Vector l = new Vector();
        for (int i = 0; i < plist.length; ++i) {
            if (plist[i].getUrl() != null) {
                l.addElement(plist[i].getUrl());
            }
        }
        String[] r = new String[l.size()];
        l.toArray(r);
        return r;
    }

    public void moveToEnd(ElementInfo3 info) {
        plugins.removeElement(info);
        plugins.add(info);
        pluginsChanged = true;
    }

    /**
     * Entries with a null URL, or a URL outside "plugins/", are removed from the list without
     * touching any files.
     */
    public void uninstallPlugin(ElementInfo3 info) {
        if (info.getUrl() != null) {
            if (info.getUrl().startsWith("plugins/")) {
                File f = new File(info.getUrl());
                deleteRecursive(f);
            }
        }
        removePlugin(info);
    }

    /**
     * Returns the first entry whose path equals the argument, or null if none does.
     */
    public ElementInfo3 findPlugin(String path) {
        if (pluginsChanged || pluginArray == null) {
            pluginArray = toArray();
            pluginsChanged = false;
        }
        ElementInfo3 result = null;
        int sz = pluginArray.length;
        for (int i = 0; i < sz; ++i) {
            if (pluginArray[i].getPath().equals(path)) {
                result = pluginArray[i];
                break;
            }
        }
        return result;
    }

    /**
     * A directory is recreated under the target and copied entry by entry. A file is copied in
     * 1024-byte chunks. A failed copy is logged and does not stop the other copies.
     */
    private void copyRecursive(File tgtPath, File file) {
        if (file.isDirectory()) {
            File newTgt = new File(tgtPath.getAbsolutePath() + "/" + file.getName());
            newTgt.mkdirs();
            File[] curFiles = file.listFiles();
            for (int i = 0; i < curFiles.length; ++i) {
                copyRecursive(newTgt, curFiles[i]);
            }
        } else {
            if (!tgtPath.exists()) {
                tgtPath.mkdirs();
            }
            File outFile = new File(tgtPath.getAbsolutePath() + "/" + file.getName());
            try {
                FileOutputStream out = new FileOutputStream(outFile);
                FileInputStream in = new FileInputStream(file);
                byte[] buff = new byte[BUFFER_SIZE];
                // The loop ends when read returns -1 at end of stream.
                for (int nread = in.read(buff, 0, BUFFER_SIZE); nread > 0; nread = in.read(buff, 0, BUFFER_SIZE)) {
                    out.write(buff, 0, nread);
                }
                out.close();
                in.close();
            } catch (Exception e) {
                Log.logStackTraceDebug(e);
            }
        }
    }

    /**
     * The index counts positions after the removal: for [a, b, c], moving a to 2 gives [b, c, a].
     * An index larger than the remaining size makes insertElementAt throw.
     */
    public void movePluginTo(ElementInfo3 pe, int newIndex) {
        plugins.remove(pe);
        plugins.insertElementAt(pe, newIndex);
        pluginsChanged = true;
    }
}
