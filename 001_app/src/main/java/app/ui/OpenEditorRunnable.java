package app.ui;

class OpenEditorRunnable extends ProgressRunnable {

	private final OpenEditorTask task;

	public void execute() {
		TaskRunner runner=TaskRunner.getInstance();
		// begin and end bracket the open call on the shared TaskRunner instance. Keep them paired.
		runner.begin(this);
		// the global flag stays on only while the elements are opened
		GlobalFlags.setEnabled(true);
		task.editor.controller.open(task.elements);
		GlobalFlags.setEnabled(false);
		TaskRunner.getInstance().end();
	}

	OpenEditorRunnable(OpenEditorTask task, String name, int index) {
		super(name, index);
		this.task = task;
	}
}
