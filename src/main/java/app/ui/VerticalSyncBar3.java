package app.ui;

import java.awt.Dimension;

/**
 * Represents the vertical synchronization bar
 */
public class VerticalSyncBar3 extends ClassLookupElement
{
	private static LanguageManager resources = LanguageManager.getInstance();

	public VerticalSyncBar3()
	{
		super("VerticalSynchronizationbar");
		setRenderer(new ClippedRenderer());	
		// The name goes through translation, but the title is fixed.
		setName(resources.translate("Vertical Synchronization Bar"));	
		setMaxDepth(7);
		// The bar can shrink to no less than 8 wide and 40 high.
		setMinimumSize(new Dimension(8, 40));
		setFillColor(getDefaultFillColor());		
		setShortName("Vertical_synchronization");	
		setMaxDepth(7);		
	}		
}
