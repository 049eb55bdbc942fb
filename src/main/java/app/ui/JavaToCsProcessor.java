/*
 * Abstract command base that always reports itself not busy, ignores start and return notices, and
 * tags itself with the "Java to CS" key.
 */
package app.ui;

public abstract class JavaToCsProcessor extends AbstractNotWaitCommand {
  int level;
  public static final String PROCESSOR_KEY = "Java to CS";

  public void returned() {
  }
  public boolean isBusy(){ return false;}
  public abstract void execute();
  public abstract String getTitle();
  public void started(){

  }
  public String getProcessorKey() { return PROCESSOR_KEY;  }


 }
