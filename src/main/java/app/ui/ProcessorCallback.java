package app.ui;

public interface ProcessorCallback {
  /**
   * Callbacks started, returned, onTimeOut and onFailed, plus getCommandType, getProcessorKey and
   * getCommandId for identifying data.
   */
  public char getCommandType();
  public void returned();
  public void onTimeOut();
  public void onFailed();
  public void started();
  public String getProcessorKey();
  public String getCommandId();
}
