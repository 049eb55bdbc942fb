/*
 * Keeps the owning LayeredWindow's left panel covering the whole layered pane on every resize, and
 * passes the new layered-pane size to the content model; nothing happens while leftPanel is null.
 */
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class ResizeSyncListener extends ComponentAdapter {
  private final LayeredWindow owner;

  ResizeSyncListener(LayeredWindow owner) {
    this.owner = owner;
  }

  @Override
  public void componentResized(ComponentEvent evt) {
    if (owner.leftPanel != null) {
      owner.leftPanel.setBounds(0, 0,
                               owner.layeredPane.getWidth(),
                               owner.layeredPane.getHeight());
      owner.contentModel.resize(owner.layeredPane.getSize());
    }
  }
}
