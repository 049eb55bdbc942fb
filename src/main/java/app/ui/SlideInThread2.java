/*
 * Animates the DockPanel's host on a background thread. The host starts extent pixels in from the
 * right of hostSize and moves 15 pixels right every 15 milliseconds while more than mode pixels
 * remain visible. It then snaps to exactly mode visible pixels and clears animating.
 */
package app.ui;

class SlideInThread2 extends Thread {
	
	private final DockPanel postCodingPanel;

	public void run() {
		//the base position
		postCodingPanel.host.setLocation(postCodingPanel.hostSize.width - postCodingPanel.extent, 0);
		
		while ((postCodingPanel.hostSize.width - postCodingPanel.host.getX()) > postCodingPanel.mode) {
			postCodingPanel.host.setLocation(postCodingPanel.host.getX() + 15, 0);

			try {
				Thread.sleep(15);
			} catch (Exception ex) {
			}
		}
		
		postCodingPanel.host.setLocation(postCodingPanel.hostSize.width - postCodingPanel.mode, 0);

		postCodingPanel.animating = false;
	}

	SlideInThread2(final DockPanel postCodingPanel) {
		super();
		this.postCodingPanel = postCodingPanel;
	}

}
