/*
 * Checks that the undo classes registered by ClassRegistry6.registerClasses turn a remembered
 * ThemeColors into a ColorUndoableEdit in a DiagramView4 history. The colours are captured before
 * the change, so undo restores white and black, and redo reapplies red.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import org.junit.Test;

/**
 * The undo pairs AppBootstrap registers (ClassRegistry6) drive the undo history: a colour change
 * remembered the way ShapeView remembers it is undone and redone.
 */
public class UndoRegistrationTest {
    @Test
    public void colourChangeIsUndoneAndRedoneThroughTheRegisteredUndoClass() {
        // Registration runs before remember, so the registered undo class is in place when the
        // edit is made.
        ClassRegistry6.registerClasses();
        ShapeElement shape = new ShapeElement("shape");
        shape.setBackground(Color.white);
        shape.setForeground(Color.black);
        DiagramView4 history = new DiagramView4();
        // as ShapeView.onPropertyChange opens the transaction: the colours before the change
        assertTrue(history.remember(new ThemeColors(shape, shape.getBackground(), shape.getForeground())) instanceof ColorUndoableEdit);
        shape.setBackground(Color.red);
        history.undo();
        assertEquals(Color.white, shape.getBackground());
        assertEquals(Color.black, shape.getForeground());
        history.redo();
        assertEquals(Color.red, shape.getBackground());
    }
}
