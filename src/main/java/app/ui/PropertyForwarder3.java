/*
 * Passes each property change event unchanged to the panel's repaintOperations method, with no
 * filtering by property name or source.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PropertyForwarder3 implements PropertyChangeListener
{
    public void propertyChange(PropertyChangeEvent e)
    {
        controller.repaintOperations(e);
    } // method: propertyChange


    PropertyForwarder3(ClassifierFeaturesPanel controller)
    {
        this.controller = controller;
    } // constructor


    private final ClassifierFeaturesPanel controller;

} // class: PropertyForwarder3
