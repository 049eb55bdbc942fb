/*
 * Dialog content with a template options panel above a button row that shows only OK and Cancel.
 * Mode 0 titles it for export; any other mode for import.
 */
package app.ui;

import java.awt.BorderLayout;

public class UserPreferencePanel extends DelegatingPanel2 {
  private ButtonPanel buttons = new ButtonPanel();

  private TemplateOptionsPanel preferences;

  public void onAttached() {
    super.onAttached();
    // Packs after the superclass attach step so the dialog sizes itself to this content.
    pack();
  }

  public UserPreferencePanel(int mode) {
    preferences = new TemplateOptionsPanel(mode);
    buildUi(mode);
  }

  private void buildUi(int mode) {
    buttons.setResetVisible(false);
    buttons.setApplyVisible(false);
    buttons.setHelpVisible(false);
    buttons.addOkListener(new SelectTypeListener(this));
    buttons.addCancelListener(new ModeSwitchListener2(this));
    // The button row's title comes from the options panel's label.
    buttons.setTitle(preferences.getLabel());
    setDefaultButton(buttons.getOkButton());
    setCancelButton(buttons.getCancelButton());

    setLayout(new BorderLayout());
    add(preferences, BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);

    if (mode == 0)
      setTitle(LanguageManager.getInstance().translate("Export User Preference"));
    else
      setTitle(LanguageManager.getInstance().translate("Import User Preference"));

    setChecked(true);
  }
}
