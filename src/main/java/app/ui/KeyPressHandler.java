/*
 * Forwards every key press to the owning TypeAheadTree's handleTypedKey and keeps no state of its
 * own.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyPressHandler extends KeyAdapter
{
    private final TypeAheadTree owner;

    public void keyPressed(KeyEvent keyevent)
    {
        owner.handleTypedKey(keyevent);
    }

    KeyPressHandler(TypeAheadTree typeaheadtree)
    {
        owner = typeaheadtree;
    }
}
