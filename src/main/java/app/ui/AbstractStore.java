/*
 * Leaves all work with entries to subclasses; the only shared behaviour is the constructor that
 * opens the store from XML. That constructor calls the abstract open before the subclass
 * constructor body has run, so open cannot rely on fields that the subclass constructor sets.
 */
package app.ui;

/**
 * A store of entry records (a local folder or servers). A store made from an XML element is
 * opened from it at once; open throws when the element is not of its kind.
 */
public abstract class AbstractStore {

    protected AbstractStore() {
    }

    /**
     * A mismatch exception thrown by open leaves this constructor, so no store object results.
     */
    protected AbstractStore(XmlElementWrapper data) throws RepositoryMismatchException {
        open(data);
    }

    protected abstract void open(XmlElementWrapper data) throws RepositoryMismatchException;

    public abstract void load(XmlElementWrapper data);

    public abstract void close();

    public abstract int count();

    public abstract EntryRecord[] listEntries();

    public abstract boolean deleteEntry(EntryRecord entry);

    public abstract EntryRecord createEntry(String owner, String version, long time);
}
