package app.ui;

/**
 * Interface for receiving callbacks during node drag-and-drop operations.
 * Notifies when a diagram node is dragged over, dropped onto, or exited
 * a drop target, allowing the implementor to react to the transfer.
 */
public interface NodeTransferListener
{
  /**
   * Called when a drop has occurred on the target diagram.
   *
   * @param target The diagram where the node was dropped.
   * @param node   The diagram element that was dropped.
   */
  void nodeDropped(AbstractDiagram target, DiagramElement5 node);

  /**
   * Called when a drag gesture enters the target diagram region.
   *
   * @param target The diagram that the node is being dragged over.
   */
  void nodeEntered(AbstractDiagram target);

  /**
   * Called during a drag over the target diagram.
   *
   * @param target The diagram being dragged over.
   * @param node   The diagram element being dragged.
   */
  void nodeDragged(AbstractDiagram target, DiagramElement5 node);

  /**
   * Called when a drag gesture exits the target diagram region.
   *
   * @param target The diagram from which the drag exited.
   */
  void nodeExited(AbstractDiagram target);
}
