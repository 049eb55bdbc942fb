/*
 * Holds a name and its aliases as plain mutable properties; the alias array is stored and returned
 * as given, without copying.
 */
package app.ui;

public class NameList {
  private String name;
  private String[] aliases;

  public void setAliases(String[] aliases) {
    this.aliases = aliases;
  }

    public String getName() {
        return name;
    }

    public String[] getAliases() {
        return aliases;
    }

    public void setName(String name) {
        this.name = name;
    }
}
