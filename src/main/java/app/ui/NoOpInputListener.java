/*
 * Implements every mouse, mouse-motion and key callback as an empty method, so one instance can be
 * registered for all three listener kinds and a subclass overrides only the events it needs.
 */
package app.ui;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class NoOpInputListener implements MouseListener, MouseMotionListener, KeyListener
{
    public void mouseReleased( MouseEvent e ) { }

    public void mouseMoved( MouseEvent e ) { }

    public void keyReleased( KeyEvent e ) { }

    public void mouseDragged( MouseEvent e ) { }

    public void keyPressed( KeyEvent e ) {}

    public void mousePressed( MouseEvent e ) {}

	public void mouseExited( MouseEvent e ) {}

	public void keyTyped( KeyEvent e ) {}

	public void mouseEntered( MouseEvent e ) {}

	public void mouseClicked( MouseEvent e ) {}
}
