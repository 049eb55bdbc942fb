/*
 * Presents a CandidateItem as an observable object. On construction it copies the item's bounds
 * and priority into local fields. Setters update either those fields or keyed properties on the
 * item's model element, and most setters send observers a change key through notifyChange. apply()
 * writes the local bounds and row height back to the item. Instances built with the default
 * constructor have no item until restore runs.
 */
package app.ui;

import java.awt.Rectangle;
import java.util.Observable;
import java.util.StringTokenizer;

public class CandidateItemPresenter extends Observable implements Presentable
{
	/**
	 * setCandidateType stores only these five values and ignores any other.
	 */
	public static final int CANDIDATE_TYPE_0 = 0;
	public static final int CANDIDATE_TYPE_1 = 1;
	public static final int CANDIDATE_TYPE_2 = 2;
	public static final int CANDIDATE_TYPE_3 = 3;
	public static final int CANDIDATE_TYPE_4 = 4;

	private CandidateItem item;
	/**
	 * This zero rectangle is replaced by initBounds whenever the presenter is built from an item.
	 */
	private Rectangle bounds = new Rectangle(0,0,0,0);
	private int rowHeight;
	/**
	 * Set to true by every notification; nothing in this class sets it back to false.
	 */
	private boolean dirty;
	private int occurrence = 0;
	private ComponentItem extraHandler = null;

	/**
	 * Unlike setExtractedText, this writes the description without notifying observers.
	 */
	public void setDescription(String description)
	{
		item.getModelElement().setDescription("candidateItemDescription",description);
		
	}
	
	public int getRowHeight()
	{
		return rowHeight;
	}

	/**
	 * Row height is stored as the item's priority, which is the reverse of what initBounds reads.
	 */
	public void apply()
	{
		item.setBounds(bounds.x,bounds.y,bounds.width,bounds.height);
		item.setPriority(rowHeight);
	}

	/**
	 * Produces the "x, y, w, h" form that parseBounds reads. For example, Rectangle(1,2,3,4) gives
	 * "1, 2, 3, 4".
	 */
	private String rectangleToString(Rectangle b)
	{
		return ""+b.x+", "+b.y+", "+b.width+", "+b.height;
	}

	public int getOccurrence()
	{
		return occurrence;
	}

	public String getDisplayName()
	{
		return item.getModelElement().getName();
	}

	/**
	 * Mutates the shared bounds object in place and notifies even when the size is unchanged.
	 */
	public void setSize(int w,int h)
	{
        bounds.width = w;
        bounds.height = h;
        notifyChange("Bounds");
	}

	public String getDescription()
	{
		return item.getModelElement().getStringOf("candidateItemDescription");
    }

    public void setExtractedText(String text)
    {
        // A null value is stored as an empty string, so that null and "" count as the same text.
        if(text == null)
            text = "";
        // Observers hear only about real changes to the stored text.
        if(!text.equals(getExtractedText()))
        {	
            item.getModelElement().setDescription("candidateItemText",text);
            notifyChange("ExtractedText");
        }
    }

	public ModelElement5 getModel()
    {
    	return item.getModelElement().getObject("createModel");
    }

	public int getCandidateType()
	{
		return item.getModelElement().getIntProperty("candidateItemType");
	}

	public void setCandidateType(int cType)
	{
		// Returns early when the type is unchanged, so no duplicate notification is sent.
		if(getCandidateType() == cType)
			return;

		if(cType == CANDIDATE_TYPE_2)
		{
			 item.getModelElement().setIntProperty("candidateItemType",cType);
             notifyChange("CandidateType");
		}
		else if(cType == CANDIDATE_TYPE_1)
		{
			 item.getModelElement().setIntProperty("candidateItemType",cType);
             notifyChange("CandidateType");
		}
		else if(cType == CANDIDATE_TYPE_3)
		{
			 item.getModelElement().setIntProperty("candidateItemType",cType);
             notifyChange("CandidateType");
		}
		else if(cType == CANDIDATE_TYPE_0)
		{
			 item.getModelElement().setIntProperty("candidateItemType",cType);
             notifyChange("CandidateType");
		}
		else if(cType == CANDIDATE_TYPE_4)
		{
			 item.getModelElement().setIntProperty("candidateItemType",cType);
             notifyChange("CandidateType");
		}
	}

	public String getExtractedText()
	{
		return item.getModelElement().getStringOf("candidateItemText");
	}

	/**
	 * Returns the live rectangle, so a caller's edits change this presenter's bounds without any
	 * notification.
	 */
	public Rectangle getBounds()
	{
		return bounds;
	}

	private Rectangle parseBounds(String text)
	{
		// Commas and spaces both act as delimiters, so "10, 20, 30, 40" yields
		// Rectangle(10,20,30,40). Fewer than four tokens throws NoSuchElementException, and
		// non-numeric tokens throw NumberFormatException.
		StringTokenizer tok = new StringTokenizer(text,", ");
		String sx = tok.nextToken(", ");	
		String sy = tok.nextToken(", ");	
		String sw = tok.nextToken(", ");	
		String sh = tok.nextToken();

		int x = Integer.parseInt(sx);
		int y = Integer.parseInt(sy);
		int w = Integer.parseInt(sw);
		int h = Integer.parseInt(sh);
		return new Rectangle(x,y,w,h);
	}

	public CandidateItemPresenter(CandidateItem ci)
	{
		item = ci;
		// The item must be non-null here, because initBounds reads its geometry right away.
		initBounds();
	}

	public void setOccurrence(int val)
	{
		if(occurrence != val)
		{
			occurrence = val;
			notifyChange("Occurance");
		}
	}

	public void setClassName(String text)
	{
		item.getModelElement().setName(text);		
		notifyChange("ClassName");
	}
    
	public void setBounds(Rectangle b)
	{
		// A null rectangle is ignored, and so is an equal one, which sends no notification.
		if(b != null && !bounds.equals(b))
		{
			// Keeps the caller's rectangle itself, so later setSize and setLocation calls mutate
			// that object.
			bounds = b;
	        notifyChange("Bounds");
		}
	}

	public boolean isDirty()
	{
		return dirty;
	}

	public void setRowHeight(int h)
	{
		if(rowHeight != h)
		{
			rowHeight = h;
			notifyChange("RowHeight");
		}
	}

	public void restore(TextualAnalysisSettings presentation)
	{
		// Replaces any current item with a newly created link. The item's model element is then
		// bound to the current view's element named "CandidateItem".
		item = (CandidateItem)presentation.createAndAddLink("CandidateItem"); 
		Project2 project = presentation.getOwner().getProject();	
		ModelElement5 me = project.getCurrentView().getElementByName("CandidateItem");
		item.setModelElement(me);
	}

	/**
	 * Rereads both bounds and row height from the item. restore does not call this.
	 */
	public void initBounds()
	{
		bounds = new Rectangle(item.getX(),item.getY(),item.getWidth(),item.getHeight());
		rowHeight  = item.getPriority();
	}

	private void notifyChange(Object change)
	{
		dirty = true;
		// Observable only notifies after setChanged, and clearChanged resets the flag for the next
		// change.
		setChanged();
		notifyObservers(change);			
		clearChanged();
	}

	public void setModel(ModelElement5 model)
	{
		item.getModelElement().setObject("createModel",model);
		notifyChange("Model");
    }
				
	public void setLocation(int x,int y)
	{
		bounds.x = x;
		bounds.y = y;
		notifyChange("Bounds");
	}

	/**
	 * Leaves item null, so restore must run before any method that touches the model element.
	 */
	public CandidateItemPresenter()
    {
    }    
}
