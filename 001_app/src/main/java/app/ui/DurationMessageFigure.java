package app.ui;

public class DurationMessageFigure extends SequenceMessageTool
{
  static Class messageClass;
  static Class figureClass;

  /**
   * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
   * constructor declares no exception.
   */
  static Class classForName(String paramString)
  {
    try
    {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException)
    {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  public DurationMessageFigure()
  {
    super("SequenceDurationMessage");
    // Each class is looked up once and cached in a static field; only its name is passed on.
    setElementClassName((messageClass == null ? (messageClass = classForName("app.ui.NumberedTextFigure")) : messageClass).getName());
    setPresentationClassName((figureClass == null ? (figureClass = classForName("app.ui.MainFrameWindow")) : figureClass).getName());
  }

  /**
   * Only a DiagramCanvas gets a DiagramEdgeSpec; any other canvas uses the superclass connector.
   */
  public Connector createFigure(DiagramCanvas6 paramDiagramCanvas6)
  {
    if ((paramDiagramCanvas6 instanceof DiagramCanvas))
      return new DiagramEdgeSpec((DiagramCanvas)paramDiagramCanvas6, this);
    return super.createFigure(paramDiagramCanvas6);
  }
}
