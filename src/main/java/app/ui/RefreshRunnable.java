package app.ui;

class RefreshRunnable
	implements Runnable
{
	private final CellEditorPanel owner;




	/**
	 * Selects the text of the owner's detail panel whenever this Runnable is executed.
	 */
	public void run() {
		owner.detailPanel.selectText();
	}



	RefreshRunnable(CellEditorPanel owner) {
		this.owner = owner;
	}
}
