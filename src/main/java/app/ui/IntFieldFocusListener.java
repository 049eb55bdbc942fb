/*
 * Keeps a percent text field in step with its owner's stored value. When the field gains focus, it
 * records the typed number. When the field loses focus, it offers a changed number to the model's
 * setZoomPercent and puts the old text back if the model refuses or the number does not parse.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class IntFieldFocusListener implements FocusListener
{
  private final OverlapPercentPanel owner;

  /**
   * Accepts the typed value if the model allows it, otherwise restores the previous value.
   */
  public void focusLost(final FocusEvent focusEvent)
  {
    try
    {
      final int value0 = new Integer(owner.percentField.getText().trim()).intValue();
      // An unchanged value skips the model call.
      if (owner.value != value0)
      {
        if (!owner.model.setZoomPercent(value0))
        {
          owner.percentField.setText(new StringBuffer().append("").append(owner.value).toString());
        }
        else
        {
          owner.value = value0;
        }
      }
    }
    catch (Exception numberformatexception)
    {
      // Text that is not a number, such as "12a", lands here, and the field shows the last
      // accepted value again.
      owner.percentField.setText(new StringBuffer().append("").append(owner.value).toString());
    }
  }

  public void focusGained(final FocusEvent focusEvent)
  {
    try
    {
      final int value0 = new Integer(owner.percentField.getText().trim()).intValue();
      owner.value = value0;
    }
    catch (Exception e)
    {
    }
  }

  IntFieldFocusListener(final OverlapPercentPanel owner)
  {
    this.owner = owner;
  }
}
