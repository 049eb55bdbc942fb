/*
 * Thread that, when run, resizes its owner's owner component to that component's current width and
 * height.
 */
package app.ui;

class RefreshThread extends Thread {

	private final ResizeListener10 owner;

	public void run() {
		owner.owner.resize(owner.owner.getWidth(), owner.owner.getHeight());
	}

	RefreshThread(ResizeListener10 this_) {
		owner = this_;
	}
}
