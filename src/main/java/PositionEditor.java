/*
 * Small bordered panel for entering a row and a column, bound to a SliderMenuItem2. Its two
 * three-column text fields are built with that menu item, and each has its own Enter-key listener
 * holding this editor. setPosition writes the numbers into the fields.
 */
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.SoftBevelBorder;

public class PositionEditor extends JComponent {
    ModelTextField columnField;
    final SliderMenuItem2 sliderMenuItem;
    ModelTextField rowField;

    public Dimension getPreferredSize() {
        Dimension dim = super.getPreferredSize();

        if (sliderMenuItem.slider == null) {
            return dim;
        } else {
            // When a slider exists and the natural width exceeds value2 cells, the width is
            // rounded up to the next multiple of baseSize.width. For example, a width of 105 with
            // 20-wide cells becomes (105/20+1)*20 = 120, and an exact multiple such as 100 still
            // grows to 120.
            int value = sliderMenuItem.value2 * sliderMenuItem.baseSize.width;

            if (dim.width > value) {
                dim.width = ((dim.width / sliderMenuItem.baseSize.width) + 1) * sliderMenuItem.baseSize.width;
            }

            return dim;
        }
    }

    public void setPosition(int row, int column) {
        columnField.setText("" + column);
        rowField.setText("" + row);
    }

    public PositionEditor(SliderMenuItem2 menu) {
        super();
        sliderMenuItem = menu;
        setLayout(new FlowLayout());
        setBorder(new SoftBevelBorder(SoftBevelBorder.LOWERED));
        add(new JLabel("Row:"));
        rowField = new ModelTextField(sliderMenuItem);
        rowField.setColumns(3);
        rowField.setHorizontalAlignment(SwingConstants.RIGHT);
        rowField.addKeyListener(new EnterKeyListener(this));
        add(rowField);
        add(new JLabel("Column:"));
        columnField = new ModelTextField(sliderMenuItem);
        columnField.setColumns(3);
        columnField.setHorizontalAlignment(SwingConstants.RIGHT);
        columnField.addKeyListener(new SubmitOnEnterKeyAdapter(this));
        add(columnField);
    }
}
