/*
 * Plain holder for a title, subtitle and note; each is null until set and the setters accept any
 * value, including null.
 */
package app.ui;

public class LabelHolder
{
  private String title;
  private String subtitle;
  private String note;
  
  public LabelHolder() {}
  
  public String getTitle()
  {
    return title;
  }
  
  public void setTitle(String title)
  {
    this.title = title;
  }
  
  public void setSubtitle(String subtitle)
  {
    this.subtitle = subtitle;
  }
  
  public String getSubtitle() {
    return subtitle;
  }
  
  public String getNote() {
    return note;
  }
  
  public void setNote(String note) {
    this.note = note;
  }
}
