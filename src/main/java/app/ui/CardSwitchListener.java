/*
 * Change listener that switches the owner's center-point card panel: the "AnimImage" card when the
 * follow-center radio is selected, otherwise the "Image" card.
 */
package app.ui;

import java.awt.CardLayout;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class CardSwitchListener implements ChangeListener
{
  public void stateChanged(ChangeEvent e)    
  { CardLayout layout = (CardLayout)owner.centerPointCards.getLayout();
    if(owner.followCenterRadio.isSelected())
     layout.show(owner.centerPointCards,"AnimImage");
    else
     layout.show(owner.centerPointCards,"Image");
  }
 
 CardSwitchListener(ConnectorOptionsPanel t)
 { owner=t; }
 
private final ConnectorOptionsPanel owner;
}
