/*
 * Action listener that calls dismissEditor on the given TypeAheadTree each time its action fires.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToolbarActionListener2 implements ActionListener {
      private final TypeAheadTree target;

	public void actionPerformed(ActionEvent e) {
	   this.target.dismissEditor();
      }
   ToolbarActionListener2(TypeAheadTree target) {
		super();
		this.target = target;
	}

}
