package app.ui;

/**
 * Saves and restores a HeaderLabel's size as "width" and "height" attributes; readSize and
 * writeSize must use the same names.
 */
public class SizePersistence
    implements ComponentNames {

  /**
   * Restores the width and height attributes from an XML configuration
   * element onto a HeaderLabel component.
   *
   * @param atts     the XML element containing stored width/height attributes.
   * @param lh       the HeaderLabel whose size should be updated.
   * @param topModel not used by this implementation.
   * @param shHandler not used by this implementation.
   */
  public void readSize(XmlElementWrapper atts, HeaderLabel lh,
                       SequenceDiagramModel topModel, SaveLoadHandler shHandler) {
    int w = atts.getIntValue("width");
    int h = atts.getIntValue("height");
    // Only the size is restored; the label's position is left as it is.
    lh.setSize(w, h);
  }

  /**
   * Persists a HeaderLabel component's current width and height
   * as integer attributes onto an XML element for later restoration.
   *
   * @param lh    the HeaderLabel providing the width and height values.
   * @param atts  the XML element receiving the width and height attributes.
   * @param shHandler not used by this implementation.
   */
  public void writeSize(HeaderLabel lh, XmlElementWrapper atts,
                        SaveLoadHandler shHandler) {
    // Writes only the current size, not the position.
    atts.setIntAttribute("width", lh.getWidth());
    atts.setIntAttribute("height", lh.getHeight());
  }

}
