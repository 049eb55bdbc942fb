/*
 * Context menu that keeps a diagram element's multiplicity in step with its model element.
 * detachMultiplicity registers the menu as a listener, after which each multiplicity change is
 * propagated as a string change for ComponentObject. refreshMultiplicity applies the model element
 * later, on the Swing event thread.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

public class MultiplicityMenu extends ShapeContextMenu implements PropertyChangeListener {

  public MultiplicityMenu( DiagramElement5 linkable ) throws Exception
  {
    super(linkable);

    addPopupMenuListener( new PopupMenuHandlerListener( this ) );
  }

  final void refreshMultiplicity()
  {
    ModelElement5 linkObj=element.getModelElement();
    if (linkObj!=null) SwingUtilities.invokeLater(new ApplyRunnable(this, linkObj));
  }


  public void propertyChange(PropertyChangeEvent pce) {
    String eventName=pce.getPropertyName();

    if ("multiplicity".equals(eventName)) {
      propagateStringChange((ModelElement5)pce.getSource(),eventName,"ComponentObject",(String)pce.getNewValue());
    }
  }

  final void detachMultiplicity()
  {
    ObjectModel linkObj=element.getModelElement();
    if (linkObj!=null) linkObj.addPropertyChangeListener(this);
  }
}
