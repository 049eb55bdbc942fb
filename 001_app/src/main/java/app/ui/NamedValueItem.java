package app.ui;

public class NamedValueItem extends ItemDescriptor2
{
  public void setVersion(String paramString)
  {
    super.setVersion(paramString);
  }

  public void setTitle(String paramString) {
    super.setTitle(paramString);
  }

  public void setActive(boolean paramBoolean) {
    super.setActive(paramBoolean);
  }

  /**
   * Arguments are assigned in order to note, label, description and active flag.
   */
  public NamedValueItem(String paramString1, String paramString2, String paramString3, boolean paramBoolean) {
    setNote(paramString1);
    setLabel(paramString2);
    setDescription(paramString3);
    setActive(paramBoolean);
  }
}
