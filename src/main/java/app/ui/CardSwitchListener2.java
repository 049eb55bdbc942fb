/*
 * Keeps the owner's oblique card panel showing the card that matches the oblique radio button,
 * checking the button again on each state change.
 */
package app.ui;

import java.awt.CardLayout;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class CardSwitchListener2 implements ChangeListener
{
   private final ConnectorOptionsPanel owner;

   public void stateChanged(ChangeEvent e)
   {
      CardLayout obliqueLayout = (CardLayout) (owner.obliqueCards.getLayout());
      // When selected, the "AnimImage" card is shown, otherwise "Image". These names must match
      // the names the cards were added under, or CardLayout.show has no card to show.
      if(owner.obliqueRadio.isSelected())
      {
         obliqueLayout.show(owner.obliqueCards, "AnimImage");   // NOI18N
      }
      else
      {
         obliqueLayout.show(owner.obliqueCards, "Image");       // NOI18N
      }
   }

   CardSwitchListener2(ConnectorOptionsPanel owner)
   {
      this.owner = owner;
   }
}
