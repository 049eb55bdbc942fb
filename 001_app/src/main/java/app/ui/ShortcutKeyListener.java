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

    /**
     * The unmodified checks and the Ctrl checks both run on every press. Only the undo branch
     * consumes the event, so every other key still reaches later listeners.
     */
    public void keyPressed(KeyEvent e)
    {
        if(!e.isControlDown())
            if(e.getKeyCode() == 27)
            {
                canvas.setCurrentTool(null);
            } else
            if(e.getKeyCode() == 112)
                ;
        if(e.getKeyCode() == 119)
            ;
        // With Ctrl held, each letter shortcut accepts either of two key codes.
        if(e.isControlDown())
            if(e.getKeyCode() == 61)
            {
                canvas.zoomIn();
            } else
            if(e.getKeyCode() == 45)
            {
                canvas.zoomOut();
            } else
            // these shortcuts are left to other handlers
            if(e.getKeyCode() == 48 || e.getKeyCode() == 118 || e.getKeyCode() == 86 || e.getKeyCode() == 99 || e.getKeyCode() == 67 || e.getKeyCode() == 120 || e.getKeyCode() == 88)
                ;
            else
            if(e.getKeyCode() == 97 || e.getKeyCode() == 65)
                canvas.selectAll();
            else
            if(e.getKeyCode() == 114 || e.getKeyCode() == 82)
            {
                // This toggles, so a second press restores the previous mode.
                canvas.setInteractive(!canvas.isInteractive());
            } else
            if(e.getKeyCode() == 122 || e.getKeyCode() == 90)
            {
                // Holding Shift turns the undo shortcut into redo.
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
