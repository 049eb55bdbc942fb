/*
 * Builds a fixed layout of six spinners around a white center panel on a three-column grid bag.
 * The constructor creates every spinner before calling initLayout, which sizes and places them, so
 * that order must stay. Any layout failure is caught in the constructor. The spinner fields have
 * package access, so other classes in app.ui can read them directly.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.JSpinner;

/**
 * Six spinners placed around a white center panel on a grid bag.
 */
public class LayoutSettingsPanel extends JPanel
{
  /**
   * These stay null until the constructor assigns them. initLayout dereferences each one, so
   * calling it earlier would throw, and the constructor would only print the error.
   */
  JSpinner middleLeftSpinner;
  JSpinner middleRightSpinner;
  JSpinner topRightSpinner;
  JSpinner bottomRightSpinner;
  JSpinner topLeftSpinner;
  JSpinner bottomLeftSpinner;
  JPanel centerPanel = new JPanel();

  public LayoutSettingsPanel()
  {
    middleLeftSpinner = new JSpinner();
    middleRightSpinner = new JSpinner();
    topRightSpinner = new JSpinner();
    bottomRightSpinner = new JSpinner();
    topLeftSpinner = new JSpinner();
    bottomLeftSpinner = new JSpinner();

    // Layout errors are printed, not rethrown, so construction always completes.
    try
    {
      initLayout();
    }
    catch (Exception exception)
    {
      exception.printStackTrace();
    }
  }

  private void initLayout()
    throws Exception
  {
    this.setLayout(new GridBagLayout());
    // The bounds place the panel at 10,10 with size 437 by 405. A parent layout manager may
    // replace them.
    setBounds(new Rectangle(10, 10, 437, 405));
    // A grey background of 153 on each channel frames the white center panel.
    setBackground(new Color(153, 153, 153));
    centerPanel.setPreferredSize(new Dimension(100, 120));
    centerPanel.setBackground(new Color(255, 255, 255));
    // With zero weights and fill NONE, the grid bag gives each spinner this 50 by 24 preferred
    // size.
    middleLeftSpinner.setPreferredSize(new Dimension(50, 24));
    middleRightSpinner.setPreferredSize(new Dimension(50, 24));
    topRightSpinner.setPreferredSize(new Dimension(50, 24));
    bottomRightSpinner.setPreferredSize(new Dimension(50, 24));
    topLeftSpinner.setPreferredSize(new Dimension(50, 24));
    bottomLeftSpinner.setPreferredSize(new Dimension(50, 24));
    // Constraints read (gridx, gridy, width, height, weights, anchor, fill, insets, padding).
    // Column 0 holds only middleLeftSpinner. topLeftSpinner and
    // bottomLeftSpinner sit in column 1, above and below centerPanel.
    add(middleLeftSpinner,      new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 1, 0, 10), 0, 0));
    add(middleRightSpinner,      new GridBagConstraints(2, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    add(bottomRightSpinner,      new GridBagConstraints(2, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 10, 0, 0), 0, 0));
    // The 20-pixel top inset adds to centerPanel's own 10-pixel bottom inset, which pushes this
    // spinner further below the center.
    add(bottomLeftSpinner,      new GridBagConstraints(1, 4, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(20, 0, 0, 0), 0, 0));
    add(centerPanel,      new GridBagConstraints(1, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(10, 0, 10, 0), 0, 0));
    // Rows 1 and 3 hold no component, so they take no height and rows 0, 2 and 4 sit directly on
    // top of each other.
    add(topRightSpinner,      new GridBagConstraints(2, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 0, 0), 0, 0));
    add(topLeftSpinner,      new GridBagConstraints(1, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(0, 0, 10, 0), 0, 0));
  }
}
