/*
 * Repository backed by a directory of project files, kept as a vector of parsed entries. close
 * rebuilds that vector by scanning the directory and is run by the string constructor, by open and
 * by createEntry, so each of those sees a fresh scan. open reads the directory from a
 * LocalRepository XML node and load writes it back under a Path child.
 */
package app.ui;

import java.io.File;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

public class LocalRepository extends AbstractStore {
    private Vector repositoryItems;
    private String directory;

    public LocalRepository(XmlElementWrapper node) throws RepositoryMismatchException {
        super(node);
    }

    public void setTitle(String txt) {
    }

    /**
     * Starts from an empty list each time; if the path is not a directory the list stays empty.
     */
    public void close() {
        repositoryItems = new Vector();
        Vector temp = new Vector();
        File repoDir = new File(directory);
        if(repoDir.isDirectory()) {
            File files[] = repoDir.listFiles(new ProjectFileFilter());
            for(int i = 0; i < files.length; i++) {
                if(files[i].isFile()) {
                    EntryRecord item = ComponentRegistry2.parseFile(files[i]);
                    if(item != null) {
                        // Entries carrying a note are held back and only pass their version to the
                        // listed entry whose label equals the note; the others are listed unless
                        // an equal entry is already present, so duplicates appear once.
                        if(item.getNote() != null) {
                            temp.add(item);
                        } else if(!deleteEntry(item)) {
                            repositoryItems.addElement(item);
                        }
                    }
                }
            }
            // Runs after the whole directory is read, so a note can refer to a file listed later
            // in the scan.
            if((temp != null) && (temp.size() > 0)) {
                for(Enumeration e = temp.elements(); e.hasMoreElements();) {
                    EntryRecord entry = (EntryRecord) e.nextElement();
                    String name = entry.getNote();
                    EntryRecord subject = findItemByName(repositoryItems, name);
                    if(subject != null) {
                        subject.setVersion(entry.getVersion());
                    }
                }
            }
        }
    }

    public int count() {
        return repositoryItems.size();
    }

    public EntryRecord[] listEntries() {
        EntryRecord listOfEntries[] = new EntryRecord[repositoryItems.size()];
        for(int i = 0; i < listOfEntries.length; i++) {
            listOfEntries[i] = (EntryRecord) repositoryItems.elementAt(i);
        }
        return listOfEntries;
    }

    public void load(XmlElementWrapper model) {
        XmlElementWrapper lRepoSubsection;
        if(model.getNodeName().equals("LocalRepository")) {
            lRepoSubsection = model;
        } else {
            lRepoSubsection = model.addChild("LocalRepository");
        }
        // The directory is handed to a new Path child, the tag open reads back.
        XmlElementWrapper directorySubsection = lRepoSubsection.addChild("Path");
        directorySubsection.createShape(directory);
    }

    public String getDirectory() {
        return directory;
    }

    /**
     * Removes nothing: returns true only when an entry equal to record is already listed, which
     * close uses as its duplicate check.
     */
    public boolean deleteEntry(EntryRecord record) {
        boolean result = false;
        for(Enumeration e = repositoryItems.elements(); e.hasMoreElements();) {
            EntryRecord item = (EntryRecord) e.nextElement();
            if(item.equals(record)) {
                result = true;
                break;
            }
        }
        return result;
    }

    public void setDirectory(String dir) {
        directory = dir;
    }


    private static final String PATH_TAG = "Path";

    protected void open(XmlElementWrapper model) throws RepositoryMismatchException {
        if(!model.getNodeName().equals("LocalRepository")) {
            throw new RepositoryMismatchException();
        }
        // A missing Path child, like a node with any other name, raises
        // RepositoryMismatchException; the path text is trimmed before scanning.
        XmlElementWrapper path = model.getOrCreate(PATH_TAG, 0);
        if(path != null) {
            directory = path.getShape(0).getText().trim();
            close();
        } else {
            throw new RepositoryMismatchException();
        }
    }


    public LocalRepository(String dir) {
        directory = dir.trim();
        close();
    }

    /**
     * Rescans first, then returns the first frozen entry with the same owner and version whose
     * time is strictly later: time 1000 skips an entry stamped 1000 and takes one stamped 1001;
     * null when none.
     */
    public EntryRecord createEntry(String owner, String version, long time) {
        close();
        for(Enumeration e = repositoryItems.elements(); e.hasMoreElements();) {
            EntryRecord entry = (EntryRecord) e.nextElement();
            if(entry.getOwner().equals(owner) && entry.getVersion().equals(version) && entry.isFrozen() && entry.getTime() > time) {
                return entry;
            }
        }
        return null;
    }


    private EntryRecord findItemByName(Vector list, String name) {
        // Any exception during the search is logged at debug level and reported as no match.
        try {
            for(Iterator iter = list.iterator(); iter.hasNext();) {
                EntryRecord entry = (EntryRecord) iter.next();
                if(name.equals(entry.getLabel())) {
                    return entry;
                }
            }
        } catch(Exception ex) {
            Log.logStackTraceDebug(ex);
        }
        return null;
    }


}
