/*
 * On each action, calls fireBackgroundChanged on the use case model captured at construction,
 * passing a fixed argument string.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SendActionListener implements ActionListener
{
    private final UseCaseContextMenu owner;
    private final UseCaseModel target;
	//Constructor
    SendActionListener( UseCaseContextMenu owner, UseCaseModel target )
    {
        this.owner = owner;
        this.target= target;
    }

	public void actionPerformed( ActionEvent e )
	{
		target.fireBackgroundChanged( "1gnSdFmFe" );
	}
}
