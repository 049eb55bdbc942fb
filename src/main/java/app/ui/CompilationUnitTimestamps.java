/*
 * Lazily created singleton that maps the absolute file path of a compilation unit's resource to
 * the file's last-modified time. recordTimestamp stores the first time seen for a path, isModified
 * compares the stored time with the file and refreshes entries that differ, and forget and clear
 * drop entries. Each method returns early for a null unit or a unit without a resource.
 */
package app.ui;

import java.io.File;
import java.util.Hashtable;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.IJavaElement;

public class CompilationUnitTimestamps {
    private static CompilationUnitTimestamps instance = null;
    private Hashtable timestamps = new Hashtable();

    public static CompilationUnitTimestamps getInstance() {
        if (instance == null) {
            instance = new CompilationUnitTimestamps();
        }
        return instance;
    }

    private void removeTimestamp(String path) {
        if (path != null) {
            timestamps.remove(path);
        }
    }

    public void recordTimestamp(ICompilationUnit cu) {
        File file = null;
        if (cu != null && ((IJavaElement) cu).getResource() != null) {
            file = ((IJavaElement) cu).getResource().getLocation().toFile();
            // Only a file that exists and has no entry yet is stored, so later calls keep the
            // first recorded time.
            if (file.exists() && !timestamps.containsKey(file.getAbsolutePath())) {
                putTimestamp(file.getAbsolutePath(), file.lastModified());
            }
        }
    }

    public void updateTimestamp(ICompilationUnit cu) {
        if (cu != null && ((IJavaElement) cu).getResource() != null) {
            File file = ((IJavaElement) cu).getResource().getLocation().toFile();
            // Refreshes only paths that already have an entry; an unknown path stays absent.
            if (((Long) timestamps.get(file.getAbsolutePath())) != null) {
                timestamps.remove(file.getAbsolutePath());
                timestamps.put(file.getAbsolutePath(), new Long(file.lastModified()));
            }
        }
    }

    private void putTimestamp(String path, long time) {
        // A null path or a zero time is not stored.
        if (!(path == null || time == 0)) {
            timestamps.put(path, new Long(time));
        }
    }

    /**
     * Returns false only when the stored and current times are equal; for example, stored 1000
     * against file 1000 gives false, while file 2000 gives true and stores 2000.
     */
    public boolean isModified(ICompilationUnit cu) {
        if (cu == null || ((IJavaElement) cu).getResource() == null) {
            return false;
        }
        File file = ((IJavaElement) cu).getResource().getLocation().toFile();
        Long originalTime = (Long) timestamps.get(file.getAbsolutePath());
        Long temp = new Long(file.lastModified());
        if (originalTime == null) {
            // updateTimestamp skips paths that have no entry, so an unrecorded file stays
            // unrecorded and reports true on each call.
            updateTimestamp(cu);
            return true;
        } else if (originalTime.toString().equals(temp.toString())) {
            return false;
        } else {
            updateTimestamp(cu);
            return true;
        }
    }

    public void forget(ICompilationUnit cu) {
        File file = null;
        if (cu != null && ((IJavaElement) cu).getResource() != null) {
            file = ((IJavaElement) cu).getResource().getLocation().toFile();
            // A file no longer on disk keeps its entry until clear is called.
            if (file.exists()) {
                removeTimestamp(file.getAbsolutePath());
            }
        }
    }

    public void clear() {
        timestamps.clear();
    }
}
