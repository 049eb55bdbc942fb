/*
 * Runs a model synchronization as a task that reports progress. initialize must come first: it
 * stores the change recorder, project and model, then sets the progress maximum to one plus the
 * element count of the project's root package. synchronize then runs syncModel on the root package
 * and repository, and passes both, with the realtime flag, the recorder and this task, to the
 * updater, reporting progress after each step.
 */
package app.ui;

public class ModelLoadTask extends SynchronizingTask
{

    private Object model;
    private DiagramModelSynchronizer project;
    private ChangeRecorder options;

    protected void synchronize()
    {
        DefaultRootModel rootPackage = project.getRootPackage();
        DataTypeRepository modelRepository = project.getModelRepository();
        boolean isRealtimeSyncEnabled = project.isRealtimeSyncEnabled();
        ModelUpdater2 updater = ModelUpdater2.getInstance();
        onNameChanged("Preparing...");
        ModelUpdater2.syncModel(rootPackage, modelRepository);
        onValueChanged(1);
        updater.update(rootPackage, modelRepository, isRealtimeSyncEnabled, options, this);
        onValueChanged(1);
    }

    private void initProgress()
    {
        DefaultRootModel rootPackage = project.getRootPackage();
        int i = 1;
        i += countTreeElements(rootPackage);
        setMaximum(i);
    }

    public void initialize(Object model, ChangeRecorder options, DiagramModelSynchronizer project)
    {
        this.options = options;
        this.project = project;
        this.model = model;
        initProgress();
    }
}
