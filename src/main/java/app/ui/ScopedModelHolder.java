package app.ui;

/** Holds the connector it was created for.
 * 
 *
 */
public class ScopedModelHolder extends ModelInfo
{
   /**
    * This is the same object that is passed to the superclass, kept here with its Connector type.
    */
   private Connector connector;
   
   public Connector getConnector()
   {
      return connector;
   }
   
   public ScopedModelHolder(final Connector connector)
   {
      super(connector);
      this.connector = connector;
   }


}
