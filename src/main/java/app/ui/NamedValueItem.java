/*
 * The constructor sets note, label, description and active flag; the version, title and active
 * setters only pass through to ItemDescriptor2.
 */
package app.ui;

public class NamedValueItem extends ItemDescriptor2
{
  public void setVersion(String version)
  {
    super.setVersion(version);
  }

  public void setTitle(String title) {
    super.setTitle(title);
  }

  public void setActive(boolean active) {
    super.setActive(active);
  }

  public NamedValueItem(String note, String label, String description, boolean active) {
    setNote(note);
    setLabel(label);
    setDescription(description);
    setActive(active);
  }
}
