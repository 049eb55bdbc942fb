/*
 * Builds one DataTypeRepository over a new Project2 when constructed. getModel returns that same
 * instance on every call and logs its size each time.
 */
package app.ui;

public class RepositoryProvider implements ModelProvider2 {

    private Project2 repositoryModel = new Project2();

    private DataTypeRepository repository = new DataTypeRepository(repositoryModel);

    public RepositoryProvider() {
        initialize();
    }

    public void initialize() {
    }

    public DataTypeRepository getModel() {
        Log.logLine("getting repository: " + repository.size());
        return repository;
    }
}
