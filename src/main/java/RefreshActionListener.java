/*
 * Handles every action event by scrolling the panel down.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class RefreshActionListener implements ActionListener {
  
  private final ScrollingToolPanel target;

  RefreshActionListener(ScrollingToolPanel source) {
      this.target = source;
  }
  
  public void actionPerformed(ActionEvent evt) {
    this.target.scrollDown();
  }
}
