/*
 * On each action, asks the KeywordGenerator singleton for a phrase with arguments 3 and 1, then
 * replaces the owner's output area text with it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UpdateTextListener implements ActionListener {
  private final KeywordGeneratorFrame owner;

  UpdateTextListener(KeywordGeneratorFrame keywordgeneratorframe) {
    owner = keywordgeneratorframe;
  }

  public void actionPerformed(ActionEvent actionevent) {
    String s = KeywordGenerator.getInstance().generatePhrase(3, 1);
    owner.outputArea.setText(s);
  }
}
