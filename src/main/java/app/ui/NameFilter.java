/*
 * Accepts every name as present, whatever the list actually holds.
 */
package app.ui;

class NameFilter extends UniqueStringList2 {
  private final PackageNode6 host;

  public boolean contains(String iName) {
    return true;
  }

  NameFilter(PackageNode6 host) {
    this.host = host;
  }
}
