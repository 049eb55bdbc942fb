/*
 * Modal dialog that hosts a sequence panel for an IDE integration installer. It centres itself on
 * screen and starts the installer's work on a background thread, then becomes visible.
 */
package app.ui;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JDialog;

public class ImportDialog extends JDialog {
   IdeIntegrationInstaller context = null;
   JDialog dialog = this;
   Dialog parentDialog = null;

   void initialize(IdeIntegrationInstaller installer) {
      this.context = installer;
      this.setTitle(LanguageManager.getInstance().translate("Visual Paradigm Integration"));
      this.setSize(450, 400);
      Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
      // Centres the 450x400 window. For example, on a 1920x1080 screen the location is (960-225,
      // 540-200) = (735, 340).
      this.setLocation((int)screenSize.getWidth() / 2 - this.getWidth() / 2, (int)screenSize.getHeight() / 2 - this.getHeight() / 2);
      SequenceDialog panel = new SequenceDialog(this.context);
      this.getContentPane().add("Center", panel);
      panel.setOkListener(new PanelActionListener(this));
      this.addWindowListener(new ExitWindowAdapter(this));
      // Loading starts before show, because show blocks until a modal dialog closes; started
      // afterwards, the work would wait for the dialog to close.
      this.startLoading();
      this.show();
   }

   /**
    * The constructor runs initialize. Constructing the dialog therefore also shows it, and being
    * modal it returns only after the dialog closes.
    */
   public ImportDialog(IdeIntegrationInstaller installer, Dialog parent) {
      super(parent, true);
      this.context = null;
      this.context = installer;
      this.parentDialog = parent;
      this.initialize(this.context);
   }

   void startLoading() {
      this.context.resetSteps();
      IdeIntegrationThread thread = new IdeIntegrationThread(this);
      thread.start();
   }
}
