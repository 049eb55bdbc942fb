/*
 * Describes a "document" shape item drawn by TabShape, with an optional large image and a default
 * size of 80 by 40.
 */
package app.ui;

import java.awt.Image;

public class DocumentShapeItem extends PluginDescriptor {

  public static final String TYPE_NAME = "document";

  public DocumentShapeItem() {
    this(null);
  }

  public DocumentShapeItem(Image largeImage) {
    super(TYPE_NAME, TabShape.class.getName(), "Document", "Document", largeImage);
    setSize(80, 40);
  }
}
