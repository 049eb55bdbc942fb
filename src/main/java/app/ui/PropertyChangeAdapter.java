/*
 * Attaches a StereotypeController to a SwimLaneView and passes property changes straight to the
 * superclass handler.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public class PropertyChangeAdapter extends StereotypeController
{
  public PropertyChangeAdapter(SwimLaneView editor)
  {
    super(editor);
  }

  protected void onPropertyChange(PropertyChangeEvent ev)
  {
    super.onPropertyChange(ev);
  }
}
