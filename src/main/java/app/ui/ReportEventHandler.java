/*
 * Builds one command per handled model event, aims it at the affected node, sets its owner to
 * getProject(), and queues it through PendingActionQueue with the change recorder of the
 * ErrorReporter passed in. Modifier changes, removals and handleChar queue nothing.
 */
package app.ui;

/** Turns model events into commands and queues them on the
 * context's change recorder.
 */
public class ReportEventHandler extends ModelAwareComponent
  implements MessageEventListener {

  public ReportEventHandler(ErrorReporter context) {
    this.context = context;
  }

  private ErrorReporter context;

  /**
   * The recorder is read from the context at every enqueue, so context must be non-null by then.
   */
  private ChangeRecorder getCommandQueue() {
    return context.getChangeRecorder();
  }

  /**
   * element must be a CompositeNode2 or the cast throws ClassCastException; name becomes the
   * command's model object and value its tag.
   */
  public void onPropertyChanged(String name, String value, CodeElement element) {
    UpdateNameAction2 command = new UpdateNameAction2();
    command.select((CompositeNode2) element);
    command.setModelObject(name);
    command.setTag(value);
    command.setOwner(getProject());
    PendingActionQueue.getInstance().enqueue(command, getCommandQueue());
  }

  public void onModifiersChanged(int _x1, int _y1, CodeElement element) {
  }

  public void onRemoved(CodeElement element) {
  }

  public void handleChar(char eventID, char id ,CodeElement target) {}

    /**
     * Queued as a CreateClassAction on created, with the figure as model object.
     */
    public void onCreate(Figure source, CompositeNode2 created) {
      CreateClassAction command =
              new CreateClassAction();
      command.select(created);
      command.setOwner(getProject());
      command.setModelObject(source);
      PendingActionQueue.getInstance().enqueue(command, getCommandQueue());
    }

    public void onDestroy(CompositeNode2 source, CompositeNode2 destroyed) {
      DeletePackageCommand command =
              new DeletePackageCommand ();
      command.select(destroyed);
      command.setOwner(getProject());
      command.setModelObject(source);
      PendingActionQueue.getInstance().enqueue(command, getCommandQueue());
    }

    /**
     * Queued as a DeleteClassAction on the given node, with the figure as model object.
     */
    public void onSend(Figure source, CompositeNode2 destroyed) {
        DeleteClassAction command =
            new DeleteClassAction ();
        command.select(destroyed);
        command.setOwner(getProject());
        command.setModelObject(source);
        PendingActionQueue.getInstance().enqueue(command, getCommandQueue());
    }

    /**
     * Queued as a CreatePackageAction on created, with source as model object.
     */
    public void onReply(CompositeNode2 source, CompositeNode2 created) {
      CreatePackageAction command =
              new CreatePackageAction ();
      command.select(created);
      command.setOwner(getProject());
      command.setModelObject(source);
      PendingActionQueue.getInstance().enqueue(command, getCommandQueue());
    }
}
