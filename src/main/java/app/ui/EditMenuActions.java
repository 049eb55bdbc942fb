/*
 * Menu provider that lists the open diagram frames as menu items and passes each of its other
 * calls straight on to the MainController given at construction.
 */
package app.ui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public class EditMenuActions
extends ModelHolder5
implements DiagramMenuProvider
{
	public void addItemsTo( JMenu menu )
	{
		ManagedInternalFrame[] list = getContext().getDiagramFrames();

		// With no frames, whether null or empty, nothing is added, not even the separator.
		if( null != list && list.length > 0 )
		{
			menu.addSeparator();

			for( int i = 0; i < list.length; i++ )
			{
				AbstractDiagram fromList = list[ i ].getDiagram();
				// Each item is labelled with the diagram's name, shows the library icon for the
				// diagram's type name, and is wired to a SelectItemListener for that diagram.
				JMenuItem  item = new JMenuItem( fromList.getName() );
				item.addActionListener( new SelectItemListener( fromList, getContext() ) );
				menu.add( item );
				item.setIcon( UmlElementRegistry.getInstance().getLibraryIcon( fromList.getTypeName() ) );
			}
		}
	}

	public void enableItems()
	{
		getContext().getDesktop().enable();
	}

	public void disableItems()
	{
		getContext().getDesktop().disable();
	}

	public boolean isActive()
	{
		return getContext().getDiagramManager().isSelected();
	}

	public void updateState()
	{
		getContext().closeAllFrames();
	}

	public void showDialog()
	{
		getContext().repaintDiagram();
	}

	public void resetMenu()
	{
		getContext().getDesktop().deselectActive();
	}

	public void refreshMenu()
	{
		getContext().getDesktop().refreshAllFrames();
	}

	public EditMenuActions( MainController context )
	{
		super( context );
	}
}
