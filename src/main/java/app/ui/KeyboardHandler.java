package app.ui;

import java.awt.event.KeyListener;

/**
 * Contract for a source of key events limited to the key codes passed to setKeys.
 */
public interface KeyboardHandler {
    /**
     * Add a KeyListener to this KeyboardHandler
     * @param kl  is the KeyboardListener to add
     */
    public void addKeyListener(KeyListener kl);

    /**
     * Clear the KeyboardHandler
     */
    public void clear();

    /**
     * Define which keys will be handled
     * @param keys is an array with the keys to handle
     */
    public void setKeys(int[] keys);
}
