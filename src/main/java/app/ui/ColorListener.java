/*
 * Callback interface that receives the new Color after a color change.
 */
package app.ui;

import java.awt.Color;

public interface ColorListener {
    void onColorChanged(Color color);
}
