/*
 * Shows a path text field with a "..." button on its right, using a BorderLayout with 4-pixel
 * gaps, and hands the button's action events to a ToolbarActionListener21 built around this panel.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class BrowsePanel extends JPanel {

  private JTextField pathField;
  private JButton browseButton = new JButton();

  public BrowsePanel() {
    pathField = new JTextField();
    // If layout throws, the stack trace is printed and the panel is still constructed, possibly
    // without some children.
    try {
      layoutComponents();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  final void onBrowse(ActionEvent e) {
  }

  /**
   * Component initialization.
   */
  private void layoutComponents() throws Exception {
    setLayout(new BorderLayout(4, 4));
    browseButton.setText("...");
    // EAST gives the button its preferred width, and CENTER lets the path field take all the
    // remaining horizontal space.
    this.add(browseButton, BorderLayout.EAST);
    this.add(pathField, BorderLayout.CENTER);
    browseButton.addActionListener(new ToolbarActionListener21(this));
  }
}
