/*
 * Renders an editable value's key as text in an opaque, padded label that fills the component.
 * Foreground and background setters are passed to the label.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.border.EmptyBorder;

public class LabelCellRenderer2 extends AbstractEditor2 {
  private JLabel label = new JLabel();

  public void render(EditableValue v) {
    String s = v.getKey();

    // A null key shows as empty text.
    if (s == null) s = "";

    // Right-align integer values.
    if (v.getValueClass() == Integer.class) {
      // Don't apply when list has choices.
      if (v.getChoices() == null)
        label.setHorizontalAlignment(JLabel.RIGHT);

    }

    label.setText(s);
  }

  public void setForeground(Color bg) {
    label.setForeground(bg);
  }

  public void setBackground(Color bg) {
    label.setBackground(bg);
  }

  public LabelCellRenderer2() {
    label.setOpaque(true);
    // Being opaque lets the background colour show; the border adds 10 pixels of left and right
    // padding.
    label.setBorder(new EmptyBorder(0, 10, 0, 10));
    setLayout(new BorderLayout());
    add(label, BorderLayout.CENTER);
  }
}
