/*
 * Action listener that calls renameLanguage with "Translated Only" on its TranslatorFrame whenever
 * an action fires.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TranslatedOnlyListener implements ActionListener {
  public void actionPerformed(ActionEvent e) {
    owner.renameLanguage("Translated Only");
  }

  TranslatedOnlyListener(TranslatorFrame translatorframe) {
    this.owner = translatorframe;
  }

  private final TranslatorFrame owner;
}
