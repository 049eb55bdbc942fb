/*
 * Preview row of three labels, "Text 1", "#" and "Text 2", in a FlowLayout, whose visibility and
 * foreground colour are set from outside. Each visibility setter calls doLayout so the row is laid
 * out again without the hidden label.
 */
package app.ui;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;

public class LabelPanel extends JComponent {
   private final PreviewPanel previewPanel;
   JLabel firstLabel;
   JLabel spacerLabel;
   JLabel secondLabel;
   int preferredHeight;
   Color labelColor;
   JLabel numberLabel;

   public void setSecondLabelVisible(boolean visible) {
      this.secondLabel.setVisible(visible);
      this.doLayout();
   }

   public void setLabelColor(Color color) {
      this.firstLabel.setForeground(color);
      this.numberLabel.setForeground(color);
      this.secondLabel.setForeground(color);
   }

   public void setNumberLabelVisible(boolean visible) {
      this.numberLabel.setVisible(visible);
      this.doLayout();
   }

   public void setFirstLabelVisible(boolean visible) {
      this.firstLabel.setVisible(visible);
      this.doLayout();
   }

   public void setSpacerVisible(boolean visible) {
      this.spacerLabel.setVisible(visible);
      this.doLayout();
   }

   public LabelPanel(PreviewPanel previewPanel) {
      this.previewPanel = previewPanel;
      this.firstLabel = new JLabel("Text 1");
      this.numberLabel = new JLabel("#");
      this.secondLabel = new JLabel("Text 2");
      this.spacerLabel = new JLabel(" ");
      this.labelColor = Color.black;
      this.setLayout(new FlowLayout());
      this.add(this.firstLabel);
      this.add(this.numberLabel);
      this.add(this.secondLabel);
      // Measured once, right after the three labels are added, so it holds the preferred height
      // with all of them visible.
      this.preferredHeight = this.getPreferredSize().height;
   }
}
