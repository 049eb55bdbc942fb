/*
 * Panel with labeled row and column text fields, both built on the shared SliderMenuItem and
 * filled by setCoordinates. Its preferred width is rounded up to a whole multiple of the item's
 * popup width once it exceeds currentY such widths; while the item has no track, the layout's own
 * size is used unchanged.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

public class CoordinateInputPanel extends JComponent
{
    ModelTextField rowField;
    ModelTextField columnField;
    final SliderMenuItem grid;

    public Dimension getPreferredSize()
    {
        Dimension dimension1 = super.getPreferredSize();
        if(grid.track == null)
            return dimension1;
        // The limit is currentY cells of popupSize.width each. Example: width 10 and currentY 3
        // give a limit of 30, so a preferred width of 34 becomes (34 / 10 + 1) * 10 = 40.
        int i = grid.currentY * grid.popupSize.width;
        if(dimension1.width > i)
            dimension1.width = ((dimension1.width / grid.popupSize.width) + 1) * grid.popupSize.width;
        return dimension1;
    }

    public void setCoordinates(int i, int j)
    {
        // Both fields take plain decimal text, e.g. setCoordinates(2, 5) shows 2 in the row field
        // and 5 in the column field.
        columnField.setText("" + j);
        rowField.setText("" + i);
    }

    public CoordinateInputPanel(SliderMenuItem sliderMenuItem)
    {
        grid = sliderMenuItem;
        setLayout(new FlowLayout());
        setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
        add(new JLabel("Row:"));
        rowField = new ModelTextField(sliderMenuItem);
        rowField.setColumns(3);
        // The digits sit at the right edge.
        rowField.setHorizontalAlignment(SwingConstants.RIGHT);
        // The row and column fields get different key listeners, each given this panel.
        rowField.addKeyListener(new EnterKeyAdapter(this));
        add(rowField);
        add(new JLabel("Column:"));
        columnField = new ModelTextField(sliderMenuItem);
        columnField.setColumns(3);
        columnField.setHorizontalAlignment(SwingConstants.RIGHT);
        columnField.addKeyListener(new NumberInputKeyListener2(this));
        add(columnField);
    }
}
