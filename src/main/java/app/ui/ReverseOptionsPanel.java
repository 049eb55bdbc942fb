/*
 * Builds a panel of reverse-engineering options above a row of reset, OK, cancel, apply and help
 * buttons, with static helpers that show it in a dialog. confirmProfessional returns true without
 * asking for license type 2 or when feature notices are off; otherwise it asks in a modal message
 * dialog. showReverseOptions opens the options dialog only after that confirmation and returns the
 * dialog's result. It returns 2 when confirmation is refused or the parent is neither a frame nor
 * a dialog.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JDialog;
import javax.swing.JFrame;

public class ReverseOptionsPanel extends DelegatingPanel2 {
  ReverseOptionsPanel2 optionsPanel = new ReverseOptionsPanel2();
  private ButtonPanel buttons = new ButtonPanel();

  /**
   * Each button gets its own listener bound to this panel, and OK and cancel are also registered
   * as the default and cancel buttons.
   */
  private void initLayout() {
    buttons.addResetListener(new ReloadAction(this));
    buttons.addOkListener(new StepActionListener(this));
    buttons.addCancelListener(new HelpAction(this));
    buttons.addApplyListener(new ToolbarDelegateListener(this));
    buttons.addHelpListener(new ToolbarActionListener31(this));
    setLayout(new BorderLayout());
    add(optionsPanel, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    setDefaultButton(buttons.getOkButton());
    setCancelButton(buttons.getCancelButton());
  }

  
  public ReverseOptionsPanel(final CodeEngineOptions init,
      final String lang) {
    super();
    // The options panel is filled from init and lang before the layout adds it.
    optionsPanel.init(init, lang);
    initLayout();
  }

  public static boolean confirmProfessional(final Component parent) {
    boolean result = false;
    if (LicenseManager2.getInstance().getLicenseType() == 2
        || !OptionsManager.getInstance().getApplicationPersistOptions()
            .isFeatureNoticeEnabled()) {
      return true;
    }
    EditorDialog dialog = null;
    // Only a JFrame or JDialog parent can host the question; any other parent, null included,
    // returns false without asking.
    if (parent instanceof JFrame) {
      dialog = new EditorDialog((JFrame) parent,
          LanguageManager.getInstance()
              .translate("Message Dialog"), true,
          4);
    } else if (parent instanceof JDialog) {
      dialog = new EditorDialog((JDialog) parent,
          LanguageManager.getInstance().translate("Message Dialog"),
          true, 4);
    }
    if (dialog == null) {
      return result;
    } else {
      final String[] text = new String[] {
        "Code reverse engineering is a feature of the Professional Edition.",
        "Do you want to evaluate this feature? (maximum 20 classes)"};
      dialog.setPane(new InfoMessageDialog(text));
      // Any showAndGetResult other than 2 counts as consent.
      result = (dialog.showAndGetResult() != 2);
    }
    return result;
  }

  public static int showReverseOptions(final Component parent,
      final CodeEngineOptions option, final String lang) {
    if (confirmProfessional(parent)) {
      EditorDialog tmp2 = null;
      String titleKey = "";
      // lang is compared by reference, so only the same string instances as these literals select
      // a title; any other value leaves the key empty.
      if (lang == "Java") {
        titleKey = "Java Code Reverse Options";
      } else if (lang == "C++") {
        titleKey = "CPP Code Reverse Options";
      }
      if (parent instanceof JFrame) {
        tmp2 = new EditorDialog(
            (JFrame) parent,
            LanguageManager.getInstance()
                .translate(titleKey),
            true,
            4);
      } else if (parent instanceof JDialog) {
        tmp2 = new EditorDialog(
            (JDialog) parent,
            LanguageManager.getInstance().translate(titleKey),
            true, 4);
      } else {
        // A parent that is neither a frame nor a dialog gets the same 2 as a refused confirmation.
        return 2;
      }
      tmp2.setPane(new ReverseOptionsPanel(option, lang));
      tmp2.pack();
      // For license type 2 the title is suffixed to mark the evaluation version.
      if (LicenseManager2.getInstance().getLicenseType() == 2) {
        tmp2.setTitle(tmp2.getTitle() +
            "(Evaluate Version)");
      }
      // The result is the dialog's showAndGetResult, the same value confirmProfessional compares
      // with 2.
      return tmp2.showAndGetResult();
    } else {
      return 2;
    }
  }
}
