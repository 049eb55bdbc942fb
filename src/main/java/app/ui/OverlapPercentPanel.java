package app.ui;

import java.awt.FlowLayout;
import java.awt.Graphics;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
 * Panel for controlling the percentage of page overlap during printing
 * preview. Provides a text field for entering the overlap percentage
 * and synchronizes its value with the print preview model.
 */
public class OverlapPercentPanel
    extends JComponent {

  private static final String PERCENT_TOOLTIP = "The Percentage Of Page " +
      "Overlaping";

  private JLabel overlapLabel;
  JTextField percentField;
  private JLabel percentLabel;
  PrintPreview model;
  /**
   * Mirrors the number shown in the field; setValue and refreshFromModel keep the two in step.
   */
  int value = 0;

  private void buildUI() {
    setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));
    overlapLabel = new JLabel("Overlapping:");
    overlapLabel.setFont(PrintPreview.DIALOG_FONT);
    add(overlapLabel);
    add(Box.createHorizontalStrut(3));
    percentField = new CustomTextField(this);
    percentField.setFont(PrintPreview.DIALOG_FONT);
    // Three columns fit every percentage up to 100.
    percentField.setColumns(3);
    percentField.setHorizontalAlignment(SwingConstants.RIGHT);
    percentField.addFocusListener(new IntFieldFocusListener(this));
    percentField.addActionListener(new ValueFieldListener(this));
    percentField.setToolTipText(PERCENT_TOOLTIP);
    add(percentField);
    percentLabel = new JLabel("%");
    percentLabel.setFont(PrintPreview.DIALOG_FONT);
    add(percentLabel);
  }

  /**
   * Creates the panel and builds its UI components.
   *
   * @param source the PrintPreview model backing this panel.
   */
  public OverlapPercentPanel(PrintPreview source) {
    model = source;
    buildUI();
  }

  /**
   * Only the children are enabled or disabled; the panel's own enabled state is left unchanged.
   */
  public void setEnabled(boolean enabled) {
    percentField.setEnabled(enabled);
    overlapLabel.setEnabled(enabled);
    percentLabel.setEnabled(enabled);
  }

  /**
   * Updates only the field and the cached value; the model's settings are not written here.
   */
  public void setValue(int val) {
    percentField.setText("" + val);
    value = val;
  }

  public void refreshFromModel() {
    // Reads from the model's settings, overwriting any text typed into the field but not yet
    // applied.
    value = model.getSettings().getStartPage();
    percentField.setText("" + value);
  }

  public void paint(Graphics g) {
    super.paint(g);
  }
}
