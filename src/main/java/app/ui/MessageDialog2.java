/*
 * Shows one line of text in a dialog of 400 by 100. The constructor builds the layout, so
 * setMessage can be called on any constructed dialog.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MessageDialog2 extends EditorDialog {
   private JLabel messageLabel;

   private Component createMessageLabel() {
      this.messageLabel = new JLabel("", SwingConstants.LEFT);
      // The preferred height of 40 fixes the label's height, while the north slot of BorderLayout
      // stretches its width to the panel.
      this.messageLabel.setPreferredSize(new Dimension(10, 40));
      return this.messageLabel;
   }

   private void initLayout() {
      JComponent contentPane = (JComponent)this.getContentPane();
      // The 10-pixel empty border keeps the text away from the dialog's edges.
      contentPane.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
      contentPane.setLayout(new BorderLayout());
      contentPane.add("Center", this.createHeaderPanel());
      this.setSize(400, 100);
   }

   private Component createHeaderPanel() {
      Container headerPanel = new JPanel();
      headerPanel.setLayout(new BorderLayout());
      // Placing the label at the north of an inner panel keeps it at the top, instead of letting
      // it fill the centre area.
      headerPanel.add("North", this.createMessageLabel());
      return headerPanel;
   }

   public MessageDialog2(Frame owner, String title) {
      super(owner, title, true, 4);
      this.initLayout();
   }

   public void setMessage(String text) {
      this.messageLabel.setText(text);
   }
}
