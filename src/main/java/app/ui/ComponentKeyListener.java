/*
 * Shared key listener that forwards key events to the source component's own key handlers, only
 * when the source is a DiagramElement3; events from any other source are ignored. The private
 * constructor and static instance make getInstance the one way to obtain it, so one object can be
 * added to many elements.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class ComponentKeyListener implements KeyListener {

    private ComponentKeyListener() {
        super();
    }

    // @see KeyListener
    public void keyTyped( KeyEvent e ) {
        if ( e.getSource() instanceof DiagramElement3 ) {
            ( (DiagramElement3) e.getSource() ).onKeyReleased( e );
        }
    }

    public void reset() {
    }

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    private static ComponentKeyListener instance = new ComponentKeyListener();

    public static ComponentKeyListener getInstance() {
        return instance;
    }

    // @see KeyListener
    public void keyPressed( KeyEvent e ) {
        if ( e.getSource() instanceof DiagramElement3 ) {
            ( (DiagramElement3) e.getSource() ).onKeyPress( e );
        }
    }

    // @see KeyListener
    public void keyReleased( KeyEvent e ) {
        if ( e.getSource() instanceof DiagramElement3 ) {
            ( (DiagramElement3) e.getSource() ).onKeyTyped( e );
        }
    }
}
