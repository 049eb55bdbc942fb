/*
 * Each callback about a code element becomes one queued action: classes added or removed,
 * modifier, name, field, method, extend and implement changes. The action goes onto the shared
 * PendingActionQueue together with the ChangeRecorder taken from the ErrorReporter given at
 * construction. Every action is filled the same way: the changed value as model object, sometimes
 * a tag, getProject as owner, and the affected figure passed to release. The modifier callback
 * compares two modifier bit sets and can enqueue up to four actions from one call. Char changes
 * and removal of the element itself produce nothing.
 */
package app.ui;

import java.lang.reflect.Modifier;

/**
 * Turns change callbacks into actions queued on PendingActionQueue. Nothing is applied directly.
 * Each action gets the project as owner and the context's recorder as sink.
 */
public class ClassChangeDispatcher extends ModelAwareComponent implements ConnectionEventHandler {

  /**
   * Asked for its change recorder on every enqueue, through getSink, rather than once at
   * construction.
   */
  private ErrorReporter context;

  @Override
  public void onFigureAdded(Figure oldElement, Figure newElement) {
    // For an added figure the new element goes to release and the old one becomes the model
    // object; onFigureRemoved uses the same arrangement.
    CreateClassAction2 action = new CreateClassAction2();
    action.release(newElement);
    action.setModelObject(oldElement);
    action.setOwner(getProject());
    PendingActionQueue.getInstance().enqueue(action, getSink());
  }

  @Override
  public void onModifiersChanged(int oldPosition, int position, CodeElement sender) {
    // The sender must be a Figure, or this cast throws ClassCastException.
    Figure classModel = (Figure)sender;
    DataTypeRepository currentDiagram = getProject();

    // Visibility is compared through its string form. Bit changes that map to the same string
    // enqueue nothing. Here the old string is the tag and the new one the model object, the
    // reverse of the three boolean actions below.
    String oldString = app.ui.ModifierNames.getModifierString(oldPosition);
    String s = app.ui.ModifierNames.getModifierString(position);

    if (!oldString.equals(s)) {
      UpdateVisibilityAction2 action = new UpdateVisibilityAction2();
      action.setTag(oldString);
      action.setModelObject(s);
      action.setOwner(currentDiagram);
      action.release(classModel);
      PendingActionQueue.getInstance().enqueue(action, getSink());
    }

    // Abstract, final and interface are each checked on their own bit. Example: old = PUBLIC (1),
    // new = PUBLIC|ABSTRACT (1025). The visibility strings are equal, abstract goes false to true,
    // final and interface are unchanged. So exactly one UpdateAbstractAction2 is queued, with
    // model object false and tag true.
    boolean oldAbstract = Modifier.isAbstract(oldPosition);
    boolean isAbstract = Modifier.isAbstract(position);
    if (oldAbstract != isAbstract) {
      UpdateAbstractAction2 action = new UpdateAbstractAction2();
      action.setModelObject(new Boolean(oldAbstract));
      action.setTag(new Boolean(isAbstract));
      action.setOwner(currentDiagram);
      action.release(classModel);
      PendingActionQueue.getInstance().enqueue(action, getSink());
    }

    boolean oldFinal = Modifier.isFinal(oldPosition);
    boolean isFinal = Modifier.isFinal(position);
    if (oldFinal != isFinal) {
      UpdateFinalAction action = new UpdateFinalAction();
      action.setModelObject(new Boolean(oldFinal));
      action.setTag(new Boolean(isFinal));
      action.setOwner(currentDiagram);
      action.release(classModel);
      PendingActionQueue.getInstance().enqueue(action, getSink());
    }

    boolean oldInterface = Modifier.isInterface(oldPosition);
    boolean isInterface = Modifier.isInterface(position);
    if (oldInterface != isInterface) {
      UpdateInterfaceAction action = new UpdateInterfaceAction();
      action.setModelObject(new Boolean(oldInterface));
      action.setTag(new Boolean(isInterface));
      action.setOwner(currentDiagram);
      action.release(classModel);
      PendingActionQueue.getInstance().enqueue(action, getSink());
    }
  }

  @Override
  public void onFieldAdded(CodeField field, Figure classModel) {
    CreateAttributeAction action = new CreateAttributeAction();
    action.setModelObject(field);
    action.setOwner(getProject());
    action.release(classModel);

    PendingActionQueue.getInstance().enqueue(action, getSink());
  }

  public void charChanged(char oldValue, char value, CodeElement sender) {
  }

  @Override
  public void onLabelRemoved(DefaultPresentationBase ext, Figure classModel) {
    DeleteExtendAction action = new DeleteExtendAction();
    action.setModelObject(ext);
    action.release(classModel);
    action.setOwner(getProject());
    PendingActionQueue.getInstance().enqueue(action, getSink());
  }

  @Override
  public void onPropertyChanged(String oldValue, String value, CodeElement sender) {
    // No equality check is made, so a callback with the same old and new name still enqueues an
    // action.
    UpdateNameCommand action = new UpdateNameCommand();
    action.setModelObject(oldValue);
    action.setTag(value);
    action.setOwner(getProject());
    action.release((Figure)sender);
    PendingActionQueue.getInstance().enqueue(action, getSink());
  }

  /**
   * Removal of the element itself queues no action.
   */
  @Override
  public void onRemoved(CodeElement sender) {

  }

  public ClassChangeDispatcher(ErrorReporter context) {
    this.context = context;
  }

  @Override
  public void onMethodRemoved(CodeMethodBase oldValue, Figure classModel) {
    DeleteOperationAction action = new DeleteOperationAction();
    action.setModelObject(oldValue);
    action.release(classModel);
    action.setOwner(getProject());
    PendingActionQueue.getInstance().enqueue(action, getSink());
  }

  @Override
  public void onMethodAdded(CodeMethodBase method, Figure classModel) {
    CreateOperationAction action = new CreateOperationAction();
    action.setModelObject(method);
    action.release(classModel);
    action.setOwner(getProject());
    PendingActionQueue.getInstance().enqueue(action, getSink());
  }

  @Override
  public void onFieldRemoved(CodeField value, Figure classModel) {
    DeleteAttributeAction action = new DeleteAttributeAction();
    action.setModelObject(value);
    action.setOwner(getProject());
    action.release(classModel);

    PendingActionQueue.getInstance().enqueue(action, getSink());
  }

  @Override
  public void onLinkAdded(PresentationBase method, Figure classModel) {
    CreateImplementationAction action = new CreateImplementationAction();
    action.setModelObject(method);
    action.release(classModel);
    action.setOwner(getProject());
    PendingActionQueue.getInstance().enqueue(action, getSink());
  }

  @Override
  public void onFigureRemoved(Figure oldElement, Figure newElement) {
    DeleteClassAction2 action = new DeleteClassAction2();
    action.release(newElement);
    action.setModelObject(oldElement);
    action.setOwner(getProject());
    PendingActionQueue.getInstance().enqueue(action, getSink());
  }

  @Override
  public void onLinkRemoved(PresentationBase method, Figure classModel) {
    DeleteImplementAction action = new DeleteImplementAction();
    action.setModelObject(method);
    action.release(classModel);
    action.setOwner(getProject());
    PendingActionQueue.getInstance().enqueue(action, getSink());
  }

  @Override
  public void onLabelAdded(DefaultPresentationBase extend, Figure classModel) {
    CreateExtendAction action = new CreateExtendAction();
    action.setModelObject(extend);
    action.release(classModel);
    action.setOwner(getProject());
    PendingActionQueue.getInstance().enqueue(action, getSink());
  }

  /**
   * Looked up at each enqueue, so every action gets whatever recorder the context holds at that
   * moment.
   */
  private ChangeRecorder getSink() {
    return context.getChangeRecorder();
  }
}
