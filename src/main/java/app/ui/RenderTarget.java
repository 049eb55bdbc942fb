/*
 * Drawing surface contract: size, offsets, a buffer Graphics2D, string-keyed graphics and
 * rendering, and a text style archive.
 */
package app.ui;

import java.awt.Graphics2D;

public interface RenderTarget {

    int getWidth();

    int getHeight();

    void render(String s, Graphics2D g);

    Graphics2D getGraphics(String s);

    Graphics2D getBuffer();

    int getOffsetX();

    int getOffsetY();

    ResourceArchive getTextStyle();

}
