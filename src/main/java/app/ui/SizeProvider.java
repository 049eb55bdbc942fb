/*
 * Lets callers ask for a size without knowing where it comes from.
 */
package app.ui;

import java.awt.Dimension;

/**
 * Supplies a size, e.g. the image size a client asks for.
 */
public interface SizeProvider
{
    Dimension getSize();
}
