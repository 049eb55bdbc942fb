/*
 * Toggle button with no painted border or focus ring. It draws a one-pixel bevel around the icon
 * from hover and press state, which the mouse handlers below update. Its preferred size adds 2
 * pixels on each side of the icon.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.SwingUtilities;

/**
 * Icon button with beveled borders when hovered over. 
 * 
 */
public class BevelIconButton extends CompactToggleButton {
    private boolean hovered;  
    private boolean pressed;    
    private boolean suppressed = false;
    
    public BevelIconButton(ImageIcon im) {
        this((Icon)im);
    }
    
    public BevelIconButton(Icon im) {
       super(im);
       pressed = false;        
       setBorderPainted(false);
       setFocusPainted(false);
       if(im!=null)
       setPreferredSize(new Dimension(im.getIconWidth() + 4,
             im.getIconHeight() + 4));
       // The forwarding adapter is given this button; the onMouse methods below keep hovered,
       // pressed and suppressed in step with the mouse.
       addMouseListener(new ForwardingMouseAdapter(this));
    }
    
    /**
     * No bevel is drawn when the button is selected, disabled or suppressed. Hovered and pressed
     * gives a sunken bevel: gray top and left edges, white bottom and right edges. Hovered and not
     * pressed gives the raised mirror image. Not hovered draws nothing.
     */
    public void paint(Graphics g) {
        super.paint(g);            
        if(isSelected() || !isEnabled() || suppressed)
         return;        
        else if(!hovered || pressed) {
     	
         if(!hovered || !pressed) 
          return; 
         
         int width = this.getWidth();
         int height = this.getHeight();
         
         Point p1 = new Point(0, 0);
         Point p2 = new Point(width-1, 0);
         Point p3 = new Point(0, height-1);
         Point p4 = new Point(width-1, height-1);
         
         g.setColor(Color.gray);
         g.drawLine(p1.x, p1.y, p2.x, p2.y);
         g.drawLine(p1.x, p1.y, p3.x, p3.y);
         g.setColor(Color.white);
         g.drawLine(p2.x, p2.y, p4.x, p4.y);
         g.drawLine(p3.x, p3.y, p4.x, p4.y);
        }
        else {
        	int width = this.getWidth();
        	int height = this.getHeight();
        	
        	Point p1 = new Point(0, 0);
        	Point p2 = new Point(width-1, 0);
        	Point p3 = new Point(0, height-1);
        	Point p4 = new Point(width-1, height-1);
        	
        	g.setColor(Color.white);
        	g.drawLine(p1.x, p1.y, p2.x, p2.y);
        	g.drawLine(p1.x, p1.y, p3.x, p3.y);
        	g.setColor(Color.gray);
        	g.drawLine(p2.x, p2.y, p4.x, p4.y);
        	g.drawLine(p3.x, p3.y, p4.x, p4.y);
        }
        
        
    }
    
    /**
     * Suppression turns on when the left button is held during a drag that did not start with a
     * press on this button, and turns off on any other drag. A drag also marks the button as
     * hovered.
     */
    final void onMouseDragged(MouseEvent event) {
        if((event.getModifiers() & InputEvent.BUTTON1_MASK) > 0 && !pressed)
         suppressed = true;
        else
         suppressed = false;
        this.hovered = true;
        repaint();
    }
    
    final void onMouseExited(MouseEvent event) {
        this.hovered = false;
        repaint();
    }
    
    /**
     * Only a left-button press counts as pressed. Any release clears it.
     */
    final void onMousePressed(MouseEvent event) {
     if(SwingUtilities.isLeftMouseButton(event))
      pressed = true;
    }
    
    final void onMouseReleased(MouseEvent event) {
        pressed = false;
    }
}
