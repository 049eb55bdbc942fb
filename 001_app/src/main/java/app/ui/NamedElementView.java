package app.ui;

/**
 * Adds nothing to NodeView and only passes the constructor arguments on.
 */
public class NamedElementView extends NodeView
{
   public NamedElementView(ConnectedElement2 connectedelement2, ScaleSetting scalesetting)
   {
      super(connectedelement2, scalesetting);
   }
}
