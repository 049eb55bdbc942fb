/*
 * Records the StyledTextPanel that last gained focus in the owner's spareSection field. Other
 * focus sources and focus loss leave that field unchanged.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class FocusTracker
  implements FocusListener
{
  private final PageHeaderFooterPanel owner;

  FocusTracker(PageHeaderFooterPanel tar)
  {
    this.owner = tar;
  }

  public void focusLost(FocusEvent fe) {
  }

  public void focusGained(FocusEvent fe) {
    Object source = fe.getSource();
    if ((source instanceof StyledTextPanel))
      this.owner.spareSection = ((StyledTextPanel)source);
  }
}
