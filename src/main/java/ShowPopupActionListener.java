/*
 * Action handler for a SliderMenuItem2: it syncs the owner's slider and value panel to value1 and
 * value2, then shows both in a popup under the clicked component.
 */
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

class ShowPopupActionListener implements ActionListener
{

  private final SliderMenuItem2 owner;

  /**
   * Shows the slider popup below the component that fired the event.
   */
  public void actionPerformed(ActionEvent e)
  {
      owner.slider.revealCells(owner.value1, owner.value2);
      owner.valuePanel.setPosition(owner.value1, owner.value2);
      // Each action builds a new menu, replacing the previous owner.popup reference.
      owner.popup = new JPopupMenu();
      owner.popup.add(owner.slider);
      owner.popup.add(owner.valuePanel);
      owner.popup.show((Component) e.getSource(), 0, ( (Component)e.getSource()).getHeight());

  }


  ShowPopupActionListener(SliderMenuItem2 owner)
  {
      super();
      this.owner = owner;
  }
}
