/*
 * Mouse listener that works on a SplitterBar's shared fields. Entering sets a resize cursor chosen
 * by mode, leaving restores the default cursor, a press records the pointer position, and a
 * release turns the host's shadow painting back on.
 */
package app.ui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class CanvasCursorListener extends MouseAdapter {

    private final SplitterBar splitter;

    public void mouseExited(MouseEvent ev) {
        splitter.rootComponent.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
    }

    /**
     * Every release turns the host's full painting back on and revalidates the left component, even without a
     * drag.
     */
    public void mouseReleased(MouseEvent ev) {

        splitter.host.setShadowVisible(true);
        splitter.leftComponent.validate();
    }

    public void mouseEntered(MouseEvent ev) {

        // Mode 2 gets a south-resize cursor and mode 4 an east-resize cursor; any other mode keeps
        // the current cursor.
        switch (splitter.mode) {

            case 2:
                splitter.rootComponent.setCursor(new Cursor(Cursor.S_RESIZE_CURSOR));
                break;
            case 4:
                splitter.rootComponent.setCursor(new Cursor(Cursor.E_RESIZE_CURSOR));
                break;
            default:
                break;
        }
    }

    public void mousePressed(MouseEvent ev) {

        splitter.dragOffset = ev.getX();
        splitter.dividerPos = ev.getY();
    }

    CanvasCursorListener(SplitterBar splitter) {
        this.splitter = splitter;
    }
}
