package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

/**
 * button that lets the user pick a primary/secondary pair
 * from a grid shown in a popup menu
 **/
public class RangeSliderMenuItem extends BevelButton 
{

    /**
     * marks a maximum that is not limited
     */
    public static final int  NO_LIMIT= -1;

    /**
     * Holds track above secondaryTrack, in the order initComponents adds them; updatePopupSize
     * stacks their heights in the same way.
     */
    JPopupMenu popupMenu;
    
    
    int  minSlack = 2, maxSlack= 10;
    
    int minExtent= 2, maxExtent= 10;
    
    
    
    /**
     * Minimums start at 1 and maximums at NO_LIMIT, so a new item clamps values only from below.
     */
    int  minPrimary = 1, 
    minSecondary= 1, 
    maxPrimary= NO_LIMIT,  
    maxSecondary= NO_LIMIT;

    /**
     * clamps the values to the limits, notifies the listeners
     * and updates the popup components
     */
    final void setValues(int primary,int secondary) 
    {
        // Closes any open menu path, including this popup, before the new pair is applied.
        MenuSelectionManager.defaultManager().clearSelectedPath();
        // Minimums are applied before maximums, so the maximum wins if the limits cross. Example:
        // minSecondary 3, maxSecondary 2, input 1 gives 3 and then 2.
        if (secondary < minSecondary ) secondary= minSecondary;
        if (primary < minPrimary ) primary= minPrimary;
        if (maxSecondary != NO_LIMIT && secondary > maxSecondary ) secondary= maxSecondary;
        if (maxPrimary != NO_LIMIT && primary > maxPrimary ) primary= maxPrimary;
        // Listeners run before the fields are stored, so during onPlace primaryValue and
        // secondaryValue still hold the previous pair. Entries that are not PlacementListener are
        // skipped.
        int size = listeners.size();
        for ( int count = 0; count < size; count++ ) 
        {
            Object object = listeners.elementAt(count);
            if ( object instanceof PlacementListener) 
            {
                PlacementListener listener = (PlacementListener) object;
                listener.onPlace(this, primary, secondary);
            }
        }
        secondaryValue= secondary;
        primaryValue= primary;
        track.refresh();
        secondaryTrack.setRowColumn( primaryValue, secondaryValue);
    }

    /**
     * Gets the maxPrimary attribute of the RangeSliderMenuItem object 
     *
     * @return The maxPrimary value 
     */
    public int getMaxPrimary() 
    {
        return maxPrimary;
    }

    /**
     * Sets the minimums attribute of the RangeSliderMenuItem object 
     *
     * @param minimumPrimary The new primary minimum 
     * @param minimumSecondary The new secondary minimum 
     */
    public void setMinimums( int minimumPrimary, int minimumSecondary )
    {
        // A negative primary minimum, or one at or above a set maximum, keeps the old minPrimary.
        // Zero is accepted.
        if (minimumPrimary < 0) minimumPrimary= minPrimary;
        if (maxPrimary != NO_LIMIT && minimumPrimary >= maxPrimary) minimumPrimary= minPrimary;
        minPrimary= minimumPrimary;
        // For the secondary minimum, a value at or above a set maximum is replaced by maxSecondary
        // itself.
        if (minimumSecondary < 0) minimumSecondary= minSecondary;
        if (maxSecondary != NO_LIMIT && minimumSecondary >= maxSecondary) minimumSecondary= maxSecondary;
        minSecondary= minimumSecondary;
        track.rebuildCells();
    }

    /**
     * Gets the minSecondary attribute of the RangeSliderMenuItem object 
     *
     * @return The minSecondary value 
     */
    public int getMinSecondary() 
    {
        return minSecondary;
    }

    /**
     * Gets the minExtent attribute of the RangeSliderMenuItem object 
     *
     * @return The minExtent value 
     */
    public int getMinExtent() 
    {
        return minExtent;
    }

    /**
     * Constructor for the RangeSliderMenuItem object 
     *
     * @param parentIcon icon of the button 
     * @param icon icon kept for the popup 
     */
    public RangeSliderMenuItem( ImageIcon parentIcon, ImageIcon icon )
    {
		super(parentIcon);
	    initComponents(icon);
    }

    /**
     * Sets the maxSlackAndExtent attribute of the RangeSliderMenuItem object 
     *
     * @param extent The new maximum extent 
     * @param slack The new maximum slack 
     */
    public void setMaxSlackAndExtent( int extent, int slack )
    {
        // A value not above the current minimum keeps the current maximum. Example: minSlack 2 and
        // slack 2 leave maxSlack unchanged.
        if ( slack <= minSlack ) slack= maxSlack;
        if ( extent <= minExtent ) extent= maxExtent;
        maxSlack= slack;
        maxExtent= extent;
        // The grid is rebuilt after each limit change so its cells follow the new range.
        track.rebuildCells();
    }

    /**
     * Adds a listener notified when values are chosen 
     *
     * @param listener The listener to be added 
     */
    public void addListener( PlacementListener listener )
    {
        listeners.add(listener);
    }

    /**
     * Gets the minPrimary attribute of the RangeSliderMenuItem object 
     *
     * @return The minPrimary value 
     */
    public int getMinPrimary() 
    {
        return minPrimary;
    }

    /**
     * Constructor for the RangeSliderMenuItem object 
     *
     * @param text button text 
     * @param icon icon kept for the popup 
     */
    public RangeSliderMenuItem( String text, Icon icon )
    {
		super((Icon)null);
        setText(text);
	    initComponents(icon);
    }

    /**
     * Constructor for the RangeSliderMenuItem object 
     *
     * @param text button text 
     * @param parentIcon icon of the button 
     * @param icon icon kept for the popup 
     */
    public RangeSliderMenuItem( String text, ImageIcon parentIcon, Icon icon )
    {
		super(parentIcon);
        setText(text);
	    initComponents(icon);
    }

    /**
     * Gets the maxSlack attribute of the RangeSliderMenuItem object 
     *
     * @return The maxSlack value 
     */
    public int getMaxSlack() 
    {
        return maxSlack;
    }

    /**
     * grid shown in the popup
     */
	GridView2 track;
    
    /**
     * second popup component, kept in step with the chosen values
     */
    RowColumnPanel secondaryTrack;
    
    Icon icon;
    
    private Vector listeners;

    /**
     * builds the popup and wires its listeners
     *
     * @param icon icon kept for the popup 
     */
    private void initComponents(Icon icon)
    {
        // Makes the button square from its preferred height. Example: 40x24 becomes 24x24.
        Dimension size= getPreferredSize();
        setPreferredSize( new Dimension( size.height, size.height ) );
        // The listener list is created here, so addListener works only after a constructor has run
        // initComponents.
        listeners= new Vector();
        this.icon= icon;
        track= 
            new GridView2(this);
        DiagramMouseHandler adapter=
            new DiagramMouseHandler(this);
        // One handler serves both clicks and drags on the grid.
        track.addMouseListener( adapter );
        track.addMouseMotionListener( adapter);
        secondaryTrack= new RowColumnPanel(this);
        popupMenu= new JPopupMenu();
        popupMenu.add(track);
        popupMenu.add(secondaryTrack);
        addActionListener(
            new ContextMenuAction( this));
    }

    /**
     * Read from the look and feel when the item is constructed; a later look-and-feel change does
     * not update it.
     */
    final Color selectionColor = 
                        UIManager.getColor("MenuItem.selectionBackground");

    Dimension cachedSize= new Dimension( 0,0);

    /**
     * sizes the popup to its components plus the border insets
     */
    final void updatePopupSize()
    {
		// Width is the wider of the two components and height is their sum, plus the border
		// insets. Example: 100x80 and 120x20 with 2-pixel insets give 124x104.
		Dimension s1= 
            track.getPreferredSize();
        Dimension s2= 
            secondaryTrack.getPreferredSize();
        popupMenu.doLayout();
		int extraHeight= 0, extraWidth= 0;
        Border border= popupMenu.getBorder();
        // Only an AbstractBorder adds insets; any other border adds nothing.
        if ( border instanceof AbstractBorder )
        {
			Insets insets= ((AbstractBorder)border).getBorderInsets(popupMenu);
            extraHeight= insets.top + insets.bottom;
            extraWidth = insets.left + insets.right;
        }
        popupMenu.setPopupSize( 
            new Dimension( Math.max( s1.width, s2.width ) 
                          + extraWidth, s1.height + s2.height  
                          + extraHeight ));
     }

    /**
     * Gets the maxSecondary attribute of the RangeSliderMenuItem object 
     *
     * @return The maxSecondary value 
     */
    public int getMaxSecondary() 
    {
        return maxSecondary;
    }

    /**
     * Both values stay 0 until setValues or updateValues runs.
     */
    int primaryValue= 0;

    int secondaryValue= 0;

    /**
     * Sets the values attribute of the RangeSliderMenuItem object 
     *
     * @param primary The new primary value 
     * @param secondary The new secondary value 
     */
    public void updateValues( int primary, int secondary )
    {
        // No clamping and no listener calls here. The grid gets selectRange rather than refresh.
        secondaryValue= secondary;
        primaryValue= primary;
        secondaryTrack.setRowColumn( primaryValue, secondaryValue);
        track.selectRange( primaryValue, secondaryValue );
    }

    /**
     * Sets the minimum slack and the maximum extent 
     *
     * @param extent The new maximum extent 
     * @param slack The new minimum slack 
     */
    public void setMinSlackAndExtent( int extent, int slack )
    {
        // A slack that is negative or at or above maxSlack keeps the old minSlack.
        if ( slack < 0 || slack >= maxSlack ) slack= minSlack;
        minSlack= slack;
        // The extent sets maxExtent, not minExtent. A negative value, or one at or above the
        // current maxExtent, leaves it unchanged, so this call can only lower it.
        if ( extent < 0 || extent >= maxExtent ) extent= maxExtent;
        maxExtent= extent;
        track.rebuildCells();
    }

    /**
     * Sets the maxLimits attribute of the RangeSliderMenuItem object 
     *
     * @param primary The new primary limit 
     * @param secondary The new secondary limit 
     */
    public void setMaxLimits( int primary, int secondary )
    {
        // NO_LIMIT is always accepted. A limit at or below the current minimum keeps the old
        // maximum.
        if (secondary != NO_LIMIT && secondary <= minSecondary) secondary= maxSecondary; 
        if (primary != NO_LIMIT && primary <= minPrimary) primary=maxPrimary;
        maxSecondary= secondary;
        maxPrimary= primary;
        track.rebuildCells();
    }

    /**
     * Gets the minSlack attribute of the RangeSliderMenuItem object 
     *
     * @return The minSlack value 
     */
    public int getMinSlack() 
    {
        return minSlack;
    }

    /**
     * Gets the maxExtent attribute of the RangeSliderMenuItem object 
     *
     * @return The maxExtent value 
     */
    public int getMaxExtent() 
    {
        return maxExtent;
    }

    

}
