/*
 * Lays out every page preview of a print pane in rows, left to right, wrapping when the next page
 * would pass the right margin, then sizes the pane to fit. A page's size is its paper size times
 * the pane's printer scale, with width and height swapped for any non-portrait orientation. Pages
 * of later groups continue on the same rows as earlier ones.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.print.PageFormat;

public class PageLayoutManager implements ItemSource
{
	private static final int MARGIN = 10;
	public void accept(PrintPane printPane)
	{
		PrintPreviewPanel[] prts = printPane.getPages();
		int parentWidth, parentHeight;
		// Uses the parent's size when the pane has a parent, and the pane's own size otherwise.
		if(printPane.getParent() != null)
		{
			parentWidth = printPane.getParent().getWidth();
			parentHeight = printPane.getParent().getHeight();
		}
		else
		{
			parentWidth = printPane.getWidth();
			parentHeight = printPane.getHeight();
		}
		int initX = MARGIN;
		int initY = MARGIN;
		int totalHeight;
		int realMaximumWidth = parentWidth;
		float scale = printPane.getPrinterScale();
		int pagefWidth = 0, pagefHeight = 0;
		for(int i =0;i < prts.length; i++)
		{
			PageFormat format = prts[i].getPageFormat();
			if(format.getOrientation() == PageFormat.PORTRAIT)
			{
				pagefWidth = (int)(format.getPaper().getWidth() * scale);
				pagefHeight = (int)(format.getPaper().getHeight() * scale);
			}
			else
			{
				pagefWidth = (int)(format.getPaper().getHeight() * scale);
				pagefHeight = (int)(format.getPaper().getWidth() * scale);
			}
			PagePreviewPanel[] pages = prts[i].getPages();
			// The width grows when one page plus both margins does not fit, so every row holds at
			// least one page.
			if(2 * MARGIN + pagefWidth > realMaximumWidth)
			{
				realMaximumWidth = 2 * MARGIN + pagefWidth;
			}
			for(int j = 0; j < pages.length; j++)
			{
				// Example: width 500 and pages 200 wide give x = 10 and x = 220; the next page, at
				// 430 + 200 > 490, wraps to x = 10 one page height plus margin lower.
				if(initX + pagefWidth > realMaximumWidth - MARGIN)
				{
					initX = MARGIN;
					initY += (pagefHeight + MARGIN);
				}
				pages[j].setBounds(initX, initY, pagefWidth, pagefHeight);
				initX += (pagefWidth + MARGIN);
			}
		}
		// Uses the last group's page height. With no pages at all the total is 20.
		totalHeight = initY + pagefHeight + MARGIN;
		
		printPane.setPreferredSize(new Dimension(realMaximumWidth, Math.max(parentHeight, totalHeight)));
		printPane.setSize(printPane.getPreferredSize());
	}

	
	public int getCount()
	{
		return 1;
	}
}
