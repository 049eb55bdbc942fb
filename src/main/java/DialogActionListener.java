/*
 * Action listener that scrolls the given ScrollingToolPanel left once for each action event it
 * receives.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DialogActionListener implements ActionListener {
	  private final ScrollingToolPanel target;

	public void actionPerformed(ActionEvent e) {
	      this.target.scrollLeft();
	   }
	DialogActionListener(ScrollingToolPanel target) {
		super();
		this.target = target;
	}

}
