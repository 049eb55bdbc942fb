/*
 * Makes the column header bar refresh its cells on every scrollbar adjustment event this listener
 * receives.
 */
package app.ui;

import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class ScrollForwarder implements AdjustmentListener
 {
 	private final ColumnHeaderBar owner;
 	
 	public void adjustmentValueChanged(AdjustmentEvent event)
    {
 	  owner.refreshCells();		
    }
 	
 	ScrollForwarder(ColumnHeaderBar owner)
	{
		this.owner = owner;
	}

 }
