package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CommitListener2 implements ActionListener {
  private final CodeGenerationOptionsPanel owner;

  CommitListener2(CodeGenerationOptionsPanel owner) {
    this.owner= owner;
  }

  /**
   * validates the options and closes with the OK result when they are valid
   * @param ignore irrelevant event object
   */
  public void actionPerformed(ActionEvent ignore) {
    // The common options are always validated. The Java panel takes precedence, and the C++ panel
    // is checked only when there is no Java panel.
    boolean jValid = this.owner.generationPanel.apply();
    boolean specificValid= true;

    if (this.owner.javaPanel!=null) {
      specificValid= this.owner.javaPanel.saveSettings();
    } else if (this.owner.cppPanel!=null) {
      specificValid= this.owner.cppPanel.saveSettings();
    }
    // On failure the dialog stays open and the result is left unchanged.
    if (jValid&&specificValid) {
      this.owner.setSpacing(0);
      this.owner.isSelectedState();
    }
  }
}
