/*
 * Tool that creates sequence duration messages, registering element and presentation class names
 * with its base tool and using a DiagramEdgeSpec connector on DiagramCanvas diagrams.
 */
package app.ui;

public class DurationMessageFigure extends SequenceMessageTool
{
  static Class messageClass;
  static Class figureClass;

  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  public DurationMessageFigure()
  {
    super("SequenceDurationMessage");
    // Each Class is resolved once and cached in its static field; only its name is passed on.
    setElementClassName((messageClass == null ? (messageClass = classForName("app.ui.NumberedTextFigure")) : messageClass).getName());
    setPresentationClassName((figureClass == null ? (figureClass = classForName("app.ui.MainFrameWindow")) : figureClass).getName());
  }

  public Connector createFigure(DiagramCanvas6 diagram)
  {
    if ((diagram instanceof DiagramCanvas))
      return new DiagramEdgeSpec((DiagramCanvas)diagram, this);
    return super.createFigure(diagram);
  }
}
