/*
 * Drives a preview popup for the tree row under the mouse using two one-shot Swing timers:
 * popupTimer, whose delay comes from the diagram options, and hoverTimer, fixed at 1500 ms.
 * updateMouseLocation tracks the hovered row and restarts or stops the timers. showPopupForHover
 * picks the node, positions a PreviewDialog on screen and shows it. savePopupAndHide stores the
 * popup's size and indices in the UI options and hides it. The controller observes the diagram
 * options, and each change rebuilds popupTimer and discards the popup.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.util.Observable;
import java.util.Observer;

import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Controls the popup which displays a preview of the tree node under the mouse.
 * When the preview option is enabled, the popup is shown after a delay.
 */
public class HoverPopupController implements Observer 
{
	public static final Dimension DEFAULT_SIZE= new Dimension(250,250);
    private ModelTree5 tree;
    private boolean popupEnabled;
    private Point popupLocation;
    private PreviewDialog popup;
    /**
     * This is null while previews are switched off, and updateMouseLocation and showPopupForHover
     * then return at once.
     */
    private Timer popupTimer;
    /**
     * Counts the showPopupForHover calls that pass the enable checks. It is reset to zero on
     * reaching 20.
     */
    private int gcCounter;
	private ActionListener timerAction = new ForwardingActionListener11(this);
    private Point mousePoint;
    /**
     * The hovered row index, set to -1 when the mouse leaves all rows or the popup is hidden. It
     * starts at 0.
     */
    private int hoveredRow;
    /**
     * Made non-repeating in the constructor.
     */
    private Timer hoverTimer = new Timer(1500, new ActionDelegate12(this));
    /**
     * The node the popup last showed, used to skip showing it again. It is cleared when the popup
     * hides or the node gets no preview.
     */
    private SortableTreeNode lastHoverItem = null;
	/**
	 * Set when the popup hides. It blocks showing again until updateMouseLocation sees the mouse
	 * on a different row.
	 */
	private boolean popupSuppressed = false;

	/**
	 * Stops the timer whose role is to display the popup.
	 */
	public void stopPopupTimer()
	{
	    if (popupTimer != null)
	    {
	        popupTimer.stop();
	    }
	}

	/**
	 * Proxy for the <code>restartOrStopHoverTimer</code> method.
	 */
	protected void restartHoverTimer()
	{
	    restartOrStopHoverTimer();
	}

	protected void stopHoverTimer()
	{
	    hoverTimer.stop();
	}

	public void restartOrStopHoverTimer()
	{
	    // if the timer is stopped, then start it again
	    if (!hoverTimer.isRunning()              && (popup != null)              && !popup.isOpened()              && !popup.isSizing() & !popup.isDragging())
	    {
	        if (popupTimer != null)
            {
                popupTimer.stop();
            }
	        
	        hoverTimer.restart();
	    }
	    else  if (popup == null)
	    {
	        if (popupTimer != null)
	        {
	            popupTimer.stop();
	        }
	        
	        hoverTimer.stop();
	    }
	}
    
    public HoverPopupController(java.awt.Frame newParent, ModelTree5 newTree)
    {
        tree = newTree;

        hoverTimer.setRepeats(false);
     
        OptionsManager.getInstance().getDiagramOptions().addObserver(this);
        // This must follow the tree assignment, because the reset sets the tree's tool tip.
        resetTimerFromPreferences();
    }
    private void resetTimerFromPreferences()
    {
        // Any popup is discarded and both timers stopped before the new setting is applied.
        disposePopup();
        if (popupTimer != null)
        {
            popupTimer.stop();
        }
        
        hoverTimer.stop();
		int level = OptionsManager.getInstance().getDiagramOptions().getShowQuickPreviewInDiagramTree();
 		// Level 0 turns previews off. With popupTimer null, the mouse and show methods return
 		// early, and the tree gets a tool tip instead.
 		if (level == 0L)
 		{
 		    tree.setToolTipText("hehe");
 		    popupEnabled = false;
 			popupTimer = null;
 			popup = null;
 		}
 		else
 		{
 		    tree.setToolTipText(null);
 		    // Any other level indexes TIMEOUT_LEVELS_SHORT for the popup delay in milliseconds. A
 		    // level beyond the table throws ArrayIndexOutOfBoundsException.
 		    long val = LayoutConstants3.TIMEOUT_LEVELS_SHORT[level];
 			popupTimer = new Timer((int) val, timerAction);
 			popupTimer.setRepeats(false);
 	        popupEnabled = true;
 		}
    } 
    
    public Point getPopupLocation()
    {
        return popupLocation;
    }

    public void updateMouseLocation(Point newLocation)
    {
        if (popupTimer == null)
        {
            return;
        }
        
        mousePoint = newLocation;
        int row = tree.getRowForLocation(mousePoint.x, mousePoint.y);
        
        // Moving onto a new row restarts the popup delay and clears suppression. Moving within the
        // same row leaves the running delay alone.
        if (row != -1)
        {
            // in a different node
            if (hoveredRow != row)
            {
                hoveredRow = row;                            
                popupTimer.restart();
                hoverTimer.stop();
                popupSuppressed = false;            
            }
        }
        // reset the timer if needed
        else if (hoveredRow != -1)
        {
            hoveredRow = row;
            popupTimer.stop();
            restartOrStopHoverTimer();
        }
    }

    public void setTree(ModelTree5 newValue)
    {
        tree = newValue;
    } 
    public void disposePopup()
    {
        // Clearing the opened, sizing and dragging states first stops savePopupAndHide from
        // returning early, so the popup is hidden.
        if (popup != null)
        {
            popup.resetOpened();
            popup.endSizing();
            popup.endDragging();
            savePopupAndHide();
        }
    }

	final void savePopupAndHide()
	{
	    // A popup that is opened, being resized or being dragged is left as it is.
	    if (popup.isOpened() || popup.isSizing() || popup.isDragging())
		{
			return;
		}
		
		hoverTimer.stop();
		
		if (popupTimer != null)
        {
            popupTimer.stop();
        }
		
		popupSuppressed = true;
		
		// Values are saved only for a visible popup. A newly built popup later takes the saved
		// page size as its starting size.
		if (popup.isVisible())
		{
		    UiOptions uiOptions = 
		        OptionsManager.getInstance().getUIOptions();
		    uiOptions.setPageSize(
		            popup.getSize());
		    uiOptions.setCaretSize(
		            popup.getDocumentActionIndex());
		    uiOptions.setPadding(
		            popup.getGeneralActionIndex());
		    uiOptions.setSelectionCount(
		            popup.getPreviewIndex());
		}
		
		lastHoverItem = null;
		hoveredRow = -1;
		popup.setVisible(false);
		// With the dialog dropped, the next show builds a new PreviewDialog.
		popup = null;
	}
    
    final void showPopupForHover()
    {
        if (!popupEnabled)
        {
            return;
        }
        else if (popupTimer == null)
        {
            return;
        }
            
        gcCounter++;
        
        // Every 20th qualifying call asks the JVM to collect garbage.
        if (gcCounter == 20)
        {
            System.gc();
            gcCounter = 0;
        }
        
        Dimension startSize = null;
            
        // An existing dialog keeps its current size. A new one takes the saved page size further
        // down.
        if (popup == null)
        {
            popup = 
                new PreviewDialog((Frame)SwingUtilities.getRoot(tree), this, tree);
        }
        else
        {
            startSize = popup.getSize();
        }
        
        // An open menu leaves a non-empty selected path, which blocks the popup.
        MenuElement[] els = MenuSelectionManager.defaultManager().getSelectedPath();
        
        if ((!popupSuppressed)              && (hoveredRow != -1)              && (els.length == 0)              && !popup.isOpened())
            
        {                        
            Object treeNode = 
                tree.getPathForRow(hoveredRow).getLastPathComponent();
            
            // Hovering the node already shown does nothing.
            if (treeNode != lastHoverItem)
            {   
                boolean shouldShowPopUp = false;
                
                if (treeNode instanceof ModelTreeNodeBase)
                {
                    ModelTreeNodeBase newItem = 
                        (ModelTreeNodeBase)treeNode;
                    
                    DiagramElement5 item = 
                        newItem.getDiagramElement();
                    
                    // CandidateItem and CrcCard elements get no preview, and neither do
                    // TextualAnalysisSettings and CrcCardDiagram models below. An element without
                    // a model element also gets none, but lastHoverItem is left unchanged.
                    if ((item instanceof CandidateItem)
                            || (item instanceof CrcCard))
                    {
                        shouldShowPopUp = false;
                        lastHoverItem = null;
                    }
                    else if ((item != null) && (item.getModelElement() != null))
                    {
                        lastHoverItem = newItem;
                        shouldShowPopUp = true;
                        popup.applyDocument(item);
                    }
                    
                    hoverTimer.stop();
                    popupTimer.stop();
                }
                else if (treeNode instanceof ModelTreeNode)
                {
                    ModelTreeNode newItem = 
                        (ModelTreeNode)treeNode; 
                    
                    AbstractDiagram item = 
                        newItem.getModel();
                
                    if ((item instanceof TextualAnalysisSettings)
                            || (item instanceof CrcCardDiagram))
                    {
                        shouldShowPopUp = false;
                        lastHoverItem = null;
                    }
                    else if (item != null)
                    {
                        lastHoverItem = newItem;
                        shouldShowPopUp = true;
                    }
                    
                    hoverTimer.stop();
                    popupTimer.stop();
                }
                
                if (shouldShowPopUp)
                {
                    UiOptions opt = 
                        OptionsManager.getInstance()
                        .getUIOptions();  
                    popupLocation = mousePoint;
                
                    java.awt.Component frame = SwingUtilities.getRoot(tree);
                    // The mouse point is converted from tree to root-window coordinates, then
                    // shifted by the window's position to give screen coordinates.
                    java.awt.Point popupPoint = 
                        SwingUtilities.convertPoint(tree, 
                                popupLocation, 
                                frame);
                    popupPoint.x += frame.getX();
                    popupPoint.y += frame.getY();
                    
                    java.awt.Dimension d = 
                    	java.awt.Toolkit.
                    	getDefaultToolkit().getScreenSize();
                    
                    if (startSize == null)
                    {
                        startSize = opt.getPageSize();
                    }                    
                    
                    int maxX = popupPoint.x 
                    	+ DialogSizes.POPUP_SIZE.width;
                    int maxY = popupPoint.y 
                    	+ DialogSizes.POPUP_SIZE.height;
                    
                    // The proposed corner is the mouse point plus POPUP_SIZE, but a configured
                    // minimum size replaces both values outright with its width and height.
                    Dimension minSize = 
                        opt.getMinimumSize();
                    
                    if (minSize != null)
                    {
                        maxX = minSize.width;
                        maxY = minSize.height;
                    }
                    
                    // keep the popup on the screen
                    if (maxX < 0)
                    {
                        // The popup is kept on screen. A negative coordinate becomes 0, and on a
                        // 1920-wide screen a 250-wide popup at x = 1800 moves to 1920 - 250 =
                        // 1670. Height is clamped the same way.
                        maxX = 0;
                    }
                    else if (maxX + startSize.getWidth() > 
                        d.width)
                    {
                        maxX = d.width - startSize.width;
                    }
                    
                    if (maxY < 0)
                    {
                        maxY = 0;
                    }
                    else if (maxY + startSize.getHeight() > 
                        d.height)
                    {
                       maxY = d.height 
                       		- startSize.height;
                    }
                    
                    popup.setBounds(maxX, maxY, 
                            startSize.width, 
                            startSize.height);
                    
                    // Diagram nodes get their model after show, while element nodes got theirs
                    // through applyDocument before it.
                    popup.show();
                    
                    if (lastHoverItem instanceof ModelTreeNode)
                    {
                        popup.setCurrentItem(
                                ((ModelTreeNode)
                                        lastHoverItem).getModel());
                    }
                }
                else
                {
                    // When no preview applies, the hover timer is restarted or stopped to match
                    // the popup state.
                    restartOrStopHoverTimer(); 
                }                
            } 
        }
    }
    
    /* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable o, Object arg)
	{
		// Any change to the observed options rebuilds the timers and discards the popup.
		resetTimerFromPreferences();
	}
}
