/*
 * Transparent, left-aligned panel holding one bold warning label whose text names the group that
 * must be exited before an update.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class ExitWarningPanel
  extends JPanel {

  private JLabel warningLabel;
  private UpdateFrame context;

  public void setGroupName(String groupName) {
    // With groupName "X" the label reads "Exit All X before update"; a null name appears as
    // "null".
    warningLabel.setText(new StringBuffer().append("Exit All ").append(groupName).append(" before update").toString());
  }

  public ExitWarningPanel(UpdateFrame context) {
    warningLabel = new JLabel("");
    this.context = context;

    setOpaque(false);
    setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));


    warningLabel.setAlignmentX(LEFT_ALIGNMENT);

    warningLabel.setFont(new Font("Dialog", Font.BOLD, 16));
    warningLabel.setForeground(new Color(247, 18, 64));
    ResourceLoader.getInstance();
    // Indents the text 40 pixels from the left and 5 pixels from the top.
    warningLabel.setBorder(new EmptyBorder(5, 40, 0, 0));

    setAlignmentX(LEFT_ALIGNMENT);
    setPreferredSize(new Dimension(750, 30));

    add(warningLabel);

  }
}
