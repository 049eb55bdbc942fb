/*
 * Wraps an existing image entry, copying its descriptive fields once at construction and
 * forwarding data, image and icon requests to it.
 */
import javax.swing.ImageIcon;

public class DelegatingDiagramItem extends ImageEntry {
  private ImageEntry delegate;
  /**
   * Name, label, validity and cached path are read from the wrapped entry only here, while the
   * three getters below ask the wrapped entry on every call.
   */
  public DelegatingDiagramItem(ImageEntry uml2) {
    delegate = uml2;
    setBaseName(delegate.getBaseName());
    setFileLabel(delegate.getFileLabel());
    setValid(delegate.isValid());
    setCachedPath(delegate.getCachedPath());
  }
  public byte[] getDataBytes() {
    return delegate.getDataBytes();
  }
  public ImageIcon getIcon() {
    return delegate.getIcon();
  }
  public byte[] getImageBytes() {
    return delegate.getImageBytes();
  }
}
