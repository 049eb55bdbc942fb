/*
 * Refreshes the stereotype label each time a property named name changes.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class NameChangeListener3 implements PropertyChangeListener
    {
        private final StereotypeController controller_StereotypeController;

        public void propertyChange(PropertyChangeEvent event)
        {
            // Other names are ignored; an event with a null property name, as PropertyChangeEvent
            // allows, is ignored too.
            if ("name".equals(event.getPropertyName()))  {
                controller_StereotypeController.updateStereotypeLabel();
            }
        }

        NameChangeListener3(StereotypeController stereotypeController) {
            controller_StereotypeController = stereotypeController;
        }
    }
