package app.ui;

import java.awt.Dimension;

public class ObjectActorNode extends ClassLookupElement
{
  public ObjectActorNode()
  {
    super("ObjectActor");
    setRenderer(new ActorRenderer());
    setDefaultSize(new Dimension(60, 120));
    // Fixed size 60 by 120, not resizable and with no label.
    resizable = false;
    labelVisible = false;
    setIconName("Object");
    // Each class is resolved by name once and cached in a static field; a missing class fails
    // construction with NoClassDefFoundError.
    setActivityClassName((activityClass == null ? (activityClass = classForName("v.C03229")) : activityClass).getName());

    setTypeIndex(8);
    setLinkClassName((linkClass == null ? (linkClass = classForName("v.C07452")) : linkClass).getName());

    setMessageClassName((messageClass == null ? (messageClass = classForName("v.C05895")) : messageClass).getName());

    setSelectable(true);
  }

  /**
   * Turns the checked ClassNotFoundException into an unchecked error, keeping only its message.
   */
  static Class classForName(String paramName) {
    try {
      return Class.forName(paramName);
    } catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  public app.ui.ElementView createView(app.ui.DiagramCanvas6 paramDiagramView)
  {
    // Only a DiagramCanvas gets a swim-lane view; any other view type gets the superclass view.
    if ((paramDiagramView instanceof DiagramCanvas)) {
      app.ui.SwimLaneView localObjectLifeLineView = new app.ui.SwimLaneView((DiagramCanvas)paramDiagramView, this);

      if ((localObjectLifeLineView != null) && (localObjectLifeLineView.getLabel() != null)) {
        localObjectLifeLineView.getLabel().setVerticalAlignment(3);
      }

      return localObjectLifeLineView;
    }

    return super.createView(paramDiagramView);
  }

  static Class linkClass = null;

  static Class messageClass = null;

  static Class activityClass = null;
}
