package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ZoomActionListener5 implements ActionListener
{
	private final ClassPopupMenu diagram;

    ZoomActionListener5(ClassPopupMenu diagram)
    {
        this.diagram = diagram;
    }

    /**
     * Sets both the level and the operations of all classes to 10. The event is not used.
     */
    public void actionPerformed(ActionEvent event)
    {
    	diagram.setAllClassesLevel(10);
    	diagram.setAllClassesOps(10);
    }
}
