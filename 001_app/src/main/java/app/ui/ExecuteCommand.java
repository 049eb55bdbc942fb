package app.ui;

public class ExecuteCommand extends CommandBase{

  public void execute(){
  
    CommandContext ec = getExecutionContext();
    
    // The listener is read before stop and reset, and must be a ResultCollector.
    ResultListener tl = (ResultCollector) ec.getListener();
    ec.stop();
    ec.reset();

    getTarget().update();
    getView().setHighlight(null);

    tl.accept(getResult());
    setSource(null);
    setTarget(null);
  }
}
