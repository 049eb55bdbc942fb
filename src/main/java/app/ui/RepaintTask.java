/*
 * Runnable that refreshes the scroll state of the owner's palette when that palette is a scrolling
 * toolbar; other palettes are ignored.
 */
package app.ui;

class RepaintTask implements Runnable {

	public void run() {
		if (owner.getPalette() instanceof ScrollingToolBar) {
			ScrollingToolBar scroller = (ScrollingToolBar) owner.getPalette();
			scroller.refreshScrollState();
		}
	}

	RepaintTask(EditorPanel3 owner) {
		this.owner = owner;
	}

	private final EditorPanel3 owner;

}
