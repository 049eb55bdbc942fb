/*
 * In run, locks the toolbar, marks both tabs collapsed, then every 5 ms step shrinks the current
 * tab by 50 pixels (never below 20) and grows the target tab by 50 until the current one reaches
 * 20, then unlocks, expands both and queues a LayoutRunnable on the event thread.
 */
import java.awt.Dimension;

import javax.swing.SwingUtilities;

class ToolBarAnimator extends Thread
{
	final ModelPanel toolBar;

	ToolBarAnimator(ModelPanel inToolBar)
	{
		super();
		toolBar = inToolBar;
	}

	public void run()
	{
		this.toolBar.locked = true;
		final CollapsableToolBarTab showing = (CollapsableToolBarTab) this.toolBar.getComponent(toolBar.currentIndex);
		final CollapsableToolBarTab toShow = (CollapsableToolBarTab) toolBar.getComponent(toolBar.targetIndex);
		showing.setCollapsed(true);
		toShow.setCollapsed(true);
		int height = showing.getHeight() - 50;
		/* Shrink the showing tab by 50 pixels but never below 20, and grow the other one */
		showing.setSize(new Dimension(this.toolBar.getWidth(), height < 20 ? 20 : height));
		toShow.setSize(new Dimension(this.toolBar.getWidth(), toShow.getHeight() + 50));

		// Example: a 130-pixel tab goes 80, 30, 20, so the target grows by 150 in all.
		while (showing.getHeight() > 20)
		{
			this.toolBar.doLayout();

			try
			{
				Thread.sleep(5L);
			}
			catch (final Exception e)
			{
			}

			height = showing.getHeight() - 50;

			showing.setSize(new Dimension(this.toolBar.getWidth(), height < 20 ? 20 : height));

			toShow.setSize(new Dimension(this.toolBar.getWidth(), toShow.getHeight() + 50));
		}

		this.toolBar.locked = false;
		showing.setCollapsed(false);
		toShow.setCollapsed(false);
		SwingUtilities.invokeLater(new LayoutRunnable(this));
	}
}
