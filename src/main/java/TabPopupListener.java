/*
 * On a mouse release with meta down and a zero dropHandler count, shows a ViewMenu for the parent
 * ModelPanel's model at the click point inside the tab's content panel.
 */
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TabPopupListener extends MouseAdapter
{
	private final CollapsableToolBarTab tab;

	TabPopupListener(CollapsableToolBarTab inTab)
	{
		tab = inTab;
	}

	public void mouseReleased(MouseEvent evt)
	{
		if (evt.isMetaDown() && this.tab.dropHandler.getCount() == 0)
		{
			if (this.tab.getParent() instanceof ModelPanel)
			{
				new ViewMenu(((ModelPanel) this.tab.getParent()).getModel()).show(this.tab.contentPanel, evt.getX(), evt.getY());
			}
			else
			{
				throw new RuntimeException("VPCollapsableToolBarTab must be added to VPCollapsableToolBar");
			}
		}
	}
}
