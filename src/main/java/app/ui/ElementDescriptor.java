/*
 * Read-only contract for a palette shape type. Implementations supply the identifying, display and
 * sizing data the palette needs.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Image;

/**
 * Describes a kind of shape that the palette offers: its id, label, icon, kind, size and settings.
 */
public interface ElementDescriptor {

    String getId();

    String getLabel();

    Image getIcon();

    int getKind();

    Dimension getPreferredSize();

    Settings getProperties();
}
