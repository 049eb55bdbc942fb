/*
 * Hands the owning panel's project to its options editor whenever an action fires; the event
 * itself is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate5 implements ActionListener 
{
    private final CodeGenerationPanel owner;

	public void actionPerformed(ActionEvent e) 
	{
		owner.optionsEditor.setOptions(owner.project);
	}

  ActionDelegate5(CodeGenerationPanel panel){
    owner = panel;
  }
}
