/*
 * Forwards every property change event unchanged to the ElementFigure given at construction.
 */
package app.ui;

class ModelPropertyListener3 implements java.beans.PropertyChangeListener {
    /** 
     * Implementation of the propertyChange method.
     */

    private final ElementFigure target;
    
    public void propertyChange(java.beans.PropertyChangeEvent event) {
        target.onModelPropertyChange(event);
    }

    ModelPropertyListener3(ElementFigure target) {
        this.target = target;
    }

}
