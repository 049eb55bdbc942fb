package app.ui;

import java.io.InputStream;

/**
 * Implements the reading of process output poller.  The normal text
 * and the error text are read and stored in buffers. 
 *
 */
public class ProcessOutputReader5 extends Thread{

  private Process process;
  private InputStream outputStream;
  private InputStream errorStream;
  private StringBuffer outputText = new StringBuffer();
  private StringBuffer errorText = new StringBuffer();
  
  private boolean running = true;
  /**
   * Sleep time between polls, in milliseconds.
   */
  private int pollInterval = 50;
  
  /** 
   * This method returns the error text in the java process.
   *
   * @return String
   */
  public String getErrorText(){
    return errorText.toString();
  }
  
  /** 
   * Reads available data from the specified stream into the specified
   * StringBuffer.
   *
   * @param is InputStream
   * @param sb StringBuffer
   * @throws Exception
   */
  private void readAvailable(InputStream is, StringBuffer sb) throws Exception{
    // Reads only what is already available, so a poll never blocks on an idle stream. Bytes are
    // decoded with the platform default charset.
    if (is.available() > 0){
      byte[] buf = new byte[is.available()];
      is.read(buf);
      sb.append(new String(buf));
    }
  }
  
  /**
   * Sets the sleep interval before attempting another poll.
   */
  public void setPollInterval(int val){
    pollInterval = val;
  }
  
  /**
   * Stops the poller and reads what is still available.
   */
  public void stopPolling(){
    // A final drain after stopping picks up output written since the last poll.
    running = false;
    try{
      readAvailable(outputStream, outputText);
      readAvailable(errorStream, errorText);
    }catch (Exception e) {
		Log.logThrowableWarning(e);
	}
  }
  
  /**
   * Constructs a new ProcessOutputReader.
   * @param aProcess Process to read from
   */
  public ProcessOutputReader5(Process aProcess){
    process = aProcess;
    outputStream = process.getInputStream();
    errorStream = process.getErrorStream();
  }
  
  /**
   * Returns the current poll interval in milliseconds.
   */
  public int getPollInterval(){
    return pollInterval;
  }
  
  /**
   * Returns the currently read output text.
   */
  public String getOutputText(){
    return outputText.toString();
  }
  
  /**
   * Continuously polls the process input and error streams for
   * text.  If text is available, it is extracted.
   */
  public void run(){
    while(running){
      try{
        // Each pass sleeps before reading, so the first read comes one interval after start.
        // Errors, including interruption, are logged and polling goes on while running is true.
        sleep(pollInterval);
        readAvailable(outputStream, outputText);
        readAvailable(errorStream, errorText);
      }catch (Throwable e) {
		Log.logThrowableWarning(e);
	}
    }
  }
}
