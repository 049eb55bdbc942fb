package app.ui;

/** Turns model events into commands and queues them on the
 * context's change recorder.
 */
public class ReportEventHandler extends ModelAwareComponent
  implements MessageEventListener {

  /**
   * context must be non-null, because every queued command takes its change recorder.
   */
  public ReportEventHandler(ErrorReporter context) {
    this.context = context;
  }

  private ErrorReporter context;

  /**
   * Read on every call, so a recorder later swapped in on the context is used by later commands.
   */
  private ChangeRecorder getCommandQueue() {
    return context.getChangeRecorder();
  }

  /**
   * element must be a CompositeNode2; otherwise the cast throws ClassCastException before anything
   * is queued.
   */
  public void onPropertyChanged(String name, String value, CodeElement element) {
    UpdateNameAction2 command = new UpdateNameAction2();
    command.setNode((CompositeNode2) element);
    command.setPropertyName(name);
    command.setPropertyValue(value);
    command.setProject(getProject());
    PendingActionQueue.getInstance().submit(command, getCommandQueue());
  }

  /**
   * Position, removal and char events queue no command.
   */
  public void onPositionChanged(int _x1, int _y1, CodeElement element) {
  }

  public void onRemoved(CodeElement element) {
  }

  public void handleChar(char eventID, char id ,CodeElement target) {}

    public void onCreate(Figure source, CompositeNode2 created) {
      CreateClassAction command =
              new CreateClassAction();
      command.setNode(created);
      command.setProject(getProject());
      command.setSource(source);
      PendingActionQueue.getInstance().submit(command, getCommandQueue());
    }

    public void onDestroy(CompositeNode2 source, CompositeNode2 destroyed) {
      DeletePackageCommand command =
              new DeletePackageCommand ();
      command.setNode(destroyed);
      command.setProject(getProject());
      command.setOrigin(source);
      PendingActionQueue.getInstance().submit(command, getCommandQueue());
    }

    public void onSend(Figure source, CompositeNode2 destroyed) {
        DeleteClassAction command =
            new DeleteClassAction ();
        command.setNode(destroyed);
        command.setProject(getProject());
        command.setOrigin(source);
        PendingActionQueue.getInstance().submit(command, getCommandQueue());
    }

    public void onReply(CompositeNode2 source, CompositeNode2 created) {
      CreatePackageAction command =
              new CreatePackageAction ();
      command.setNode(created);
      command.setProject(getProject());
      command.setSource(source);
      PendingActionQueue.getInstance().submit(command, getCommandQueue());
    }
}
