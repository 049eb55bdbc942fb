package app.ui;

public interface ProcessorCallback {
  /**
   * Callbacks started, returned, finished and aborted, plus getCode, getProcessorKey and
   * getMessage for identifying data.
   */
  public char getCode();
  public void returned();
  public void finished();
  public void aborted();
  public void started();
  public String getProcessorKey();
  public String getMessage();
}
