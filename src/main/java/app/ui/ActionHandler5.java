/*
 * Resets code generation options to their defaults when an action fires. The owner's general panel
 * is always reset, and its Java and C++ panels are reset only when they are non-null.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

//------------------------------------------------------------------------------
// Class ActionHandler5
//------------------------------------------------------------------------------
class ActionHandler5 implements ActionListener {
  private final CodeGenerationOptionsPanel owner;

  ActionHandler5(CodeGenerationOptionsPanel _owner) {
    owner = _owner;
  }

  public void actionPerformed(ActionEvent ev) {
    owner.generationPanel.resetDefaults();
    if (owner.javaPanel != null) owner.javaPanel.resetJavaDefaults();
    if (owner.cppPanel != null) owner.cppPanel.resetCppDefaults();
  }
}
