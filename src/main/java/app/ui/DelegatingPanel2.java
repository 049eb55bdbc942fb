/*
 * Panel whose window properties are stored locally until a DiagramFrame2 is attached, and are sent
 * to that frame afterwards. These are the title, size hint, buttons, close operation, checked flag
 * and layout hints. While no frame is attached, each setter stores the value and raises a dirty
 * flag if the value differs from the stored one; once a frame is attached, the setter calls the
 * frame instead. setDelegate replays every dirty value into a newly attached frame. Each getter
 * reads from the frame when one is attached, and otherwise from the stored field.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.AbstractButton;
import javax.swing.JPanel;

public class DelegatingPanel2 extends JPanel implements 
  PropertyFlags, KeyConstants 
{
	/**
	 * Null until setDelegate attaches a frame; every accessor branches on it.
	 */
	private DiagramFrame2 delegate;
	/**
	 * Each dirty flag marks a value set while no frame was attached. The flags are never reset, so
	 * every later frame attached through setDelegate receives the same values again.
	 */
	private boolean checkedDirty = false;;
	private Dimension sizeHint;
	private String title;
	private boolean defaultButtonDirty;
	private AbstractButton defaultButton;
	private boolean spacingDirty;     
	private int closeOperation;
    private int countHint;
    private boolean titleDirty;
    private AbstractButton cancelButton;
    private int spacing;
    private boolean cancelButtonDirty;
    private boolean countHintDirty;
    private boolean closeOpDirty;
	private boolean sizeDirty;
    private boolean checked = false;
  
	/**
	 * With no frame attached this returns the value last given to setChecked, which starts as
	 * false.
	 */
	public boolean isChecked()
	{
		boolean result = false;
		
		if (delegate != null)		
		  result = delegate.isModified();
		else
		  result = checked;
		
		return result;
	}

	public void setTitle(String newTitle)
	{
	   if (delegate != null)
	    delegate.setTitleText(newTitle);
	   else
	   if (newTitle != title)
	   {  
	    title = newTitle;
	    titleDirty = true;
	   }
	}

	public DiagramFrame2 getDelegate()
	{
		return delegate;
	}

	public void setGapHint(int value)
	{
		if (delegate != null)
		  delegate.setLayer(value);
		else
		if (value != countHint)
		{
			countHint = value;
			countHintDirty = true;
		}
	}

	public int getPanelHeight()
	{
		int result = 0;
		
		if (delegate != null)
		  result = delegate.getZoom();
		else
		  result = getHeight();
		
		return result;
	}

	public String getTitle()
	{
		String result = null;
		
		if (delegate != null)
		 result = delegate.getTitleText();
		else
		 result = title;
		
		return result;
	}

	public void onShown() {}

	public void pack()
	{
		if (delegate != null)		
      	 delegate.refreshFrame();
	}

	/**
	 * Unattached getters start from these values: count hint 1, spacing 2 and close operation 2,
	 * with nothing marked dirty.
	 */
	public DelegatingPanel2()
	{
		countHintDirty = false;
		defaultButtonDirty = false;
		countHint = 1;
		cancelButtonDirty = false;
		titleDirty = false;
		sizeDirty = false;
		spacingDirty = false;
		spacing = 2;
		closeOpDirty = false;
		closeOperation = 2;
	}

	public void setSizeHint(Dimension dim)
	{		
       if (delegate != null)       
         delegate.setDiagramSize(dim);        
       else
         if (dim != sizeHint)
        {
  	      sizeHint = dim;
  	      sizeDirty = true;
        }
	}
	
	public AbstractButton getDefaultButton()
	{
		AbstractButton result = null;
		
		if (delegate != null)
		 result =  delegate.getMainButton();
		else
		 result = defaultButton;
		
		return result;
	}

    public void setChecked(boolean value)
	{
    	if (delegate != null)
    	  delegate.setModified(value);
    	else
    	if (value != checked)
    	{
    		checked = value;
    		checkedDirty = true;
    	}
	}
	
	public void setCancelButton(AbstractButton button)
	{
		if (delegate != null)
		delegate.addButton(button);
		else
		if (button != cancelButton)
		{
	       cancelButton = button;
	       cancelButtonDirty = true;	
		}		
	}
	
    /**
     * Does nothing when the same frame is passed again. Passing null detaches the frame, after
     * which the getters return the locally stored values again.
     */
    final void setDelegate(DiagramFrame2 frame)
    {
    	if (frame != delegate)
    	{
    	   delegate = frame;
    	   
    	   // Apply values that were set before a frame was attached
    	   if (delegate != null)
    	   {
    			   // Only dirty values are replayed, so the frame keeps its own setting for
    			   // anything never set on the panel.
    			   if (cancelButtonDirty)
    			     delegate.addButton(cancelButton);    				

				   if (closeOpDirty)
				    delegate.setDefaultCloseOperation(closeOperation);		 
				   
				   if (checkedDirty)
					delegate.setModified(checked);
				   
				   // A dirty size hint that was set back to null is not replayed, which leaves the
				   // frame's current size.
				   if (sizeDirty)
				    if (sizeHint != null)
				     delegate.setDiagramSize(sizeHint);
				   
				   if (titleDirty)
				    delegate.setTitleText(title);
				   
				   if (defaultButtonDirty)
				    delegate.removeButton(defaultButton);	
				   
				   if (spacingDirty)
					delegate.setFrameState(spacing);				   

				   if (countHintDirty)
					delegate.setLayer(countHint);				   			   
    	   }    	  
    	}	    	
    }

	public Dimension getSizeHint()
    {
		Dimension result = null;
		
		if (delegate != null)
		 result = delegate.getDiagramSize();
		else
		 result = sizeHint;
		
		return result;
    }

    public int getPanelWidth()
	{
		int result = 0;
		
		if (delegate != null)
		  result = delegate.getHeight2();
		else
		  result = getWidth();
		
		return result;
	}

    public void onAttached()
	{
	}

	public int getSpacing()
    {
		int result = 2;
		
		if (delegate != null)
		 result = delegate.getLayer();
		else
		 result = spacing;
		
		return result;
    }

	/**
	 * False whenever no frame is attached.
	 */
	public boolean isSelectedState()
	{
		boolean result = false;
		
		if (delegate != null)
		 result = delegate.isVisibleFrame();
		
		return result;
	}

	public void refreshSelection()
	{
		boolean selected = isSelectedState();
	}

	public int getCountHint()
	{
		int result = 1;
		
		if (delegate != null)
	      result = delegate.getFrameState();
		else
		 result = countHint;
		
		return result;
	}

    public void setDefaultButton(AbstractButton button)
	{
		if (delegate != null)
		  delegate.removeButton(button);
		else
	    if (button !=  defaultButton)
	    { 
	        defaultButton = button;
	        defaultButtonDirty = true;		
	    }
	}

    public void setSpacing(int value)
	{
		if (delegate != null)
		 delegate.setFrameState(value);
		else
		if (spacing != value)
	    {				
		 	this.spacing = value;
	    	spacingDirty = true;
		}
	}

	public void setSizeValues(int w, int h)
	{		
        // A fresh Dimension is always a new reference, so while unattached this call always marks
        // the size dirty.
        setSizeHint(new Dimension(w, h));    	
	}
	
	public int getDefaultCloseOp()
	{
		int result = 2;
		
		if (delegate != null)		
	     result =  delegate.getDefaultCloseOperation();
		else
		 result = closeOperation;
		
		return result;
	}

	public void setDefaultCloseOp(int no)
	{
		if (delegate != null)
		    delegate.setDefaultCloseOperation(no);
		else
		if (no != closeOperation)
		{
			closeOperation = no;
		   closeOpDirty = true;
		}
	}

	public AbstractButton getCancelButton()
	{
		AbstractButton result = null;
				
		if (delegate != null)
		 result = delegate.getCloseButton();
		else
		  result = cancelButton;
		
		return result;
	}
	
	protected final int getMinimumGap()
 	{
  	  return 0;	
 	}
	
}
