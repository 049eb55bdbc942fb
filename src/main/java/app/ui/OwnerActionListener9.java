package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

    class OwnerActionListener9 implements ActionListener
	{
	    private final ClassPopupMenu owner;
		/**
		 * Any action event calls setAllClassesVisibility(0) on the owning menu.
		 */
		public void actionPerformed(ActionEvent e)
		{
			owner.setAllClassesVisibility(0);
		}
		
		OwnerActionListener9(ClassPopupMenu owner)
		{
			this.owner = owner;
		}	
	}
