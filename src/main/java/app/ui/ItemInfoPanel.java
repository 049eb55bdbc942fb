/*
 * Status strip of three bevel-bordered labels showing an item's name, English name and count, each
 * set through its own setter with a fixed text prefix.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class ItemInfoPanel extends JPanel {
  private JLabel nameLabel = new JLabel();
  private JLabel englishNameLabel = new JLabel();
  private JLabel itemCountLabel = new JLabel();

  /**
   * For example, setItemCount(12) shows "Item Count: 12".
   */
  public void setItemCount(int i) {
    itemCountLabel.setText("Item Count: " + i);
  }

  public ItemInfoPanel() {
    buildLayout();
  }

  /**
   * FlowLayout places the parts left to right in the order they are added, at the fixed preferred
   * widths 150, 200, 150 and 100, all 20 pixels high.
   */
  private void buildLayout() {
    setLayout(new FlowLayout(FlowLayout.LEFT));

    Border border1 = BorderFactory.createLoweredBevelBorder();
    Border border2 = BorderFactory.createLoweredBevelBorder();
    Border border3 = BorderFactory.createLoweredBevelBorder();

    nameLabel.setBorder(border1);
    englishNameLabel.setBorder(border2);
    itemCountLabel.setBorder(border3);

    nameLabel.setPreferredSize(new Dimension(150, 20));
    englishNameLabel.setPreferredSize(new Dimension(200, 20));
    itemCountLabel.setPreferredSize(new Dimension(150, 20));

    // Right-aligns the count text inside its 150-pixel box.
    itemCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);

    // Empty panel that reserves 100 pixels after the count label.
    JPanel spacerPanel = new JPanel();

    spacerPanel.setPreferredSize(new Dimension(100, 20));

    add(nameLabel);

    add(englishNameLabel);

    add(itemCountLabel);

    add(spacerPanel);
  }

  public void setEnglishName(String englishName) {
    englishNameLabel.setText("Name in English: " + englishName);
  }

  public void setDisplayName(String displayName) {
    nameLabel.setText("Name: " + displayName);
  }
}
