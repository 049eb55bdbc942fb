/*
 * Registers a fixed sequence of command handlers with the communicator returned by
 * NativeCommunicator.getInstance(), and does it only once per class load. Each handler is built
 * from the DiagramViewManager passed in, from the editor, canvas and project objects taken from
 * its view factory, or from nothing. A static flag turns later calls into no-ops, so handlers stay
 * bound to the first manager given. Two log lines bracket the registrations, and a MessageWindow
 * is constructed at the very end.
 */
package app.ui;

public class ComponentRegistrar {
  private ComponentRegistrar() {
  }

  /**
   * The whole body runs only while initialized is false. The flag is set after the last step, so
   * if any constructor or registration throws, the next call repeats the sequence from the start,
   * including handlers that were already registered.
   */
  public static void registerAll(final DiagramViewManager diagramViewManager) {
    if (!initialized) {
      // The editor, canvas and project are fetched once here, and the same instances are shared by
      // every handler that takes them.
      AbstractListenerList listenerList = diagramViewManager.getViewFactory().getEditor();
      AbstractListenerHost listenerHost = diagramViewManager.getViewFactory().getCanvas();
      ItemList7 itemList = diagramViewManager.getViewFactory().getProject();
      // Each registerHandler call below goes to this one communicator, in the order written.
      CommandBridge communicator = NativeCommunicator.getInstance().getCommunicator();
      CommandBridge.log("== RegisterCenter ==========================");
      communicator.registerHandler(new ReadConfigCommand());
      communicator.registerHandler(new WriteConfigCommand());
      communicator.registerHandler(new PrepareModelCommandProcessor(diagramViewManager));
      communicator.registerHandler(new CreateModelCommandProcessor(diagramViewManager));
      communicator.registerHandler(new RepaintModelCommand(diagramViewManager));
      communicator.registerHandler(new ResizeModelCommand(diagramViewManager));
      communicator.registerHandler(new MoveModelCommand(diagramViewManager));
      communicator.registerHandler(new CloseModelCommand(diagramViewManager));
      communicator.registerHandler(new NewDiagramCommand(listenerList, diagramViewManager));
      communicator.registerHandler(new OpenDiagramCommand2());
      communicator.registerHandler(new CloseDiagramCommand2(listenerList, diagramViewManager));
      communicator.registerHandler(new RenameDiagramCommandHandler());
      communicator.registerHandler(new ActivateDiagramCommand(diagramViewManager));
      communicator.registerHandler(new DialogCommandHandler(diagramViewManager));
      communicator.registerHandler(new CloseDialogCommand2(diagramViewManager));
      communicator.registerHandler(new DockCommand());
      communicator.registerHandler(new ListenerCommand());
      communicator.registerHandler(new SelectInModelCommand(listenerList));
      communicator.registerHandler(new UpdateModelCommandHandler(listenerList));
      communicator.registerHandler(new SaveProjectCommand(listenerList));
      communicator.registerHandler(new CloseAllDiagramsCommand(listenerList));
      communicator.registerHandler(new ExportDiagramCommand(listenerList));
      communicator.registerHandler(new ProjectPropertiesCommand(listenerList));
      communicator.registerHandler(new PrintCommandHandler(listenerList));
      communicator.registerHandler(new UndoCommandHandler(diagramViewManager));
      communicator.registerHandler(new RedoCommandHandler(diagramViewManager));
      communicator.registerHandler(new EditCommandHandler(diagramViewManager));
      communicator.registerHandler(new AlignmentCommandHandler(diagramViewManager));
      communicator.registerHandler(new FindCommandHandler(listenerHost));
      communicator.registerHandler(new ZoomCommandHandler(diagramViewManager));
      communicator.registerHandler(new AvailableCommandHandler(diagramViewManager, listenerList, listenerHost, itemList));
      communicator.registerHandler(new UpdateAvailableCommand2());
      communicator.registerHandler(new ClearViewpointMenuCommand(diagramViewManager.getEventSource()));
      communicator.registerHandler(new UpdateListenKeysCommand(diagramViewManager));
      communicator.registerHandler(new CallListenKeyCommand());
      CommandBridge.log("-------------------------------------------");
      // The MessageWindow is created only after all handlers are registered, and no reference to
      // it is kept.
      new MessageWindow();
      // Setting the flag last means a run that fails partway leaves it false.
      initialized = true;
    }
  }

  /**
   * Static, so a single flag covers every DiagramViewManager in the process, not one flag per
   * manager.
   */
  private static boolean initialized = false;
}
