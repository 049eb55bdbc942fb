package app.ui;

/**
 * Detaches the dispatcher from the element's property changes, so the removal can be scheduled
 * instead of done inline.
 */
class ModelRunnable implements Runnable {
  private final OperationPopupMenu2 dispatcher;
  private final ModelElement5 element;

/**
 * Default implementation.
 */
  public void run() {
    element.removePropertyChangeListener(dispatcher);
  }

/**
 * Initializing constructor.
 */
  ModelRunnable(OperationPopupMenu2 dispatcher, ModelElement5 element) {
    super();

    this.dispatcher = dispatcher;
    this.element = element;
  }
}

/* vim: set autoindent: */
/* vim: set shiftwidth=2: */
