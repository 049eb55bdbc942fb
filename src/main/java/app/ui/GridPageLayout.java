package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.print.PageFormat;

public class GridPageLayout implements ItemSource
{

    public static final int GAP = 10;

    public void accept(PrintPane ppane)
    {
        int startX = 10;
        int startY = 10;
        Component parent = ppane.getParent();
        int width = 0;
        int height = 0;
        if(parent != null)
        {
            width = parent.getWidth();
            height = parent.getHeight();
        } else
        {
            width = ppane.getWidth();
            height = ppane.getHeight();
        }
        PrintPreviewPanel pages[] = ppane.getPages();
        float scaleX = ppane.getPrinterScale();
        for(int k = 0; k < pages.length; k++)
        {
            PageFormat pf = pages[k].getPageFormat();
            int pWidth;
            int pHeight;
            if(pf.getOrientation() == PageFormat.PORTRAIT)
            {
                pWidth = (int)(pf.getPaper().getWidth() * scaleX);
                pHeight = (int)(pf.getPaper().getHeight() * scaleX);
            } else
            {
                pWidth = (int)(pf.getPaper().getHeight() * scaleX);
                pHeight = (int)(pf.getPaper().getWidth() * scaleX);
            }
            int pa = pages[k].getPageCount();
            int rows = pages[k].getRows();
            int cols = pages[k].getColumns();
            int yStart = startY;
            PagePreviewPanel prevPages[] = pages[k].getPages();
            for(int i = 0; i < prevPages.length; i++)
            {
                int posX = 0;
                int posY = 0;
                int row;
                int col;
                // layout order 1 fills pages column by column, otherwise row by row
                if(pa == 1)
                {
                    row = i % rows;
                    col = i / rows;
                } else
                {
                    row = i / cols;
                    col = i % cols;
                }
                posX = col * (pWidth + 10) + startX;
                posY = row * (pHeight + 10) + yStart;
                prevPages[i].setBounds(posX, posY, pWidth, pHeight);
                width = Math.max(width, posX + pWidth + 10);
                height = Math.max(height, posY + pHeight + 10);
                startY = posY + pHeight + 10;
            } 
        }

        ppane.setPreferredSize(new Dimension(width, height));
        ppane.setSize(ppane.getPreferredSize());
    }

    public int getCount() {
        return 0;
    }

    public GridPageLayout()
    {
    }
}
