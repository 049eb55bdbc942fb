/*
 * Shows labelled Row and Column fields, each a right-aligned three-column DocumentTextField3, in a
 * flow layout inside a lowered bevel border. setRowColumn fills both fields from integers. The
 * owning RangeSliderMenuItem's track, secondaryValue and cachedSize shape the preferred width.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

public class RowColumnPanel
    extends JComponent {

  /**
   * With a track set, a width beyond secondaryValue cells is rounded up to whole cells. With a
   * cell width of 20, 130 becomes 140, and an exact 140 becomes 160.
   */
  public Dimension getPreferredSize() {
    Dimension size = super.getPreferredSize();
    if (owner.track == null) {
      return size;
    }
    // With secondaryValue 5 and a cell width of 20 this is 100, so a preferred width of 90 comes
    // back unchanged.
    int width = owner.secondaryValue * owner.cachedSize.width;
    if (size.width > width) {
      size.width = (size.width / owner.cachedSize.width +
                    1) * owner.cachedSize.width;
    }
    return size;
  }


  public void setRowColumn(int r, int c) {
    // Each int is written as its decimal text: r goes to the row field and c to the column field.
    columnField.setText((new StringBuffer("")).append(c).toString());
    rowField.setText((new StringBuffer("")).append(r).toString());
  }


  public RowColumnPanel(RangeSliderMenuItem owner) {
    this.owner = owner;
    setLayout(new FlowLayout());
    setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
    add(new JLabel("Row:"));
    rowField = new DocumentTextField3(owner);
    rowField.setColumns(3);
    // Digits line up at the right edge.
    rowField.setHorizontalAlignment(SwingConstants.RIGHT);
    // Each field gets its own NumberInputKeyListener, and both listeners are given this panel.
    rowField.addKeyListener(new NumberInputKeyListener(this));
    add(rowField);
    add(new JLabel("Column:"));
    columnField = new DocumentTextField3(owner);
    columnField.setColumns(3);
    columnField.setHorizontalAlignment(SwingConstants.RIGHT);
    columnField.addKeyListener(new NumberInputKeyListener(this));
    add(columnField);
  }


  DocumentTextField3  rowField;
  DocumentTextField3  columnField;
  final RangeSliderMenuItem owner;


}
