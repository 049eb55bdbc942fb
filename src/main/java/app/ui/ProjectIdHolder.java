/*
 * Sets a fixed project id string on assignProjectId and clears it to null on execute; getTitle
 * always returns the same fixed string.
 */
package app.ui;

public class ProjectIdHolder extends JavaToCsProcessor {
    private String projectId;

    public ProjectIdHolder() {
    }

    public void assignProjectId() {
        projectId = "projSyFmIdePj";   
    }
    
    public String getTitle() {
    	return "projSyFmIdePj";
    }

    public void execute() {
    	projectId = null;
    }
}
