/*
 * Base for items that supply both search text and copy text; each remembers the element list that
 * owns it through a protected setter.
 */
package app.ui;

public abstract class SearchableItem implements Searchable, CopyStringProvider{
  private NamedElementList owner;

  protected void setOwner(NamedElementList anotherOwner){
    this.owner = anotherOwner;
  }//setOwner

  public NamedElementList getOwner(){
    return owner;
  }//getOwner

  public abstract String getCopyString();

  public abstract String getSearchText();


}//class SearchableItem
