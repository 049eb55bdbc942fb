package app.ui;

public class ExtendItem extends Connector2 
{

  /**
   * Creates an instance of ExtendItem.
   */
  public ExtendItem()
  {
    super( "Extend" );
  }
  
  public DiagramElement5 copyElement()
  {
    // copyStateTo fills a fresh instance, so the copy keeps the ExtendItem type.
    ExtendItem result = new ExtendItem();
    copyStateTo( result );
    return result;
  }
}
