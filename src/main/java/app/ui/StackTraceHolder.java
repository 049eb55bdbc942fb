/*
 * Log entry that carries a Throwable and turns its stack trace into text on request.
 */
package app.ui;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;

public class StackTraceHolder extends LogEntry
{
  private Throwable throwable;

  public Throwable getThrowable()
  {
    return throwable;
  }

  public void setThrowable( Throwable aThrowable )
  {
    throwable = aThrowable;
  }

  /**
   * Prints the trace into a StringWriter and returns the text, or returns null when no throwable
   * is set. The text is read before the writers are closed, and a failure while closing is only
   * logged.
   */
  public String getStackTraceText()
  {
    String result = null;
    Throwable t = getThrowable();
    if( t != null )
    {
      StringWriter sw = new StringWriter( 80 );
      PrintWriter pw = new PrintWriter( sw );
      t.printStackTrace( pw );
      result = sw.getBuffer().toString();
      pw.close();
      try
      {
        sw.close();
      }
      catch( java.io.IOException e )
      {
        Log.logThrowableError( e );
      }
    }
    return result;
  }

  public StackTraceHolder( Throwable t )
  {
    setThrowable( t );
  }
}
