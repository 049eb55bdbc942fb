/*
 * Maps keyboard shortcuts on key press to canvas actions. Escape without Ctrl clears the current
 * tool. With Ctrl, the equals and minus keys zoom, A selects all, R toggles interactive mode, and
 * Z undoes or, with Shift, redoes. F1 and F8 reach empty statements.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

class ShortcutKeyListener
    implements KeyListener
{
    private DiagramCanvas canvas;

    public void keyReleased(KeyEvent e)
    {
    }

    public void keyTyped(KeyEvent e)
    {
    }

    public void keyPressed(KeyEvent e)
    {
        if(!e.isControlDown())
            if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
            {
                canvas.setCurrentTool(null);
            } else
            if(e.getKeyCode() == KeyEvent.VK_F1)
                ;
        if(e.getKeyCode() == KeyEvent.VK_F8)
            ;
        // Only the Z branch consumes the event, so other Ctrl shortcuts still reach later
        // listeners; each letter is also matched by a raw key code next to its VK constant.
        if(e.isControlDown())
            if(e.getKeyCode() == KeyEvent.VK_EQUALS)
            {
                canvas.zoomIn();
            } else
            if(e.getKeyCode() == KeyEvent.VK_MINUS)
            {
                canvas.zoomOut();
            } else
            // these shortcuts are left to other handlers
            if(e.getKeyCode() == KeyEvent.VK_0 || e.getKeyCode() == 118 || e.getKeyCode() == KeyEvent.VK_V || e.getKeyCode() == 99 || e.getKeyCode() == KeyEvent.VK_C || e.getKeyCode() == 120 || e.getKeyCode() == KeyEvent.VK_X)
                ;
            else
            if(e.getKeyCode() == 97 || e.getKeyCode() == KeyEvent.VK_A)
                canvas.selectAll();
            else
            if(e.getKeyCode() == 114 || e.getKeyCode() == KeyEvent.VK_R)
            {
                canvas.setInteractive(!canvas.isInteractive());
            } else
            if(e.getKeyCode() == 122 || e.getKeyCode() == KeyEvent.VK_Z)
            {
                if(e.isShiftDown())
                    canvas.redo();
                else
                    canvas.undo();
                e.consume();
            }
    }

    public ShortcutKeyListener(DiagramCanvas diagramCanvas)
    {
        canvas = diagramCanvas;
    }
}
