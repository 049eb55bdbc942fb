package app.ui;

public class ExecuteAction extends ModelAction {

    /**
     * Does nothing with the data.
     */
    public void execute(Object data) {
        
    }
    
    public ExecuteAction(ModelContext context) {
        super(context);
    }

    public ExecuteAction() {
    }
}
