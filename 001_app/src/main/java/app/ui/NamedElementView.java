package app.ui;

/**
 * Adds nothing to ModelElementNode2 and only passes the constructor arguments on.
 */
public class NamedElementView extends ModelElementNode2
{
   public NamedElementView(ConnectedElement2 connectedelement2, ScaleSetting scalesetting)
   {
      super(connectedelement2, scalesetting);
   }
}
