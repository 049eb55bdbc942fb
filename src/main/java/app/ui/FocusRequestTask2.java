/*
 * Runnable that moves keyboard focus to the stereotype editor's combo.
 */
package app.ui;

class FocusRequestTask2 implements Runnable
{
	private final StereotypeEditor owner;
	public void run()
	{
		owner.combo.requestFocus();
	}
	FocusRequestTask2(StereotypeEditor owner)
	{
		this.owner = owner;
	}
}
