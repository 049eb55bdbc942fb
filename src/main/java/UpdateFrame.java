/*
 * Updater wizard window. The constructor builds seven step panels, registers them by name in a
 * CardLayout panel, places that panel and the progress panel in the center, adds header and footer
 * around it inside an IconPanel, and shows the introduction. Getters hand the panels, the card
 * panel and the CardLayout to other code, which switches steps by names such as "MainPanel";
 * version, pendingUpdate and updateInfo are plain strings starting empty, and setVersion also
 * pushes the version to the header and introduction panels.
 */
import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class UpdateFrame extends JFrame {
   private String version = "";
   private PatchSettingsPanel mainPanel;
   public final Dimension panelSize;
   private ExitWarningPanel headerPanel; 
   private CardLayout cardLayout;
   private UpdatePanel2 downloadVpuPanel;
   private FinishPanel finishPanel;
   ImageIcon backgroundIcon;
   private WizardButtonPanel footerPanel;
   private ProxySettingDialog toolbar;
   private JPanel contentPanel;
   JPanel centerPanel;
   private DownloadPanel downloadingPanel;
   private IntroPanel introductionPanel;
   private JPanel leftPanel;
   private UpdateProgressPanel rightPanel;
   private JPanel cardPanel;
   private String pendingUpdate = "";
   private UpdatePanel updatingPanel;
   private ActionListPanel actionListPanel;
   private String updateInfo = "";
   
   public JPanel getCardPanel() {
      return cardPanel;
   }
   
   /**
    * Builds the updater wizard frame.
    */
   public UpdateFrame() {
      
      // initialize frame layout and properties.
      super("Sample Suite Products Update");
      // panelSize is public and fixed at 590 x 335; this constructor does not apply it to any
      // panel.
      panelSize = new Dimension(590, 335);
      ImageIcon frameIcon = (new ResourceLoader()).loadClasspathIcon("icons/vpupdate32.gif");
      setIconImage(frameIcon.getImage());       
      getContentPane().setLayout(new BorderLayout());
      getContentPane().setBackground(Color.WHITE);
      cardLayout = new CardLayout();
      
      // setup each panel in updater wizard.
      introductionPanel = new IntroPanel(this);
      // Each panel receives this frame before the constructor finishes, so fields assigned later,
      // such as footerPanel or cardPanel, are still null if a panel reads them while being built.
      mainPanel = new PatchSettingsPanel(this);
      mainPanel.setOpaque(false);
      rightPanel = new UpdateProgressPanel();
      rightPanel.setOpaque(false);
      updatingPanel = new UpdatePanel(this);
      headerPanel = new ExitWarningPanel(this);
      
      toolbar = new ProxySettingDialog(this);
      
      
      
      updatingPanel.setOpaque(false);
      downloadingPanel = new DownloadPanel(this);
      finishPanel = new FinishPanel(this);
      finishPanel.setOpaque(false);
      actionListPanel = new ActionListPanel(this);      
      actionListPanel.setOpaque(false);
      downloadVpuPanel = new UpdatePanel2(this);
      downloadVpuPanel.setOpaque(false);
      
      // support background picture.
      backgroundIcon = ResourceLoader.getInstance().loadClasspathIcon("icons/background.gif");
      // backgroundIcon is already loaded when IconPanel is built with this frame.
      contentPanel = new IconPanel(this);
      contentPanel.setOpaque(false);
      
      centerPanel = new JPanel();
      footerPanel = new WizardButtonPanel(this);
      centerPanel.setOpaque(false);
      cardPanel = new JPanel();
      cardPanel.setOpaque(false);
      leftPanel = new JPanel();
      leftPanel.setOpaque(false);
      leftPanel.setLayout(new BorderLayout());
      cardPanel.setLayout(cardLayout);
      
      setSize(775, 460);      
      // leftPanel's BorderLayout resizes cardPanel when it lays out, so this size holds only until
      // then.
      cardPanel.setSize(mainPanel.getWidth(), mainPanel.getHeight());
      
      // These names are the keys for CardLayout.show; the first card added, IntroductionPanel, is
      // the one shown at first.
      cardPanel.add(introductionPanel, "IntroductionPanel");
      cardPanel.add(mainPanel, "MainPanel");
      cardPanel.add(actionListPanel, "ActionListPanel");
      cardPanel.add(downloadingPanel, "DownloadingPanel");
      cardPanel.add(updatingPanel, "UpdatingPanel");
      cardPanel.add(finishPanel, "FinishPanel");
      cardPanel.add(downloadVpuPanel,"DownloadVPUPanel");
      leftPanel.add(cardPanel, BorderLayout.CENTER);
      footerPanel.setOpaque(false);
      // centerPanel keeps JPanel's default FlowLayout, which ignores the WEST and EAST constraints
      // and lays the two panels left to right in the order added.
      centerPanel.add(leftPanel, BorderLayout.WEST);
      centerPanel.add(rightPanel, BorderLayout.EAST);
      contentPanel.add(headerPanel, BorderLayout.NORTH);
      contentPanel.add(centerPanel, BorderLayout.CENTER);      
      contentPanel.add(footerPanel, BorderLayout.SOUTH);
      getContentPane().add(contentPanel, BorderLayout.CENTER);
      
      // The frame stays at the fixed 775 x 460 set above.
      setResizable(false);
      
      introductionPanel.showIntroduction();
   }

   public void setPendingUpdate(String pendingUpdate) {
      this.pendingUpdate = pendingUpdate;
   }

   public WizardButtonPanel getFooterPanel() {
      return footerPanel;
   }

   public String getPendingUpdate() {
      return pendingUpdate;
   }

   public FinishPanel getFinishPanel() {
      return finishPanel;
   }

   public void setUpdateInfo (String s) {
      this.updateInfo = s;
   }

   public ProxySettingDialog getToolbar() {
      return toolbar;
   }

   public UpdatePanel2 getDownloadVpuPanel() {
      return downloadVpuPanel;
   }

   public UpdatePanel getUpdatingPanel() {
      return updatingPanel;
   }

   public PatchSettingsPanel getMainPanel() {
      return mainPanel;
   }

   public String getVersion() {
      return version;
   }

   public void setVersion(String version) {
      this.version = version;
      // Every call passes the new string to both panels, so they follow later changes too.
      headerPanel.setGroupName(this.version);
      introductionPanel.setProductName(this.version);
   }
   
   public UpdateProgressPanel getRightPanel() {
     return rightPanel;
   }

   public ActionListPanel getActionListPanel() {
     return actionListPanel;
   }

   public String getUpdateInfo() {
     return updateInfo;
   }

   public IntroPanel getIntroductionPanel() {
     return introductionPanel;
   }

   public CardLayout getCardLayout() {
     return cardLayout;
   }

   public DownloadPanel getDownloadingPanel() {
     return downloadingPanel;
   }
}
