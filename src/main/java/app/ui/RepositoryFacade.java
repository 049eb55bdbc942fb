/*
 * Repository that, in open, chooses a LocalRepository or a ServerRepository from the XML tag name,
 * and forwards each of its other operations to that delegate.
 */
package app.ui;

public class RepositoryFacade extends AbstractStore implements RepositoryConstants {

  private AbstractStore delegate = null;

  public RepositoryFacade(XmlElementWrapper data) throws
      RepositoryMismatchException {
    super(data);

  }

  public boolean deleteEntry(EntryRecord entry) {
    return delegate.deleteEntry(entry);
  };

  public int count () {
    return delegate.count();
  }

  public void close() {
    delegate.close();
  };

  public void load(XmlElementWrapper data) {
    delegate.load(data);
  };

  protected void open(XmlElementWrapper data)  throws
      RepositoryMismatchException {
    // Any other tag throws RepositoryMismatchException and leaves delegate unchanged. Because
    // delegate starts null, the forwarding methods need a successful open first.
    if (data.getTagName().equals("LocalRepository")) {
      delegate = new LocalRepository(data);
    } else if (data.getTagName().equals("ServerRepository")) {
      delegate = new ServerRepository(data);
    } else {
      throw new RepositoryMismatchException();
    }
  }

  public EntryRecord[] listEntries() {
    return delegate.listEntries();
  }

  public EntryRecord createEntry(String entryKind, String clazz, long modifiedDate) {
    return delegate.createEntry(entryKind, clazz, modifiedDate);
  }

}
