/*
 * Panel showing a generated page above a single Close button, which serves as both the default and
 * the cancel button. Its title and button text go through LanguageManager.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JPanel;

public class StartupDialog
    extends DelegatingPanel2 {

  public StartupDialog() {
    initComponents();
  }


  private void initComponents() {

    HyperlinkHandler contentPanel = new HyperlinkHandler();
    String  content = NewFeaturesPage.buildPage("20030808i", 2.2);
    contentPanel.setPage(content);
    setLayout(new BorderLayout());
    add(contentPanel, BorderLayout.CENTER);

    closeButton.setText(LanguageManager.getInstance().translate("Close"));
    // The mnemonic 'c' is fixed and does not follow the translated label.
    closeButton.setMnemonic('c');
    closeButton.addActionListener(new ActionDelegate9(this));
    setDefaultButton(closeButton);
    setCancelButton(closeButton);
    buttonPanel.add(closeButton);
    add(buttonPanel, BorderLayout.SOUTH);
    setTitle(LanguageManager.getInstance().translate("Startup Dialog"));
    setChecked(true);
  }


  public void onAttached() {
    super.onAttached();
    // The 550x600 size hint is applied after the superclass's attach work has run.
    setSizeHint(defaultSize);
  }


  private JPanel buttonPanel = new JPanel();
  private static final Dimension defaultSize = new Dimension(550, 600);
  private JButton closeButton = new JButton();
}
