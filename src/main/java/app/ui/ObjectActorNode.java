/*
 * Element type for an object actor: a figure at least 60 by 120 that is not resizable, hidden at
 * first and selectable. Its presentation, class and operation types are named by classes loaded by
 * name. On a DiagramCanvas it is drawn by a SwimLaneView whose label sits at the bottom; any other
 * canvas gets the inherited view.
 */
package app.ui;

import java.awt.Dimension;

public class ObjectActorNode extends ClassLookupElement
{
  public ObjectActorNode()
  {
    super("ObjectActor");
    setFigure(new ArrowHeadFigure());
    setMinimumSize(new Dimension(60, 120));
    resizable = false;
    setVisible(false);
    setShortName("Object");
    setDescription(PropertyChangeAdapter.class.getName());
    // Each class is looked up once through classForName and kept in a static field, so later
    // constructions reuse it instead of loading it again.
    setPresentationClassName((activityClass == null ? (activityClass = classForName("app.ui.OwnedFrameDialog")) : activityClass).getName());

    setMaxDepth(8);
    setClassName((linkClass == null ? (linkClass = classForName("app.ui.UmlCaption")) : linkClass).getName());

    setOperationClassName((messageClass == null ? (messageClass = classForName("app.ui.ElementView")) : messageClass).getName());

    setSelectable(true);
  }

  /**
   * A missing class becomes a NoClassDefFoundError, an Error rather than a checked exception, so
   * the constructor fails outright instead of leaving the node half set up.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public DiagramShape createView(app.ui.DiagramCanvas6 diagram)
  {
    if ((diagram instanceof DiagramCanvas)) {
      app.ui.SwimLaneView view = new app.ui.SwimLaneView((DiagramCanvas)diagram, this);

      if ((view != null) && (view.getLabelView() != null)) {
        view.getLabelView().setVerticalAlignment(javax.swing.SwingConstants.BOTTOM);
      }

      return view;
    }

    return super.createView(diagram);
  }

  static Class linkClass = null;

  static Class messageClass = null;

  static Class activityClass = null;
}
