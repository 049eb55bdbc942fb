/*
 * Collection contract over LicenseDescriptorBase items. It offers index, id, label and name-based
 * lookup, a two-name finder, add and remove with boolean results, clearing, and sorting with a
 * caller's Comparator.
 */
package app.ui;

import java.util.Comparator;

public interface ElementList2 {
  int size();

  LicenseDescriptorBase[] toArray();

  LicenseDescriptorBase get(int i);

  boolean remove(LicenseDescriptorBase item);

  LicenseDescriptorBase getByName(String name);

  LicenseDescriptorBase getByNames(String name, String name2);

  LicenseDescriptorBase getByLabel(String label);

  void sort(Comparator comparator);

  boolean add(LicenseDescriptorBase item);

  void clear();

  LicenseDescriptorBase getById(int id);

  LicenseDescriptorBase findByNames(String commandLabel, String parentModelKind);

}
