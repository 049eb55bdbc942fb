/*
 * Builds an information dialog: a look-and-feel info icon beside one translated label per message,
 * a show-next-time checkbox that starts checked, and Yes and No buttons. confirm saves the
 * checkbox state as the feature-notice option before finishing, while cancel finishes without
 * saving. Otherwise the two differ only in the spacing value they set.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.UIManager;

public class InfoMessageDialog extends DelegatingPanel2 {

  /**
   * Each entry is a LanguageManager key that becomes one label row; buildLayout reads it, so it
   * must be set first and must not be null.
   */
  private String messages[];

  /**
   * get current check box state
   * @return if we want to show the dialog again next time
   */
  public boolean shouldShowAgain() {
    return showAgainBox.isSelected();
  }

  public void onAttached() {
    super.onAttached();
    // Packing after attachment sizes the dialog to the finished grid-bag layout.
    pack();
  }

  final void confirm() {
    setSpacing(0);

    // save check box state...
    OptionsManager.getInstance().getApplicationPersistOptions().setFeatureNoticeEnabled(
	shouldShowAgain()
    );

    isSelectedState();
  }

  final void cancel() {
    setSpacing(2);
    isSelectedState();
  }

  public InfoMessageDialog(String msgs[]) {
    super();
    // Stored before buildLayout, which iterates it; an empty array yields an empty message panel.
    this.messages = msgs;
    buildLayout();
  }

  private void buildLayout() {
    setLayout(new GridBagLayout());
    iconLabel.setIcon(UIManager.getIcon(INFO_ICON_KEY));

    add(
      iconLabel,
      new GridBagConstraints(
	0,0,1,1,0,0.2,
	GridBagConstraints.CENTER,GridBagConstraints.BOTH,
	new Insets(10, 10, 10, 10), 0, 0
      )
    );

    messagePanel.setLayout(new GridBagLayout());

    for(int i = 0; i < messages.length; i++) {
      JLabel l = new JLabel(
	LanguageManager.getInstance().translate(messages[i])
      );

      GridBagConstraints cs = new GridBagConstraints();
      cs.gridx = 1;
      // Row i in the message panel's own grid keeps messages in input order, so three messages
      // occupy rows 0 to 2.
      cs.gridy = i;
      cs.gridwidth = 1;
      cs.gridheight = 1;
      cs.weightx = 0.1;
      cs.weighty = 0.0;
      cs.anchor = GridBagConstraints.WEST;
      cs.fill = GridBagConstraints.HORIZONTAL;
      cs.insets = new Insets(2, 2, 2, 2);
      cs.ipadx = 0;
      cs.ipady = 0;

      messagePanel.add(l, cs);
    }

    add(
      messagePanel,
      new GridBagConstraints(
	1,0,1,1,0.1,0.2,
	GridBagConstraints.CENTER,GridBagConstraints.BOTH,
	new Insets(10, 5, 5, 10), 0, 0
      )
    );

    showAgainBox.setText(
	LanguageManager.getInstance().translate("Show this dialog next time.")
    );
    // Starts checked, so confirming without touching it stores true.
    showAgainBox.setSelected(true);
    // The checkbox, and later the button panel, span both columns under the icon and the messages.
    add(
      showAgainBox,
	new GridBagConstraints(
	  0,1,2,1,0.1,0.0,
	  GridBagConstraints.WEST,GridBagConstraints.NONE,
	  new Insets(2, 10, 2, 10), 0, 0
	)
    );

    yesButton.setText(
      LanguageManager.getInstance().translate("Yes")
    );

    yesButton.addActionListener(
      new ResetActionListener14(this)
    );

    buttonPanel.add(yesButton);

    noButton.setText(
    	LanguageManager.getInstance().translate("No")
    );

    noButton.addActionListener(
      new ConfirmListener(this)
    );
    buttonPanel.add(noButton);

    add(
      buttonPanel,
      new GridBagConstraints(
	0,2,2,1,0.1,0.0,
	GridBagConstraints.CENTER,GridBagConstraints.HORIZONTAL,
	new Insets(2, 10, 10, 10), 0, 0
      )
    );

    setDefaultButton(yesButton);
    setCancelButton(noButton);
  }

  /*** private static final members ***/

  private static final String INFO_ICON_KEY = "OptionPane.informationIcon";

  /*** ui members ***/

  private JLabel iconLabel = new JLabel();
  private JPanel messagePanel = new JPanel();
  private JCheckBox showAgainBox = new JCheckBox();
  private JPanel buttonPanel = new JPanel();
  private JButton yesButton = new JButton();
  private JButton noButton = new JButton();
}
