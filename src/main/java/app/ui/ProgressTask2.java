/*
 * Non-cancellable task of 100 steps that runs the model import synchronously inside start.
 */
package app.ui;

public class   ProgressTask2 extends AbstractTask
{

  ModelImporter2 runner = null;
  

  public void updateProgress()
  {  
    super.updateProgress();
    
    this.setCurrentStep(getCurrentStep());
  }
  
  /**
   * Marked running first, then the whole import runs on the calling thread, then progress is
   * updated.
   */
  public void start()
  { markRunning();
    runner.importModel();
    this.updateProgress();
  }
  
  public void cancel()
  {}
  
  public ProgressTask2(ModelImporter2 r)
  {
    runner = r;
    setCancelable(false);
    setTotalSteps(100);
  }
}
