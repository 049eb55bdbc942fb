/*
 * Updates the menu's editor element from a combo choice. The "<Unspecified>" entry clears it. Any
 * other text is resolved and set when no element is set yet or the current element's name differs,
 * so picking the current name again does nothing.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ComboActionListener implements ActionListener
{
	private final ValueSelectorMenu menu ;

	ComboActionListener( ValueSelectorMenu menu )
	{
		this.menu = menu ;
	}

	public void actionPerformed( ActionEvent e )
	{
		String txt = e.getActionCommand() ;

		if( "<Unspecified>".equals( txt ) )
		{
			this.menu.editor.setElement( null ) ;
		}
		else
		{
			boolean setObject = false ;

			ModelElement5 oldObj = this.menu.editor.getElement() ;
			if( oldObj == null )
				setObject = true ;
			else
			{
				if( txt.equals( oldObj.getName() ) == false )
					setObject = true ;
			}

			if( setObject )
			{
				ModelElement5 element ;

				DataTypeRepository rep =
					this.menu.element.getRepository() ;

				// With a repository, the element comes from createAndAdd; without one, it is
				// looked up by type in the ModelRepository3 instance.
				if( rep != null )
					element = rep.createAndAdd( txt, true ) ;
				else
					element = ModelRepository3.getInstance().getElementByType( txt ) ;

				this.menu.editor.setElement( element ) ;
			}
		}
	}
}
