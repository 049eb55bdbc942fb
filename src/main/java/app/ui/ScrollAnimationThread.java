/*
 * Slides owner.host from y = -(extent - mode) down to 0 in 30-pixel steps, pausing 1 ms between
 * steps, then clears animating.
 */
package app.ui;

class ScrollAnimationThread extends Thread
{
  private final DockPanel owner;

    ScrollAnimationThread(DockPanel worksurface)
	{
	 owner = worksurface;
	}

	public void run()
	{
	 owner.host.setLocation(0,-1 * (owner.extent - owner.mode));
	 do
	 {
	  if(owner.host.getY() >= 0)
	   break;
	  owner.host.setLocation(0, owner.host.getY() + 30);
	  try
	  { Thread.sleep(1L); }
	  catch(Exception exception) {}
	 } while(true);
	 // Snaps to 0 because the last step can overshoot, e.g. from -10 to 20.
	 owner.host.setLocation(0, 0);
	 owner.animating = false;
	}

}
