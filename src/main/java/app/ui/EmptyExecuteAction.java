/*
 * A ModelAction whose execute ignores its data. It can be constructed with or without a context.
 */
package app.ui;

public class EmptyExecuteAction extends ModelAction {

    /**
     * Does nothing with the data.
     */
    public void execute(Object data) {
        
    }
    
    public EmptyExecuteAction(ElementActionContext context) {
        super(context);
    }

    public EmptyExecuteAction() {
    }
}
