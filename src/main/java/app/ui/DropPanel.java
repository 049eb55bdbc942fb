/*
 * Accepts drops of model items onto a white panel. Each dropped SequenceElement's name is resolved
 * to a class through ShapeDataXmlWriter, and the class is instantiated; a JComponent instance is
 * added as a child near the drop point. The constructor registers the panel as a drop target with
 * a DropListener2.
 */
package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.dnd.DropTarget;
import java.awt.dnd.DropTargetDropEvent;

import javax.swing.JComponent;
import javax.swing.JPanel;

// drop panel
public class DropPanel extends JPanel
{
	public static final Dimension ICON_SIZE = new Dimension( 60, 60 );

	// create the JPanel
	public DropPanel()
	{
		setBackground( Color.WHITE );
		// A null layout is needed because dropped components are placed only by their explicit
		// setBounds calls.
		setLayout( null );
		new DropTarget( this, new DropListener2( this  ) );
	}

 	final void handleDrop( DropTargetDropEvent dtde )
	{
 		try
		{
			ModelKey[] modelNode = (ModelKey[])dtde.getTransferable().getTransferData( SelectableComponent.ITEMS_FLAVOR);

			if (modelNode == null)
			{
				dtde.dropComplete(false);
			}
				
			for ( int i=0; i < modelNode.length; ++i )
			{
				
				if ( modelNode[i] instanceof SequenceElement)
				{
					String name = ((SequenceElement)modelNode[i]).getName();
						// get the selected shape
					Class selection = ShapeDataXmlWriter.getInstance().loadClass( name);
					if ( selection != null )
					{
						try
						{
							Object shape = selection.newInstance();

							if ( shape instanceof JComponent )
							{
								Component component = (JComponent)shape;

								// Items are offset diagonally by one icon size per index. For a
								// drop at (100,100), the third item (i=2) lands at (220,220) with
								// size 60x60.
								component.setBounds( dtde.getLocation().x + ( i * ICON_SIZE.width ),
													dtde.getLocation().y + ( i * ICON_SIZE.height ),
													ICON_SIZE.width, ICON_SIZE.height );
								add( component );
							}
						}
						catch (Exception ex)
						{
						}
					}
					else
					{
						System.out.println( "Error on load class " + name );
					}
				}
			}
			dtde.dropComplete(true);
		}
		catch( Exception e ) {}

		// Repaint runs whether or not the drop succeeded, so any components added before a failure
		// still appear.
		repaint();
	}
}
