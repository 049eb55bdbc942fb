/*
 * Grows a shape until its label fits, but only when the name property changes and the shape has a
 * label view; every other property change goes to the superclass.
 */
package app.ui;

import java.awt.Dimension;
import java.beans.PropertyChangeEvent;

public class AutoResizeListener extends StereotypeController
{
    public AutoResizeListener(ShapeView source) 
    {
        super(source);
    }

    public void onPropertyChange(PropertyChangeEvent evt)
    {
        if("name".equals(evt.getPropertyName())
           && getModelElement().getLabelView() != null)
        {
            int newWidth;
            int newHeight;
            ShapeView el = getModelElement();
            UmlCaption labelView = (UmlCaption)el.getLabelView();
            Dimension labelSize = labelView.getPreferredSize();
            // Each side takes the larger of the shape and the label, so the shape never shrinks
            // here: a 80 by 40 shape with a 100 by 20 label becomes 100 by 40.
            newWidth = Math.max(el.getWidth(), labelSize.width);
            newHeight = Math.max(el.getHeight(), labelSize.height);
            if(newHeight != el.getHeight() || newWidth != el.getWidth())
                el.setSize(newWidth, newHeight);

            
        } else
        {
            super.onPropertyChange(evt);
        }
    }
}
