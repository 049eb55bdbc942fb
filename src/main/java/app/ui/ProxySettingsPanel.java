/*
 * Swing panel shown when an academic license key cannot be validated. It pairs an explanatory
 * notice with proxy server settings and optional proxy login credentials. The constructor creates
 * the widgets, and buildLayout then sets borders, texts, mnemonics and grid placement. Two
 * checkboxes control enablement: the proxy box gates every field, and the login box also gates the
 * name and password fields. The getters and setters work directly on the widgets, so the widgets
 * hold all the settings.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;

import javax.swing.JCheckBox;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class ProxySettingsPanel extends JPanel {
  JCheckBox userLoginBox;
  JCheckBox proxyBox;
  JPanel mainPanel;
  JPanel proxyPanel;
  JPanel southPanel;
  EmptyBorder contentBorder;
  JEditorPane messageArea;
  TitledBorder proxyBorder;
  JLabel userNameLabel;
  JLabel passwordLabel;
  JTextField proxyServerField;
  JPasswordField passwordField;
  JLabel proxyPortLabel;
  JTextField proxyPortField;
  EtchedBorder loginBorderLine;
  JPanel loginPanel;
  private boolean changed;
  /**
   * This scroll pane is created at declaration rather than in the constructor, and buildLayout
   * places messageArea in its viewport.
   */
  JScrollPane messageScroll = new JScrollPane();

  JLabel titleLabel;
  EmptyBorder labelBorder;
  JTextField userNameField;
  EtchedBorder proxyBorderLine;
  JLabel proxyServerLabel;
  EmptyBorder southBorder;
  TitledBorder loginBorder;

  /**
   * Every widget is created before buildLayout runs, because buildLayout configures and nests
   * them; it creates the borders itself.
   */
  public ProxySettingsPanel() {
    this.messageArea = new JEditorPane();
    this.southPanel = new JPanel();
    this.proxyBox = new JCheckBox();
    this.proxyPanel = new JPanel();
    this.mainPanel = new JPanel();
    this.proxyServerLabel = new JLabel();
    this.proxyServerField = new JTextField();
    this.proxyPortLabel = new JLabel();
    this.proxyPortField = new JTextField();
    this.loginPanel = new JPanel();
    this.userLoginBox = new JCheckBox();
    this.userNameLabel = new JLabel();
    this.userNameField = new JTextField();
    this.passwordLabel = new JLabel();
    this.passwordField = new JPasswordField();
    this.titleLabel = new JLabel();
    // An exception from buildLayout is printed and not rethrown, so the constructor still returns,
    // possibly with a half-configured panel.
    try {
      buildLayout();
    } catch (Exception localException) {
      localException.printStackTrace();
    }
  }

  /**
   * The order is borders first, then per-widget settings, then nesting. The result puts the title
   * north, the scrolled notice in the centre and the proxy section south inside mainPanel, which
   * fills this panel's centre.
   */
  private void buildLayout() throws Exception {
    // EtchedBorder type 1 is LOWERED, with a white highlight and a gray shadow; each titled border
    // gets its own instance.
    this.loginBorderLine = new EtchedBorder(1, new Color(255, 255, 255),
        new Color(128, 128, 128));
    this.proxyBorderLine = new EtchedBorder(1, new Color(255, 255, 255),
        new Color(128, 128, 128));
    // TitledBorder justification 4 is LEADING and position 2 is TOP; a null font and color fall
    // back to the look and feel defaults.
    this.loginBorder = new TitledBorder(this.loginBorderLine,
        "Login Information", 4, 2, null, null);
    this.southBorder = new EmptyBorder(new Insets(10, 0, 10, 0));

    this.contentBorder = new EmptyBorder(new Insets(10, 10, 10, 10));

    this.proxyBorder = new TitledBorder(this.proxyBorderLine,
        "Proxy Information", 4, 2, null, null);

    this.labelBorder = new EmptyBorder(new Insets(1, 1, 1, 1));
    this.messageArea
        .setText("This problem may be possibly  caused by your internet connection.  Please configure your proxy server information, if \nyou are not sure what information should be filled in, please contract your Webmaster or ISP for the information. \n\nOnce  you  can  connect  to the internet and the License Key Authentication process  is  established,  your machine \ninformation  and registration  ID are be  collected by the  Acme  Modeler  Academic License Server solely  for \nauthentication purpose. ");

    // Making the area transparent, unfocusable and read-only lets the notice read as static text
    // while it keeps multiple lines and scrolling.
    this.messageArea.setOpaque(false);
    this.messageArea.setFocusable(false);
    this.messageArea.setEnabled(true);
    this.messageArea.setEditable(false);
    setBounds(new Rectangle(10, 10, 680, 580));
    setLayout(new BorderLayout(0, 0));
    this.messageArea.setEditable(false);
    this.southPanel.setLayout(new BorderLayout(5, 5));
    this.southPanel.setBorder(this.southBorder);
    this.proxyBox.setText("Use Proxy Server");

    // setMnemonic takes a key code, and 85 is U, the first letter of Use Proxy Server. The other
    // mnemonics below likewise pick a letter from their own label text.
    this.proxyBox.setMnemonic(85);
    this.proxyPanel.setLayout(new GridBagLayout());
    this.proxyPanel.setBorder(this.proxyBorder);
    this.mainPanel.setBorder(this.contentBorder);
    this.mainPanel.setLayout(new BorderLayout(0, 0));
    this.proxyServerLabel.setText("Proxy Server:");
    // Through setLabelFor, pressing the label's mnemonic moves focus to the proxy server field.
    this.proxyServerLabel.setLabelFor(this.proxyServerField);
    this.proxyServerLabel.setDisplayedMnemonic(83);
    // Only the height of 26 matters here, because the HORIZONTAL fill in the grid stretches the
    // field well past its preferred width of 4.
    this.proxyServerField.setPreferredSize(new Dimension(4, 26));
    this.proxyPortLabel.setText("Proxy Server Port:");
    this.proxyPortLabel.setDisplayedMnemonic(80);
    this.proxyPortLabel.setLabelFor(this.proxyPortField);
    this.proxyPortField.setPreferredSize(new Dimension(4, 26));
    this.loginPanel.setLayout(new GridBagLayout());
    this.loginPanel.setBorder(this.loginBorder);
    this.userLoginBox.setText("User Login");
    this.userLoginBox.setMnemonic(76);
    this.userNameLabel.setText("User Name:");
    this.userNameLabel.setDisplayedMnemonic(78);
    this.userNameLabel.setLabelFor(this.userNameField);
    this.userNameField.setPreferredSize(new Dimension(4, 26));
    this.passwordLabel.setText("Password:");
    this.passwordLabel.setDisplayedMnemonic(87);
    this.passwordLabel.setLabelFor(this.passwordField);
    this.passwordField.setPreferredSize(new Dimension(4, 26));
    this.titleLabel.setText("We cannot validate your Academic License Key file!");
    // Style 1 is Font.BOLD at 18 points, and the value 0 used below for text position and
    // alignment is SwingConstants.CENTER.
    this.titleLabel.setFont(new Font("Dialog", 1, 18));
    this.titleLabel.setAlignmentX(0.5F);
    this.titleLabel.setHorizontalTextPosition(0);
    this.titleLabel.setHorizontalAlignment(0);
    this.titleLabel.setBorder(this.labelBorder);
    add(this.mainPanel, "Center");
    // The notice goes into the scroll pane's viewport, so long text scrolls inside the centre
    // region.
    this.messageScroll.getViewport().add(this.messageArea, null);
    // In the proxy section the checkbox sits on top and the grid of proxy and login fields sits
    // below it.
    this.southPanel.add(this.proxyBox, "North");
    this.southPanel.add(this.proxyPanel, "Center");
    // Proxy grid rows: 0 server, 1 port, 2 login checkbox, 3 login panel across both columns.
    this.proxyPanel.add(this.userLoginBox, new GridBagConstraints(0, 2, 1, 1,
        0.1D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 5, 10), 0, 0));

    // Labels have an x weight of 0.1 and fields 0.5, so the field column gets most of the spare
    // width. The port label's right inset reserves 50 extra pixels beside it.
    this.proxyPanel
        .add(this.proxyPortLabel, new GridBagConstraints(0, 1, 1, 1, 0.1D,
            0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 1, 50), 0, 0));

    this.proxyPanel
        .add(this.proxyPortField, new GridBagConstraints(1, 1, 1, 1, 0.5D,
            0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 5, 1, 10), 0, 0));

    this.proxyPanel
        .add(this.proxyServerLabel, new GridBagConstraints(0, 0, 1, 1, 0.1D,
            0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 1, 5), 0, 0));

    this.proxyPanel
        .add(this.proxyServerField, new GridBagConstraints(1, 0, 1, 1, 0.5D,
            0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 5, 1, 10), 0, 0));

    // loginPanel spans both columns of row 3 and fills both directions. Its weighty of 0.1 is the
    // only nonzero vertical weight in this grid, so it takes all the extra height.
    this.proxyPanel
        .add(this.loginPanel, new GridBagConstraints(0, 3, 2, 1, 0.1D, 0.1D, GridBagConstraints.CENTER,
            GridBagConstraints.BOTH, new Insets(1, 10, 5, 10), 0, 0));

    this.mainPanel.add(this.southPanel, "South");
    this.mainPanel.add(this.messageScroll, "Center");
    this.mainPanel.add(this.titleLabel, "North");
    // In the login grid, user name is on row 0 and password on row 1; the fields weigh 0.3 against
    // the labels' 0.1.
    this.loginPanel.add(this.userNameLabel, new GridBagConstraints(0, 0, 1, 1,
        0.1D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 1, 5), 0, 0));

    this.loginPanel.add(this.userNameField, new GridBagConstraints(1, 0, 1, 1,
        0.3D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(5, 5, 1, 10), 0, 0));

    this.loginPanel.add(this.passwordLabel, new GridBagConstraints(0, 1, 1, 1,
        0.1D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1, 10, 5, 5), 0, 0));

    this.loginPanel.add(this.passwordField, new GridBagConstraints(1, 1, 1, 1,
        0.3D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(1, 5, 5, 10), 0, 0));

    // Each checkbox gets its own listener object, built with this panel.
    this.userLoginBox.addActionListener(new ToolbarActionListener18(this));
    this.proxyBox.addActionListener(new ActionForwarder26(this));
  }

  /**
   * The proxy box gates every field, and name and password also need the login box. So with proxy
   * on and login off, only server, port and the login box are enabled. setSelected fires no action
   * event, so the setters do not refresh enablement; this method has to be called for that.
   */
  public void updateEnabledState() {
    boolean isUsingProxy = this.proxyBox.isSelected();
    this.proxyServerLabel.setEnabled(isUsingProxy);
    this.proxyServerField.setEnabled(isUsingProxy);
    this.proxyPortLabel.setEnabled(isUsingProxy);
    this.proxyPortField.setEnabled(isUsingProxy);
    this.userLoginBox.setEnabled(isUsingProxy);
    this.userNameLabel.setEnabled((isUsingProxy) && (this.userLoginBox.isSelected()));
    this.userNameField.setEnabled((isUsingProxy) && (this.userLoginBox.isSelected()));
    this.passwordLabel.setEnabled((isUsingProxy) && (this.userLoginBox.isSelected()));
    this.passwordField.setEnabled((isUsingProxy) && (this.userLoginBox.isSelected()));
  }

  public boolean isUseProxy() {
    return this.proxyBox.isSelected();
  }

  public void setUseProxy(boolean use) {
    this.proxyBox.setSelected(use);
  }

  public String getProxyServer() {
    return this.proxyServerField.getText();
  }

  public void setPassword(String password) {
    this.passwordField.setText(password);
  }

  public void setUserName(String name) {
    this.userNameField.setText(name);
  }

  public void setProxyServer(String proxyServer) {
    this.proxyServerField.setText(proxyServer);
  }

  public String getUserName() {
    return this.userNameField.getText();
  }

  public boolean isUserLogin() {
    return this.userLoginBox.isSelected();
  }

  public void setUserLogin(boolean userLogin) {
    this.userLoginBox.setSelected(userLogin);
  }

  public String getPassword() {
    return String.valueOf(this.passwordField.getPassword());
  }

  /**
   * Recomputes the enablement of every field from both checkboxes.
   */
  void onProxyChanged(ActionEvent e) {
    updateEnabledState();
  }

  /**
   * Unlike updateEnabledState, this looks only at the login box, so the result does not depend on
   * the proxy box.
   */
  void onUserLoginChanged(ActionEvent e) {
    boolean showLogin = this.userLoginBox.isSelected();
    this.userNameLabel.setEnabled(showLogin);
    this.userNameField.setEnabled(showLogin);
    this.passwordLabel.setEnabled(showLogin);
    this.passwordField.setEnabled(showLogin);
  }

  /**
   * Text that is empty or not an integer, such as "" or "80a", is logged at debug level and gives
   * -1; "8080" gives 8080.
   */
  public int getProxyPort() {
    try {
      return Integer.parseInt(this.proxyPortField.getText());
    } catch (Exception e) {
      Log.logStackTraceDebug(e);
    }
    return -1;
  }

  public void setProxyPort(int port) {
    this.proxyPortField.setText(String.valueOf(port));
  }
}
