/*
 * Toggle button that paints a one-pixel bevel over itself: raised while the mouse hovers without a
 * left press, with white top and left edges and gray bottom and right edges, and sunken with the
 * colors swapped while hovered and pressed. The constructor registers a ButtonMouseAdapter2 built
 * for this button, and the package-private handle methods set the pressed, hovered and
 * clickPending flags that paint reads. No bevel is drawn while the button is selected, disabled or
 * a click is pending.
 */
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
 * BevelIconButton class: displays a bevel on hover.
 * 
 */
public class BevelIconButton extends MarginToggleButton
{
    /**
     * Set by a left-button press and cleared by any release; chooses the sunken bevel while
     * hovered.
     */
    private boolean pressed;
    private boolean hovered;
    private boolean clickPending = false;
    
    /**
     * Only the left button sets pressed; presses of other buttons leave it as it was.
     */
    final void handlePress( MouseEvent mouseevent )
    {
      if ( SwingUtilities.isLeftMouseButton( mouseevent ) )
      {
         pressed = true;
      }
    }
    
    public BevelIconButton( ImageIcon imageicon )
    {
       // The cast selects the Icon constructor; without it this call would resolve to this same
       // constructor.
       this( (Icon) imageicon );
    }
    
    public void paint( Graphics g )
    {
        // The button is painted first so the bevel lines are drawn over it.
        super.paint( g );
        
        if ( !isSelected() && isEnabled() && !clickPending )
        {
            if ( hovered && !pressed )
            {
                // The far edges sit at width - 1 and height - 1, so a 20 x 16 button gets corners
                // (0,0), (19,0), (0,15) and (19,15).
                final int width = getWidth();
                final int height = getHeight();
                final Point p1 = new Point( 0, 0 );
                final Point p2 = new Point( width - 1, 0 );
                final Point p3 = new Point( 0, height - 1 );
                final Point p4 = new Point( width - 1, height - 1 );
                
                g.setColor( Color.white );
                g.drawLine( p1.x, p1.y, p2.x, p2.y );
                g.drawLine( p1.x, p1.y, p3.x, p3.y );
                
                g.setColor( Color.gray );
                g.drawLine( p2.x, p2.y, p4.x, p4.y );
                g.drawLine( p3.x, p3.y, p4.x, p4.y );
            }
            else if ( hovered && pressed )
            {
                final int width = getWidth();
                final int height = getHeight();
                final Point p1 = new Point( 0, 0 );
                final Point p2 = new Point( width - 1, 0 );
                final Point p3 = new Point( 0, height - 1 );
                final Point p4 = new Point( width - 1, height - 1 );
                
                g.setColor( Color.gray );
                g.drawLine( p1.x, p1.y, p2.x, p2.y );
                g.drawLine( p1.x, p1.y, p3.x, p3.y );
                
                g.setColor( Color.white );
                g.drawLine( p2.x, p2.y, p4.x, p4.y );
                g.drawLine( p3.x, p3.y, p4.x, p4.y );
            }
        }
    }
    
    final void handleEnter( MouseEvent mouseevent )
    {
            
      // Entering with the first button down while no press began here sets clickPending, which hides
      // the bevel until a later entry clears it.
      if ( (mouseevent.getModifiers() & InputEvent.BUTTON1_MASK) > 0 && !pressed )
      {
          clickPending = true;
      }
      else
      {
          clickPending = false;
      }
      hovered = true;
      // The bevel depends on hovered, so a repaint is needed for the change to show.
      repaint();
    }
    
    final void handleExit( MouseEvent mouseevent )
    {
      hovered = false;
      repaint();
    }
    
    public BevelIconButton( Icon icon )
    {
        super( icon );
        pressed = false;
        setBorderPainted( false );
        setFocusPainted( false );
        if ( icon != null )
        {
            // Four extra pixels leave a two-pixel margin on each side, so a 16 x 16 icon asks for
            // 20 x 20; with a null icon the inherited preferred size is kept.
            setPreferredSize( new Dimension( icon.getIconWidth() + 4,
                    icon.getIconHeight() + 4 ) );
        }
        addMouseListener( new ButtonMouseAdapter2( this ) );
    }
    
    final void handleRelease( MouseEvent mouseevent )
    {
      // Clears pressed on a release of any mouse button, not only the left one.
      pressed = false;
    }
}
