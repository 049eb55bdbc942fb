package app.ui;

class RefreshRunnable
	implements Runnable
{
	private final CellEditorPanel owner;




	/**
	 * Refreshes the owner's detail panel whenever this Runnable is executed.
	 */
	public void run() {
		owner.detailPanel.refresh();
	}



	RefreshRunnable(CellEditorPanel owner) {
		this.owner = owner;
	}
}
