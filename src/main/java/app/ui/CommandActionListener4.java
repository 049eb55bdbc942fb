/*
 * Action listener that tells the scheduling panel given at construction to reset its view on each
 * action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Referenced classes of package app.ui:
//            UseCaseSchedulingPanel

class CommandActionListener4
    implements ActionListener
{

	private final UseCaseSchedulingPanel presenter;

	public void actionPerformed(ActionEvent actionevent)
        {
		presenter.resetView();
        }

	CommandActionListener4(UseCaseSchedulingPanel p)
        {
		presenter = p;
        }
}
