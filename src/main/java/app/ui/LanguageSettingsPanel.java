/*
 * Dialog panel for choosing the user language. The constructor creates the button panel and lays
 * out a language import panel above it. Reset, apply and help are hidden, so only OK and Cancel
 * remain, and the title comes from the language manager. The panel is packed once it is attached.
 */
package app.ui;

import java.awt.BorderLayout;

// ===========================================================================
/**
 * Panel for configuring the user language.
 * 
 */
// ===========================================================================
public class LanguageSettingsPanel extends DelegatingPanel2 {

   private ButtonPanel buttonPanel;
   /**
    * Created during field initialization, which runs before the constructor body, so it already
    * exists when initLayout adds it.
    */
   LanguageImportPanel contentPanel = new LanguageImportPanel();   
   
   // ---------------------------------------------------------------------------
   /**
    * Init layout.
    */
   // ---------------------------------------------------------------------------
   private void initLayout() {
      

      buttonPanel.setResetVisible(false);
      buttonPanel.setApplyVisible(false);
      buttonPanel.setHelpVisible(false);

      buttonPanel.addOkListener(new RestartPromptListener(this));
      buttonPanel.addCancelListener(new ModeActionListener3(this));

      setDefaultButton(buttonPanel.getOkButton());
      setCancelButton(buttonPanel.getCancelButton());

      setLayout(new BorderLayout());
      add(contentPanel, BorderLayout.CENTER);
      add(buttonPanel, BorderLayout.SOUTH);
      LanguageManager resources = LanguageManager.getInstance();
      setTitle(resources.translate("Configure User Language"));
      setChecked(true);      
      
      
   }
  
   
   public void onAttached() {
      super.onAttached();
      pack();
   }

   public LanguageSettingsPanel() {
      // The button panel must exist before initLayout, which configures it and adds it.
      buttonPanel = new ButtonPanel();
      
      initLayout();
      
   }

}
