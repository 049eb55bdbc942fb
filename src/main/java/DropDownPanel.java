/*
 * Builds a split toolbar control: a main button in the center and a narrow arrow button on the
 * east side, both borderless, with their bevels drawn by paintMainBevel and paintDropDownBevel
 * from shared state. The package-private handlers handleMouseEnter, handlePress, clearHover and
 * fireActionIfArmed update the hovered and armed flags and repaint both buttons, so the two halves
 * show the same state. Action listeners live in a lazily created Vector, and fireActionIfArmed
 * notifies them only for a left-button event while the panel is enabled and hovered. The
 * constructor must run layoutComponents before most other methods are used, since they reach the
 * two buttons.
 */
import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class DropDownPanel extends JPanel 
{
	/**
	 * Registered listeners; null until the first addActionListener, and it never holds null or
	 * duplicate entries.
	 */
	private Vector actionListeners;
	private boolean leftButton;
	/**
	 * Set by handlePress and cleared by fireActionIfArmed on a left-button event; while it is set
	 * and the cursor hovers, the bevels are drawn sunken.
	 */
	private boolean armed;
	final PopupMenuProvider parent;
	JButton dropDownButton;
	JButton mainButton;
	/**
	 * True between handleMouseEnter and clearHover; actions fire only while it is set, and bevels
	 * are drawn only while it or dropDownPressed is set.
	 */
	private boolean hovered;
	
	/**
	 * Package-visible; when true and the panel is enabled, the main button gets a raised bevel and
	 * the arrow button a sunken one, whatever the hover state.
	 */
	boolean dropDownPressed = false;

	/**
	 * Determines whether both buttons of this panel are enabled
	 */
	public boolean isEnabled()
	{
	    // The panel counts as enabled only if both halves are; setEnabled keeps them in step.
	    return 
	        this.mainButton.isEnabled() &&
	        this.dropDownButton.isEnabled();
	}

	/**
	 * @return Returns the icon.
	 */
	public Icon getIcon()
	{
	    return this.mainButton.getIcon();
	}

	/**
	 * Tell the control panel that the button was pressed
	 * 
	 * @param event the MouseEvent which triggered the button
	 */
	final void fireActionIfArmed( MouseEvent event )
	{
	    // Only the left button disarms and may fire; other buttons leave armed unchanged.
	    if	(
	        SwingUtilities.isLeftMouseButton( event )
	    )
    	{
	        // Disarming and repainting both halves comes first, so the sunken bevel goes away even
	        // when no action fires, for example when the cursor is no longer over the panel.
	        armed = false;
	        this.mainButton.repaint();
	        this.dropDownButton.repaint();
	    
    	    if	(
    	        isEnabled()       && 
    	        hovered           && 
    	        (actionListeners != null)
    	    )
    	    {
    	        final int size = actionListeners.size();
    			if ( size > 0 )
    			{
    			    // Every listener receives one shared event with the panel as source, id 0 and
    			    // the fixed command string "ActionCommand".
    			    final ActionEvent e = new ActionEvent( 
                        this,
                        0,
    					"ActionCommand" 
                    );
    			
    				// Dispatch runs over an array copy, so a listener that adds or removes
    				// listeners during its call does not change this loop.
    				final ActionListener[] actionListenerArray = new ActionListener[ size ];
    				this.actionListeners.toArray( actionListenerArray );
    			
    				for ( int i = 0; i < size; i++ )
    				{
					    ActionListener l = actionListenerArray[i];
    					l.actionPerformed( e );
    				}
    			 }
    		}
    	}
	}

	public void removeActionListener( ActionListener l )
	{
		if ( actionListeners != null )
			actionListeners.remove( l );
	}
	
	/**
	 * Enables the components for this panel
	 * @param enabled Whether to enable or disable the components
	 */
	public void setEnabled( boolean enabled )
	{
	    this.mainButton.setEnabled( enabled );
	    this.dropDownButton.setEnabled( enabled );
	}

	/**
	 * @param icon The icon to be set.
	 */
	public void setIcon( Icon icon )
	{
	    this.mainButton.setIcon( icon );
	    // A null icon is still set on the button but leaves the preferred size as it was;
	    // otherwise the size is the icon plus 2 pixels on each side, e.g. a 16x16 icon gives
	    // 20x20.
	    if ( icon != null )
	    {
	    	this.setPreferredSize( 
                new Dimension( 
                    icon.getIconWidth() + 4,  
                    icon.getIconHeight() + 4
                )
            );
	    }
	}

	public void addActionListener( ActionListener l )
	{
	    boolean added = false;
	    // Accepted only if non-null and not already registered, as judged by contains and equals;
	    // a duplicate add is silently ignored.
	    if	(
	        (l != null)                             &&
			(
				(actionListeners == null) || 
				!actionListeners.contains( l )
			)
	    )
	    {
	        added = true;
	    }
	
	    if 
	    ( 
	        added
	    )
    	{
			if ( actionListeners == null )
				actionListeners = new Vector();
			
	    	this.actionListeners.add( l );
		}
	}

	private void layoutComponents()
	{
	    // The main button takes the remaining width in CENTER, while the arrow button keeps its
	    // preferred width in EAST.
	    this.setLayout( new BorderLayout()  );	   
	    this.add( BorderLayout.CENTER, createMainButton() );
	    this.add( BorderLayout.EAST, createDropDownButton() );
	}

	/**
	 * Inform the panel that the cursor has exited the component
	 */
	final void clearHover()
	{
	    this.hovered = false;
	    this.mainButton.repaint();
	    this.dropDownButton.repaint();
	}

	/**
     * @param g
     */
    final void paintMainBevel( Graphics g )
    {
        if ( isEnabled() )
        {
            // Raised bevel (white top and left, gray bottom and right) while hovered and not
            // armed, or while the drop-down is pressed; sunken (colors swapped) while armed and
            // hovered; nothing otherwise.
            if  
            (
                (
                    (hovered) && 
                    !armed
                ) ||
                dropDownPressed
            )
            {
                    int width = this.mainButton.getWidth();
                    int	 height = this.mainButton.getHeight();
                    // Corners use width-1 and height-1 so the lines stay inside the button, e.g. a
                    // 30x20 button spans 0..29 by 0..19.
                    Point a = new Point( 0, 0 );
                    Point b = new Point( width - 1, 0 );
                    Point c = new Point( 0, height - 1 );
                    Point d = new Point( width - 1, height - 1 );
                    g.setColor( Color.WHITE );
                    g.drawLine( a.x, a.y, b.x, b.y );
                    g.drawLine( a.x, a.y, c.x, c.y );
                    
                    g.setColor( Color.GRAY );
                    g.drawLine( b.x, b.y, d.x, d.y );
                    g.drawLine( c.x, c.y, d.x, d.y );
            }
            else if (armed && hovered)
            {
                int width = this.mainButton.getWidth();
                int	 height = this.mainButton.getHeight();
                Point a = new Point( 0, 0 );
                Point b = new Point( width - 1, 0 );
                Point c = new Point( 0, height - 1 );
                Point d = new Point( width - 1, height - 1 );
                g.setColor( Color.GRAY );
                g.drawLine( a.x, a.y, b.x, b.y );
                g.drawLine( a.x, a.y, c.x, c.y );
                
                g.setColor( Color.WHITE );
                g.drawLine( b.x, b.y, d.x, d.y );
                g.drawLine( c.x, c.y, d.x, d.y );                
            }
        }
    }

    /**
     * Width is the sum of both buttons' preferred widths and height the taller of the two, e.g.
     * 40x20 and 13x16 give 53x20.
     */
    public Dimension getPreferredSize() 
	{
	    Dimension width1 = mainButton.getPreferredSize();
	    Dimension width2 = dropDownButton.getPreferredSize();
	    return new Dimension( 
			width1.width + width2.width, 
			Math.max(width1.height, width2.height) 
		);
	}

	/**
	 * The mouse has entered the panel
	 * @param e MouseEvent associated with the entry
	 */
	final void handleMouseEnter( MouseEvent e )
	{
	    // Records whether button 1 is held as the cursor enters while the panel is not armed;
	    // entering always sets hovered.
	    leftButton =
	        !armed                        && 
	        ( e.getModifiers() & MouseEvent.BUTTON1_MASK) > 0;

	    this.hovered = true;
	    this.mainButton.repaint();
	    this.dropDownButton.repaint();
	}


    private Component createDropDownButton()
    {
		// The arrow button's preferred size is derived from this icon, so the resource must load
		// for construction to succeed.
		ImageIcon icon = ResourceLoader.getInstance().loadClasspathIcon( "uiwidgetIcons/dropDown.gif" );
		this.dropDownButton = new ToolTipButton(  this,  icon );
		
		this.dropDownButton.setBorderPainted( false );
		
		this.dropDownButton.setMargin( new Insets( 0, 0, 0, 0 ) );
		this.dropDownButton.setFocusPainted( false );

		this.dropDownButton.setToolTipText( "" );
	
		this.dropDownButton.addMouseListener(
		    new DropDownMouseListener( this )
		);
		
        // The icon plus 6 pixels in width and 4 in height, e.g. a 7x12 icon gives 13x16.
        this.dropDownButton.setPreferredSize( 
            new Dimension( 
                icon.getIconWidth() + 6,
                icon.getIconHeight() + 4
            ) 
        );

		return this.dropDownButton;
    }
    
	/**
	 * @param text
	 * @see javax.swing.AbstractButton#setText(java.lang.String)
	 */
	public void setText( String text )
	{
		this.mainButton.setText( text );
	}

	/**
	 * Called upon mouse pressed
	 */
	final void handlePress()
	{
		armed = true;
		this.mainButton.repaint();
		this.dropDownButton.repaint();
	}

	    
	/**
	 * @see java.awt.Component#getMaximumSize()
	 */
	public Dimension getMaximumSize()
	{
	    // Width may grow only 10 pixels past the preferred width, while height is capped at 1000.
	    return new Dimension(
	        getPreferredSize().width + 10,
	        1000
	    ); 
	}
	/**
     * @param g
     */
    final void paintDropDownBevel( Graphics g )
    {
        if ( isEnabled() )
        {
            // A pressed drop-down takes priority over hover: gray top, a left edge drawn with a
            // 1.5-pixel stroke through Graphics2D, and white bottom and right.
            if  ( dropDownPressed )
            {
                int width = this.dropDownButton.getWidth();
                int	 height = this.dropDownButton.getHeight();
                Point a = new Point( 0, 0 );
                Point b = new Point( width - 1, 0 );
                Point c = new Point( 0, height - 1 );
                Point d = new Point( width - 1, height - 1 );
                g.setColor( Color.gray );
                g.drawLine( a.x, a.y, b.x, b.y );
                                
                // The cast relies on the Graphics passed in being a Graphics2D.
                Graphics2D g2d = (Graphics2D) g;
                Line2D leftEdge = new Line2D.Double();
                leftEdge.setLine( a, c );
                g2d.setStroke( new BasicStroke(
                    1.5f
                ));
                g2d.draw( leftEdge );
                

                g.setColor( Color.WHITE) ;
                g.drawLine( b.x, b.y, d.x, d.y );
                g.drawLine( c.x, c.y, d.x, d.y );
                
                
            }
            else if ( hovered && !armed )
            {
                int width = this.dropDownButton.getWidth();
                int	 height = this.dropDownButton.getHeight();
                Point a = new Point( 0, 0 );
                Point b = new Point( width - 1, 0 );
                Point c = new Point( 0, height - 1 );
                Point d = new Point( width - 1, height - 1 );
                g.setColor( Color.WHITE );
                g.drawLine( a.x, a.y, b.x, b.y );
                g.drawLine( a.x, a.y, c.x, c.y );
                
                g.setColor( Color.GRAY );
                g.drawLine( b.x, b.y, d.x, d.y );
                g.drawLine( c.x, c.y, d.x, d.y );
            }
            else if ( armed && hovered )
            {
                int width = this.dropDownButton.getWidth();
                int	 height = this.dropDownButton.getHeight();
                Point a = new Point( 0, 0 );
                Point b = new Point( width - 1, 0 );
                Point c = new Point( 0, height - 1 );
                Point d = new Point( width - 1, height - 1 );
                g.setColor( Color.GRAY );
                g.drawLine( a.x, a.y, b.x, b.y );
                g.drawLine( a.x, a.y, c.x, c.y );
                
                g.setColor( Color.WHITE );
                g.drawLine( b.x, b.y, d.x, d.y );
                g.drawLine( c.x, c.y, d.x, d.y );                
            }
        }
    }

    private Component createMainButton()
    {
		// The main button carries the panel's text and icon; its ToolbarButtonAdapter is attached
		// here, and the arrow's DropDownMouseListener is attached in createDropDownButton.
		this.mainButton = new ToolTipButton2(this);
		this.mainButton.setFocusPainted( false );
		this.mainButton.setMargin( new Insets( 0, 0, 0, 0 ) );
		this.mainButton.setBorderPainted( false );
		this.mainButton.setToolTipText( "" );
		this.mainButton.addMouseListener(
		    new ToolbarButtonAdapter( this ) 
		);
		return this.mainButton;
    }

    public DropDownPanel( PopupMenuProvider parent )
    {
        this.parent = parent;
        
	    // Both buttons are created here; until this returns, mainButton and dropDownButton are
	    // null.
	    layoutComponents();
	}

	/**
	 * @see javax.swing.AbstractButton#getText()
	 */
	public String getText()
	{
		return mainButton.getText();
	}

}
