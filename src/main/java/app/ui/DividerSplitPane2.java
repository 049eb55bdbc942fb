/*
 * A split pane that saves the divider position as the view height in the UI options whenever it
 * lies more than 5 pixels inside both edges, for example 100 in a pane 400 high.
 */
package app.ui;

import javax.swing.JSplitPane;

class DividerSplitPane2 extends JSplitPane
{

	private final SplitLayoutPanel project;

	DividerSplitPane2(SplitLayoutPanel project, int newOrientation,
			boolean newContinuousLayout)
	{
		super(newOrientation, newContinuousLayout);
		this.project = project;
	}

	public void setDividerLocation(int location)
	{
		super.setDividerLocation(location);

		if (location > 5 && location < getHeight() - 5)
		{
			OptionsManager.getInstance().getUIOptions().setViewHeight(
					location);
		}
	}
}
