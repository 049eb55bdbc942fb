/*
 * Builds the patch-settings page of the update wizard. It shows the product name, version and
 * build, and collects the patch file, the installation and temp directories, and the backup and
 * replace options. The constructor creates every child component, then initComponents places them
 * with absolute bounds and attaches listeners built with this panel so clicks come back into its
 * methods. performUpdate checks the inputs. For a local patch it loads a descriptor into the
 * wizard's updating and action-list panels; with Online Update selected it gets a download address
 * from fetchUpdateUrl and passes it to the download panel. The setters keep each stored field and
 * its display label in step.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class PatchSettingsPanel extends JPanel {
   private JButton tempBrowseButton;
   private JLabel patchFileLabel;
   private JCheckBox backupCheckBox;
   /**
    * Proxy dialog, created once during layout with the wizard frame as its argument.
    */
   private ProxySettingDialog controller;
   private JLabel productValue;
   private JPanel inputPanel;
   /**
    * Name that a local patch's descriptor must match exactly before the patch is applied.
    */
   private String productName;
   private JLabel productNameLabel = new JLabel();
   private JLabel tempDirLabel;
   private String buildNumber;
   private JTextField tempDirField;
   private String tempDirPath;
   private JLabel buildNumberLabel;
   JTextField patchFileField;
   JButton patchBrowseButton;
   private JCheckBox replaceCheckBox;
   JCheckBox onlineUpdateCheckBox;
   private JLabel buildNumberValue;
   private JLabel installDirLabel;
   /**
    * Sent as the product parameter of the online update query; setting it also replaces the
    * product label text.
    */
   private String onlineProductName;
   UpdateFrame wizard;
   private JTextField installDirField;
   JButton proxySettingButton;
   private JPanel productInfoPanel;
   private String message;
   private String version;
   private JLabel versionLabel = new JLabel();
   private JLabel versionValue;
   /**
    * Absolute path of the last chosen patch file, used as the starting location of the next file
    * chooser.
    */
   private String lastPatchDirectory;
   /**
    * Only its length is used, to cut the redirect prefix off the fetched line.
    */
   private static final String REDIRECT_MARKER = "vpredirect";
   /**
    * Base address with no trailing slash, because "/updateurl.txt" is appended to it directly.
    */
   private String updateServer = "http://localhost:8080";

   /**
    * This value is read only when the update.server system property is unset.
    */
   public void setUpdateServer(String updateServer) {
      this.updateServer = updateServer;
   }

   private void initComponents() throws Exception {
      // With no layout manager, every child below needs explicit pixel bounds; a child without
      // them stays zero-sized and invisible.
      this.setLayout(null);
      this.setSize(new Dimension(588, 275));
      this.productNameLabel.setText("Product Name :");
      this.productNameLabel.setBounds(new Rectangle(10, 10, 115, 15));
      this.versionLabel.setText("Version :");
      this.versionLabel.setBounds(new Rectangle(10, 35, 95, 15));
      this.buildNumberLabel.setText("Builder Number :");
      this.buildNumberLabel.setBounds(new Rectangle(245, 35, 115, 15));
      this.backupCheckBox.setBounds(new Rectangle(155, 20, 125, 15));
      this.backupCheckBox.setText("Make Backup");
      this.backupCheckBox.setSelected(true);
      this.replaceCheckBox.setText("Replace Without Warning");
      this.replaceCheckBox.setSelected(true);
      this.replaceCheckBox.setBounds(new Rectangle(290, 20, 170, 15));
      this.patchFileLabel.setText("Patch File :");
      this.patchFileLabel.setBounds(new Rectangle(15, 85, 120, 15));
      this.installDirLabel.setText("Installation Directory :");
      this.installDirLabel.setBounds(new Rectangle(15, 115, 125, 15));
      this.tempDirLabel.setText("Temp Directory :");
      this.tempDirLabel.setBounds(new Rectangle(15, 140, 105, 20));
      this.patchFileField.setBounds(new Rectangle(155, 80, 295, 20));
      this.installDirField.setBounds(new Rectangle(155, 110, 295, 20));
      // The installation directory is shown but cannot be typed in; it always comes from the
      // working directory.
      this.installDirField.setEditable(false);
      this.tempDirField.setBounds(new Rectangle(155, 140, 295, 20));
      // The patch field and its browse button start disabled to match the Online Update box, which
      // is selected at the end of this method. The preset text keeps the field non-empty, so
      // performUpdate's empty check passes in online mode.
      this.patchFileField.setEnabled(false);
      this.patchFileField.setText("Acme Update Server");

      try {
         // ".//" resolves to the process's working directory, which is taken as the installation
         // directory.
         File installDir = (new File(".//")).getCanonicalFile();
         this.installDirField.setText(installDir.getAbsolutePath());
         // A missing update_temp folder under the working directory is created, so the default
         // temp path passes the existence check in performUpdate.
         File tempDir = (new File("./update_temp")).getCanonicalFile();
         if(!tempDir.exists()) {
            tempDir.mkdir();
         }

         this.tempDirField.setText(tempDir.getAbsolutePath());
      } catch (Exception e) {
         // A failure here is only logged, and the directory fields stay empty.
         Log.logThrowable(e);
      }

      this.patchBrowseButton.setText("..");
      this.patchBrowseButton.setEnabled(false);
      this.patchBrowseButton.setBackground(new Color(192, 204, 242));
      this.patchBrowseButton.setBounds(new Rectangle(455, 80, 25, 20));
      // Each listener is given this panel so it can call back into the panel's handlers.
      this.patchBrowseButton.addActionListener(new EventForwarder(this));
      this.tempBrowseButton.setText("..");
      this.tempBrowseButton.setBackground(new Color(192, 204, 242));
      this.tempBrowseButton.setBounds(new Rectangle(455, 140, 25, 20));
      this.tempBrowseButton.addActionListener(new ForwardingActionListener4(this));
      this.inputPanel.setBounds(new Rectangle(40, 95, 485, 170));
      this.inputPanel.setLayout(null);
      this.inputPanel.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
      this.productInfoPanel.setBounds(new Rectangle(40, 30, 485, 60));
      this.productInfoPanel.setLayout(null);
      this.productInfoPanel.setBorder(BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.LOWERED));
      this.productValue.setBounds(new Rectangle(110, 10, 300, 15));
      this.productValue.setText(this.productName);
      this.versionValue.setBounds(new Rectangle(110, 35, 95, 15));
      this.versionValue.setText(this.version);
      this.buildNumberValue.setBounds(new Rectangle(370, 35, 105, 15));
      this.buildNumberValue.setText(this.buildNumber);
      this.proxySettingButton.addActionListener(new ActionForwarder2(this));
      this.proxySettingButton.setBackground(new Color(192, 204, 242));
      // Children are added with null constraints because their bounds alone decide where they go.
      this.inputPanel.add(this.onlineUpdateCheckBox, (Object)null);
      this.inputPanel.add(this.proxySettingButton, (Object)null);
      this.inputPanel.add(this.installDirField, (Object)null);
      this.inputPanel.add(this.tempBrowseButton, (Object)null);
      this.inputPanel.add(this.patchBrowseButton, (Object)null);
      this.inputPanel.add(this.tempDirField, (Object)null);
      this.inputPanel.add(this.patchFileField, (Object)null);
      this.inputPanel.add(this.tempDirLabel, (Object)null);
      this.inputPanel.add(this.installDirLabel, (Object)null);
      this.inputPanel.add(this.patchFileLabel, (Object)null);
      this.inputPanel.add(this.backupCheckBox, (Object)null);
      this.inputPanel.add(this.replaceCheckBox, (Object)null);
      this.productInfoPanel.add(this.buildNumberValue, (Object)null);
      this.productInfoPanel.add(this.versionValue, (Object)null);
      this.productInfoPanel.add(this.productValue, (Object)null);
      this.productInfoPanel.add(this.buildNumberLabel, (Object)null);
      this.productInfoPanel.add(this.versionLabel, (Object)null);
      this.productInfoPanel.add(this.productNameLabel, (Object)null);
      this.inputPanel.setOpaque(false);
      this.productInfoPanel.setOpaque(false);
      this.backupCheckBox.setOpaque(false);
      this.onlineUpdateCheckBox.setOpaque(false);
      this.replaceCheckBox.setOpaque(false);
      this.installDirField.setOpaque(false);
      this.add(this.inputPanel, (Object)null);
      this.add(this.productInfoPanel, (Object)null);
      this.onlineUpdateCheckBox.setBounds(new Rectangle(155, 45, 125, 20));
      this.onlineUpdateCheckBox.setText("Online Update");
      this.proxySettingButton.setBounds(new Rectangle(345, 45, 105, 20));
      this.proxySettingButton.setText("Proxy Setting");
      this.proxySettingButton.setFocusable(false);
      this.backupCheckBox.setFocusable(false);
      this.onlineUpdateCheckBox.setFocusable(false);
      this.replaceCheckBox.setFocusable(false);
      // The constructor assigns wizard before calling initComponents, so the dialog receives the
      // live frame rather than null.
      this.controller = new ProxySettingDialog(this.wizard);
      this.onlineUpdateCheckBox.setSelected(true);
      this.onlineUpdateCheckBox.addActionListener(new ServerSelectionListener(this));
   }

   public void setBuildNumber(String buildNumber) {
      this.buildNumberValue.setText(buildNumber);
      this.buildNumber = buildNumber;
   }

   /**
    * Writes the same productValue label as setProductName, so whichever setter runs last decides
    * the displayed name.
    */
   public void setOnlineProductName(String onlineProductName) {
      this.onlineProductName = onlineProductName;
      this.productValue.setText(onlineProductName);
   }

   /**
    * The checks run in order and stop at the first failure, each reported in a message dialog. Any
    * exception thrown along the way is only logged.
    */
   final synchronized void performUpdate(ActionEvent event) {
      try {
         File patchFile = new File(this.patchFileField.getText());
         File installDir = new File(this.installDirField.getText());
         File tempDir = new File(this.tempDirField.getText());
         if(this.patchFileField.getText().equals("")) {
            JOptionPane.showMessageDialog(this, "Please select  a patch file or use Online Update");
         } else if(patchFile.exists() || this.onlineUpdateCheckBox.isSelected()) {
            if(!installDir.exists()) {
               JOptionPane.showMessageDialog(this, "The Installation Path dose not exist, please choose again");
            } else if(!tempDir.exists()) {
               JOptionPane.showMessageDialog(this, "The Temp path dose not exist, please choose again");
            } else if(!this.onlineUpdateCheckBox.isSelected()) {
               // A trailing separator is added to both directory paths. The replace flag is passed
               // inverted, so a checked "Replace Without Warning" box yields false.
               UpdateDescriptor descriptor = new UpdateDescriptor(this.wizard.getContentPane(), this.patchFileField.getText(), new StringBuffer().append(this.installDirField.getText()).append(File.separator).toString(), new StringBuffer().append(this.tempDirField.getText()).append(File.separator).toString(), !this.replaceCheckBox.isSelected(), this.backupCheckBox.isSelected());
               if(!descriptor.isLoaded()) {
                  JOptionPane.showMessageDialog(this, "Your vpu file is invalid or damaged");
               } else if(!descriptor.getProductName().equals(this.productName)) {
                  JOptionPane.showMessageDialog(this, new StringBuffer().append("Your product name ").append(this.productName).append(" mismatch with ").append(descriptor.getProductName()).toString());
               } else if(descriptor.getVersion().substring(0, 3).equals(this.version.substring(0, 3)) && descriptor.getVersion().compareTo(this.version) < 0) {
                  JOptionPane.showMessageDialog(this, "Your build number is newer than the patch");
               } else if(!descriptor.getVersion().substring(0, 3).equals(this.version.substring(0, 3))) {
                  JOptionPane.showMessageDialog(this, new StringBuffer().append("Your product version ").append(this.version).append(" mismatch with the patch of ").append(descriptor.getVersion()).toString());
               } else {
                  // Passes the checked paths, options and descriptor to the updating panel, fills
                  // the action list, and moves the step indicator.
                  this.wizard.getUpdatingPanel().setStatusText(this.installDirField.getText());
                  this.wizard.getUpdatingPanel().setZipPath(this.patchFileField.getText());
                  this.wizard.getUpdatingPanel().setExtractDir(this.tempDirField.getText());
                  this.wizard.getUpdatingPanel().setDone(this.backupCheckBox.isSelected());
                  this.wizard.getUpdatingPanel().setRunning(!this.replaceCheckBox.isSelected());
                  this.wizard.getUpdatingPanel().setController(descriptor);
                  this.wizard.getActionListPanel().loadActions(descriptor);
                  this.wizard.getActionListPanel().setDescription(descriptor.getDescription());
                  this.wizard.getActionListPanel().display();
                  this.wizard.getRightPanel().setStep(1);
               }
            } else {
               // In online mode the directories and options are handed to the updating and
               // download panels before the address is fetched.
               UpdateFrame frame = this.wizard;
               frame.getUpdatingPanel().setExtractDir(this.tempDirField.getText());
               frame.getDownloadVpuPanel().setVersion(this.installDirField.getText());
               frame.getDownloadVpuPanel().setUpdateKey(this.tempDirField.getText());
               frame.getDownloadVpuPanel().setCancelled(this.backupCheckBox.isSelected());
               frame.getDownloadVpuPanel().setReady(!this.replaceCheckBox.isSelected());
               String updateUrl = this.fetchUpdateUrl();
               if(updateUrl.startsWith("http://")) {
                  boolean downloaded = frame.getDownloadVpuPanel().startDownload(updateUrl);
                  // The download panel is shown only when startDownload reports success.
                  if(downloaded) {
                     frame.getDownloadVpuPanel().showDownloadPanel();
                  }
               } else {
                  JOptionPane.showMessageDialog(frame, updateUrl);
               }
            }
         } else {
            JOptionPane.showMessageDialog(this, "The patch file dose not exist, please choose again");
         }
      } catch (Exception e) {
         Log.logThrowable(e);
      }

   }

   final void browsePatchFile(ActionEvent event) {
      JFileChooser chooser;
      // A stored file path works as a start location because JFileChooser uses the parent folder
      // when it is given a non-directory.
      if(this.lastPatchDirectory != null) {
         chooser = new JFileChooser(this.lastPatchDirectory);
         chooser.addChoosableFileFilter(new PatchFileFilter());
      } else {
         chooser = new JFileChooser();
         chooser.addChoosableFileFilter(new PatchFileFilter());
      }

      int result = chooser.showOpenDialog(this);
      if(result == JFileChooser.APPROVE_OPTION) {
         try {
            File selectedFile = chooser.getSelectedFile();
            this.patchFileField.setText(selectedFile.getPath());
            // Stores the chosen file's own path, not its folder.
            this.lastPatchDirectory = selectedFile.getAbsolutePath();
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   public String getOnlineProductName() {
      return this.onlineProductName;
   }

   final void browseTempDirectory(ActionEvent event) {
      // Opens the chooser at the directory currently typed in the field; only directories can be
      // picked.
      String currentPath = this.tempDirField.getText();
      JFileChooser chooser;
      if(currentPath != null) {
         chooser = new JFileChooser(currentPath);
      } else {
         chooser = new JFileChooser();
      }

      chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
      int result = chooser.showOpenDialog(this);
      if(result == JFileChooser.APPROVE_OPTION) {
         try {
            File selectedFile = chooser.getSelectedFile();
            // tempDirPath keeps the absolute form while the field shows the chooser's path;
            // performUpdate reads only the field.
            this.tempDirPath = selectedFile.getAbsolutePath();
            this.tempDirField.setText(selectedFile.getPath());
         } catch (Exception e) {
            e.printStackTrace();
         }
      }

   }

   public String getBuildNumber() {
      return this.buildNumber;
   }

   public synchronized String fetchUpdateUrl() {
      // The update server is a setting: the system property update.server, else product.info's
      // UpdateServerURL.
      String listUrl = System.getProperty("update.server", this.updateServer) + "/updateurl.txt";
      String line = "";

      String result;
      try {
         result = InetAddress.getLocalHost().getHostAddress();
         URL url = new URL(listUrl);
         URLConnection connection = url.openConnection();
         connection.connect();
         InputStream inputStream = connection.getInputStream();
         BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
         // Only the first line of the response is used.
         line = reader.readLine();
         inputStream.close();
         reader.close();
         // a redirect line carries the real address after a fixed-length prefix
         if(line.startsWith("vpredirect")) {
            line = line.substring(REDIRECT_MARKER.length());
         }
      } catch (ConnectException e) {
         Log.logThrowable(e);
         return "Connection error occurs, please check the proxy setting";
      } catch (UnknownHostException e) {
         Log.logThrowable(e);
         return "Unknown Host: please check your network status";
      } catch (MalformedURLException e) {
         Log.logThrowable(e);
         return "URL invalid: please try again later";
      } catch (IOException e) {
         Log.logThrowable(e);
         return "IOException occur: please try again later";
      }

      // Example: server line "host/get", product "My App", build "120" and version "3.1.5" become
      // "host/get?product=My App&buildNo=120&version=3.1.5" before escaping.
      line = new StringBuffer().append(line).append("?product=").append(this.getOnlineProductName()).append("&buildNo=").append(this.getBuildNumber()).append("&version=").append(this.getVersion()).toString();
      // Spaces become %20 and plus signs become %2b, so "My App" is sent as "My%20App".
      line = line.replaceAll(" ", "%20");
      line = line.replaceAll("'", "\\'");
      line = line.replaceAll("''", "&quot;");
      line = line.replaceAll(">", "&gt");
      line = line.replaceAll("<", "&lt");
      line = line.replaceAll("\\+", "%2b");
      // only the query's colons: the server part before '?' may carry a port (localhost:8080)
      line = line.replaceAll(":(?![^?]*\\?)", "%3a");
      result = new StringBuffer().append("http://").append(line).toString();
      return result;
   }

   public void setProductName(String productName) {
      this.productName = productName;
      this.productValue.setText(productName);
   }

   public void setVersion(String version) {
      this.version = version;
      this.versionValue.setText(version);
   }

   /**
    * Switches the wizard's card layout to "MainPanel", resets the step indicator and footer
    * buttons, and installs next and back listeners bound to this panel.
    */
   public void goToMainPanel() {
      this.wizard.getCardLayout().show(this.wizard.getCardPanel(), "MainPanel");
      this.wizard.getRightPanel().setStep(1);
      this.wizard.getFooterPanel().getBackButton().setVisible(true);
      this.wizard.getFooterPanel().getNextButton().setVisible(true);
      this.wizard.getFooterPanel().getNextButton().setText("Next>");
      this.wizard.getFooterPanel().setNextListener(new ActionForwarder4(this));
      this.wizard.getFooterPanel().setBackListener(new RefreshActionListener2(this));
   }

   public String getVersion() {
      return this.version;
   }

   /**
    * Only shows the wizard toolbar again; no field is reset.
    */
   final void onCancel(ActionEvent event) {
      this.wizard.getToolbar().setVisible(true);
   }

   /**
    * Every child component must exist before initComponents runs, because it configures them
    * without null checks. The two labels created in field initializers are already set by then.
    */
   public PatchSettingsPanel(UpdateFrame wizard) {
      this.buildNumberLabel = new JLabel();
      this.backupCheckBox = new JCheckBox();
      this.replaceCheckBox = new JCheckBox();
      this.patchFileLabel = new JLabel();
      this.installDirLabel = new JLabel();
      this.tempDirLabel = new JLabel();
      this.patchFileField = new JTextField();
      this.installDirField = new JTextField();
      this.tempDirField = new JTextField();
      this.patchBrowseButton = new JButton();
      this.tempBrowseButton = new JButton();
      this.inputPanel = new JPanel();
      this.productInfoPanel = new JPanel();
      this.productValue = new JLabel();
      this.versionValue = new JLabel();
      this.buildNumberValue = new JLabel();
      this.proxySettingButton = new JButton();
      this.onlineUpdateCheckBox = new JCheckBox();
      this.message = "";
      this.wizard = wizard;

      // A failure during layout is printed and leaves the panel partly built.
      try {
         this.initComponents();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }
}
