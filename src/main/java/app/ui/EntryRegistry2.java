/*
 * Holds LicenseDescriptorBase entries in insertion order and offers lookups by different string
 * attributes. Every lookup scans from the last entry to the first, so when several entries match,
 * the most recently added one is returned. sort rebuilds the list in comparator order. toArray
 * returns null rather than an empty array when nothing is stored.
 */
package app.ui;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Vector;

public class EntryRegistry2 implements ElementList2
{
	private Vector entries = new Vector();

	public int size()
	{
		return entries.size();
	}

	/**
	 * Matches against getDescriptorName. A null label returns null without scanning.
	 */
	public LicenseDescriptorBase getByLabel(String label)
	{
		if (label != null) {
			for (int i = entries.size() - 1; i >= 0; i--) {
				LicenseDescriptorBase obj = (LicenseDescriptorBase) entries.get(i);
				if (obj != null) {
					String descriptorLabel = obj.getDescriptorName();
					if (descriptorLabel != null && descriptorLabel.equals(label)) {
						return obj;
					}
				}
			}
		}

		return null;
	}

	public boolean add(LicenseDescriptorBase child)
	{
		return entries.add(child);
	}

	/**
	 * Matches against getDescriptorLabel. A null name never matches, because equals(null) is
	 * false.
	 */
	public LicenseDescriptorBase getByName(String name)
	{
		for (int i = entries.size() - 1; i >= 0; i--) {
			LicenseDescriptorBase obj = (LicenseDescriptorBase) entries.get(i);

			if (obj != null) {
				String descriptorLabel = obj.getDescriptorLabel();
				if (descriptorLabel != null && descriptorLabel.equals(name)) {
					return obj;
				}
			}
		}

		return null;
	}

	/**
	 * Callers must handle null, which comes back whenever the registry is empty.
	 */
	public LicenseDescriptorBase[] toArray()
	{
		int count = entries.size();
		if (count > 0) {
			LicenseDescriptorBase[] objects = new LicenseDescriptorBase[count];
			for (int i = 0; i < count; i++) {
				objects[i] = (LicenseDescriptorBase) entries.get(i);
			}

			return objects;
		}

		return null;
	}

	/**
	 * Removes the entry at the index from the list as well as returning it.
	 */
	public LicenseDescriptorBase getById(int index)
	{
		return (LicenseDescriptorBase) (entries.remove(index));
	}

	public LicenseDescriptorBase get(int i)
	{
		return (LicenseDescriptorBase) (entries.get(i));
	}

	public boolean remove(LicenseDescriptorBase child)
	{
		return entries.remove(child);
	}

	public void clear()
	{
		entries.removeAllElements();
	}

	/**
	 * Only entries that are ElementProvider instances and whose descriptor is a ModelDescriptor2
	 * are considered. The label is compared with the descriptor's label and the title with the
	 * provider's name.
	 */
	public LicenseDescriptorBase getByNames(String label, String title)
	{
		for (int i = size() - 1; i >= 0; i--) {
			LicenseDescriptorBase child = get(i);
			if (child instanceof ElementProvider) {
				ModelNode4 m = child.getDescriptor();
				String s = ((ElementProvider) child).getName();
				if (m instanceof ModelDescriptor2) {
					String n = m.getLabel();
					if ((n != null) && (s != null) && n.equals(label) && s.equals(title)) {
						return child;
					}
				}
			}
		}

		return null;
	}

	/**
	 * An empty registry is left untouched, because toArray returns null. Arrays.sort on objects is
	 * stable, so entries the comparator calls equal keep their relative order.
	 */
	public void sort(Comparator comp)
	{
		LicenseDescriptorBase[] objects = toArray();
		if (objects != null) {
			Arrays.sort(objects, comp);
			entries.removeAllElements();
			int len = objects.length;
			for (int i = 0; i < len; i++) {
				entries.add(objects[i]);
			}
		}
	}

	/**
	 * The name is compared with the descriptor's stereotype and the label with the entry's title.
	 * Entries with a null descriptor are skipped.
	 */
	public LicenseDescriptorBase findByNames(String name, String label)
	{
		for (int i = entries.size() - 1; i >= 0; i--) {
			LicenseDescriptorBase child = get(i);
			if (child != null) {
				ModelNode4 m = child.getDescriptor();
				if (m != null) {
					String lbl = child.getTitle();
					String n = m.getStereotype();
					if (n != null) {
						if (lbl != null) {
							if (n.equals(name) && lbl.equals(label)) {
								return child;
							}
						}
					}
				}
			}
		}

		return null;
	}
}
