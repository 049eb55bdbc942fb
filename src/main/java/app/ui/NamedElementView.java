package app.ui;

/**
 * Adds nothing to ModelEntry and only passes the constructor arguments on.
 */
public class NamedElementView extends ModelEntry
{
   public NamedElementView(ConnectedElement2 connectedelement2, ScaleSetting scalesetting)
   {
      super(connectedelement2, scalesetting);
   }
}
