/*
 * Action listener that opens its fixed element, set at construction, through the model tree panel.
 */
package app.ui;

import java.awt.event.ActionEvent;

class EventActionListener2 extends ElementActionListener2
{
    private final ModelTreePanel2 panel;

    
    public void actionPerformed(ActionEvent e)
    {
    	panel.openElement(super.element);
    }
    
    
    EventActionListener2(ModelTreePanel2 peModelTree,
        ModelElement5 element)
    {
        super(element);
        
        panel = peModelTree;
    }
}
