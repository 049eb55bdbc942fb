/*
 * Ordered list of FileEntry objects. It also builds a filtered sub-list of entries that match a
 * given url and mirror and have a checksum greater than a given one.
 */
import java.util.Vector;

public class ElementList implements ElementContainer {
	private Vector items = new Vector<>();

	public void addElement(FileEntry element) {
		items.add(element);
	}

	/**
	 * An entry is copied when its url and mirror equal the arguments and its checksum sorts after
	 * the argument by String.compareTo. The copies keep the original order.
	 */
	public ElementContainer createChild(String url, String mirror, String checksum) {
		ElementContainer child = new ElementList();
		for (int i = 0; i < getElementCount(); i++) {
			if (getElement(i).getUrl().equals(url)
					&& getElement(i).getMirror().equals(mirror)
					&& getElement(i).getChecksum().compareTo(checksum) > 0) {
				child.addElement(getElement(i));
			}
		}
		return child;
	}

	public int getElementCount() {
		return items.size();
	}

	/**
	 * Any failure, such as an index out of range, returns null instead of throwing.
	 */
	public FileEntry getElement(int index) {
		try {
			return (FileEntry) items.get(index);
		} catch (Exception e) {
			return null;
		}
	}

	public FileEntry[] getElements() {
		FileEntry[] elements = new FileEntry[items.size()];
		items.toArray(elements);
		return elements;
	}
}
