/*
 * An ordered list of ImageEntry objects that notifies its observers after each add, remove or
 * insert; the first entry counts as current, and a lookup by base name returns the first match.
 */
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

public class ObservableItemList extends Observable
			  implements ItemList  {
	private Vector items = new Vector();
	
	/**
	 * Observers are notified even when the entry was not in the list.
	 */
	public void remove(ImageEntry ent) {
		this.items.remove(ent);
		this.setChanged();
		this.notifyObservers();
		this.clearChanged();
	}
	
	public ImageEntry getCurrent() {
		if(this.items != null) {
			if(! this.items.isEmpty()) {
                return (ImageEntry)this.items.firstElement();
			} else {
              return null;
			}
		} else {
          return null;
		}
	}

	public void add(ImageEntry ent) {
		items.addElement(ent);
		this.setChanged();
		this.notifyObservers();
		this.clearChanged();
	}

	public ImageEntry find(String baseName) {
		ImageEntry rv = null;
		Enumeration e = this.items.elements();
		while(e.hasMoreElements()) {
			ImageEntry ent = (ImageEntry)e.nextElement();
			if(ent.getBaseName().equals(baseName)) {
				rv = ent;
				break;
			}
		}
		return rv;
	}

	public int size() {
		return items.size();
	}

	/**
	 * The entry is removed first, so n indexes the shortened list: with [a, b, c], insert(a, 2)
	 * removes a to give [b, c] and then puts it at 2, giving [b, c, a].
	 */
	public void insert(ImageEntry ie,int n) {
		items.remove(ie);
		items.insertElementAt(ie,n);

		this.setChanged();
        this.notifyObservers();
		this.clearChanged();

	}

	public Enumeration elements() {
		return items.elements();
	}

	public void attachObserver(Observer o) {
		super.addObserver(o);
	}

	public ImageEntry get(int n) {
		return (ImageEntry)items.elementAt(n);
	}

	public void removeObserver(Observer o) {
		super.deleteObserver(o);
	}
}
