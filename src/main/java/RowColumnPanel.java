/*
 * Shows a position in two right-aligned, three-column Row and Column fields inside a lowered bevel
 * border. setPosition fills the fields, and when grid.slider is set, getPreferredSize widens the
 * panel to a whole multiple of grid.zeroSize.width once it grows past grid.valueY cells.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;

public class RowColumnPanel
    extends JComponent
{

	DocumentTextField rowField;
	DocumentTextField columnField;
	final SliderMenuItem grid;

    public RowColumnPanel(SliderMenuItem panel)
    {
    	grid = panel;
    	setLayout(new FlowLayout());
    	setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
    	add(new JLabel("Row:"));
        rowField = new DocumentTextField(grid);
        rowField.setColumns(3);
        rowField.setHorizontalAlignment(SwingConstants.RIGHT);
        rowField.addKeyListener(new EnterKeyHandler2(this));
        add(rowField);
    	add(new JLabel("Column:"));
        columnField = new DocumentTextField(grid);
        columnField.setColumns(3);
        columnField.setHorizontalAlignment(SwingConstants.RIGHT);
        columnField.addKeyListener(new InputKeyAdapter(this));
        add(columnField);
    }

    public Dimension getPreferredSize()
    {
        Dimension preferredSize = super.getPreferredSize();
        // Without a slider the plain preferred size is returned.
        if (grid.slider == null) return preferredSize;
        // This is the width of valueY cells. With valueY 5 and a cell width of 20 it is 100, so a
        // natural width of 130 gets rounded up and 90 stays as it is.
        int imageWidth = grid.valueY*grid.zeroSize.width;
        if(preferredSize.width > imageWidth)
        {
            // Rounds up to the next whole cell. Cell width 20: 130 becomes 140, and an exact 140
            // still becomes 160.
            preferredSize.width = (preferredSize.width/grid.zeroSize.width + 1) * grid.zeroSize.width;
        }
        
        return preferredSize;
    }

    public void setPosition(int row, int col)
    {
    	// Both values are written as plain decimal text, so -1 shows as "-1".
    	columnField.setText(""+col);
    	rowField.setText(""+row);
    }
    

}
