/*
 * Relays each property change event to the rule set, firing it as the new value of a
 * fromModelPropertyChange property with a null old value.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelPropertyListener implements PropertyChangeListener
{
    private final ElementRuleSet ruleSet;

    public void propertyChange(PropertyChangeEvent evt)
    {
        ruleSet.firePropertyChange("fromModelPropertyChange",null,evt);
    }

    ModelPropertyListener(ElementRuleSet ruleSet)
    {
        this.ruleSet = ruleSet;
    }
}
