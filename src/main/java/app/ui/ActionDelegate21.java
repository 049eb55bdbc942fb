package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**forwards the action to the panel
*/
class ActionDelegate21 implements ActionListener{
private final IconPathPanel target;

  ActionDelegate21(IconPathPanel target){
	this.target = target;
  }

  /**
   * The event itself is ignored; only the panel's browse runs.
   */
  public void actionPerformed(ActionEvent ae){
			target.browse();
	}
}
