/*
 * A view item titled and described "Preview", with the PREVIEW icon. Its component is fetched from
 * the host through the frame manager on each call.
 */
package app.ui;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

public class PreviewTab implements
	ViewItem
{
	private MainController diagramHost;

	public String getName()
	{
		return "Preview";
	}

	public ImageIcon getIcon()
	{
		return Icons5.PREVIEW;
	}

	public PreviewTab(MainController parent)
	{
		super();
		diagramHost = parent;
	}

	public JComponent getComponent()
	{
		return diagramHost
				.getFrameManager().getUndoManager();
	}

	public String getDescription()
	{
		return "Preview";
	}
}
