/*
 * Draws a maxHeight by maxWidth grid of BorderedLabel2 cells from a SliderMenuItem model, placed
 * absolutely by each cell's preferred size. buildCells must run before refreshLayout or
 * selectCells, because both read the cells and the model's zeroSize that buildCells sets.
 * selectCells marks a top-left block opaque, grows the preferred size to fit it and repaints the
 * model's slider.
 */
import java.awt.Dimension;

import javax.swing.JComponent;

public class GridPanel2
extends JComponent
{
		
	private final SliderMenuItem model;
	private BorderedLabel2[][] cells;

    public void refreshLayout()
    {
    	deselectAll();
    	// Resets the size to minWidth by minHeight cells, e.g. a 3 by 2 minimum with 20x20 cells
    	// gives 60x40.
    	setPreferredSize(new Dimension(model.minWidth*model.zeroSize.width, model.minHeight*model.zeroSize.height));
    }

    public GridPanel2( SliderMenuItem panel)
    {
    	model = panel;
    	setLayout(null);
    	buildCells();
    	refreshLayout();
    }

    public void deselectAll()
    {
        for(int y = 0; y < cells.length; y++)
        {
            for(int x = 0; x < cells[y].length; x++)
            {
                cells[y][x].setOpaqueFlag( false );
            }
        }
    }
    
    public void buildCells()
    {
    	this.removeAll();
    	// Cells are indexed [row][column], matching y then x in every loop.
    	cells = new BorderedLabel2[model.maxHeight][model.maxWidth];
    	for(int y = 0; y < model.maxHeight; y++)
    	{
    		for(int x = 0; x < model.maxWidth; x++)
    		{
    			cells[y][x] = new BorderedLabel2(model, model.icon);
        		add(cells[y][x]);
    			Dimension size = cells[y][x].getPreferredSize();
    			// With null layout each cell is placed by hand, e.g. x=2, y=1 with 20x20 cells
    			// lands at (40,20).
    			cells[y][x].setBounds(size.width*x,size.height*y,size.width,size.height);
    		}
    	}
    	// zeroSize copies the first cell's size, so a grid with zero rows or columns throws here.
    	model.zeroSize = new Dimension((cells[0][0].getPreferredSize()));
    }
    
    public void selectCells(int rows, int columns)
    {
    	deselectAll();
    	// Clamping keeps both loops inside the array; oversized requests select the whole grid.
    	if(columns > model.maxWidth) columns = model.maxWidth;
    	if(rows > model.maxHeight) rows = model.maxHeight;
    	for(int y = 0; y < rows; y++)
    	{
    		for(int x = 0; x < columns; x++)
    		{
                cells[y][x].setOpaqueFlag( true );
    		}
    	}
        Dimension panelSize = getPreferredSize();
        int width = columns*model.zeroSize.width;
        int height = rows*model.zeroSize.height;
        // The preferred size only grows here, e.g. 60x40 and 5 columns by 1 row of 20x20 cells
        // gives max(60,100) by max(40,20), i.e. 100x40.
        setPreferredSize(new Dimension(Math.max(panelSize.width, width), Math.max(panelSize.height, height)));
    	model.slider.repaint();
    }
}
