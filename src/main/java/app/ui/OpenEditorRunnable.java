package app.ui;

class OpenEditorRunnable extends ProgressRunnable {

	private final OpenEditorTask task;

	public void execute() {
		TaskRunner runner=TaskRunner.getInstance();
		// run and finish bracket the open call on the shared TaskRunner instance. Keep them paired.
		runner.run(this);
		// the global flag stays on only while the elements are applied to the project
		GlobalFlags.setEnabled(true);
		ChangeLogTask changes = new ChangeLogTask(new JavaProjectContext());
		changes.processCodeElements(task.items);
		changes.commitAll();
		GlobalFlags.setEnabled(false);
		TaskRunner.getInstance().finish();
	}

	OpenEditorRunnable(OpenEditorTask task, String name, int index) {
		super(name, index);
		this.task = task;
	}
}
