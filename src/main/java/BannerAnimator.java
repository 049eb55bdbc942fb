/**
 * Slides the controller's window left from the parent's right edge in 30-pixel steps until
 * panel.size pixels show, snaps it exactly there, then clears panel.running.
 */
class BannerAnimator extends Thread
{
	private final DockController panel;

	public void run() 
	{
	        
	panel.window.setLocation(panel.parentSize.width - panel.layer,0);
	
	while(panel.parentSize.width - panel.window.getX() < panel.size)
	{
	  panel.window.setLocation(panel.window.getX()-30,0);
	  try                     // sleep a small amount
	  {
	    Thread.sleep(1);
	        }
	  catch(Exception e) {}
	}
	panel.window.setLocation(panel.parentSize.width  - panel.size, 0);
	panel.running = false;
	}

	BannerAnimator(DockController panel)
	{
		this.panel = panel;
	}
}
