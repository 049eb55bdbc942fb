import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Date;

/**
* This class writes an application log file. The default
* application log name is "vp.log". The log
* file is always written in the current
* working directory.
* <p>To see messages and errors redirected to the log file,
* call <code>setToConsole(false)</code> to write messages
* to the log file.
*/
public class Log {
   /**
    * Levels rise with severity. A message is written only when its level is at least the current
    * level.
    */
   private static final int WARNING = 3;
   /**
    * Captured at class load, so setRedirectOutput(true) can restore the original streams.
    */
   private static PrintStream stdOut = System.out;
   private static final int ERROR = 4;
   private static InputStream stdIn = System.in;
   private static boolean redirected = false;
   private static boolean consoleEnabled = true;
   private static final int DEBUG = 1;
   /**
    * Starts at DEBUG, so every level is written until the level is raised.
    */
   private static int level = DEBUG;
   private static PrintStream stdErr = System.err;
   private static long timerStart = -1;
   private static String logFileName = "vp.log";
   private static final int MESSAGE = 2;
   /**
    * Indexed by the level constants, so index 0 is unused. Names are padded to equal width.
    */
   private static final String[] levelNames = {
       "", "DEBUG  ", "MESSAGE", "WARNING", "ERROR  "         
   };
   
   private static void stackTraceDefault() {
      logStackTrace();
   }
   
   /**
    * Takes effect on the next write, since the file is opened for each message.
    */
   public static void setLogFile(String name) {
      logFileName = name;
   }
   
   public static File getLogFile() {
      return new File(logFileName);
   }

   public static void logThrowable(Throwable th) {
      logThrowableAtLevel(th, DEBUG);
   }

   public static void logObjectDebug(Object message) {
      logObjectAtLevel(message, DEBUG);
   }

   public static void logIntDebug(int message) {
      logIntAtLevel(message, DEBUG);
   }

   public static void logCharDebug(char message) {
      logCharAtLevel(message, DEBUG);
   }

   /**
    * Logs the call stack of main at debug level.
    */
   public static void main(String[] args) {
      stackTraceDefault();
   }

   public static void logFloatDebug(float message) {
      logFloatAtLevel(message, DEBUG);
   }

   public static void logDoubleDebug(double message) {
      logDoubleAtLevel(message, DEBUG);
   }

   public static void logIntError(int message) {
      logIntAtLevel(message, ERROR);
   }

   public static void logStringMessage(String message) {
      logStringAtLevel(message, MESSAGE);
   }

   public static void logObjectMessage(Object message) {
      logObjectAtLevel(message, MESSAGE);
   }

   public static void logIntMessage(int message) {
      logIntAtLevel(message, MESSAGE);
   }

   public static void logCharMessage(char message) {
      logCharAtLevel(message, MESSAGE);
   }

   public static void logFloatMessage(float message) {
      logFloatAtLevel(message, MESSAGE);
   }

   public static void logDoubleMessage(double message) {
      logDoubleAtLevel(message, MESSAGE);
   }

   public static void logThrowableError(Throwable th) {
      logThrowableAtLevel(th, ERROR);
   }

   public static void logStringError(String message) {
      logStringAtLevel(message, ERROR);
   }

   public static void logObjectError(Object message) {
      logObjectAtLevel(message, ERROR);
   }

   public static void logCharError(char message) {
      logCharAtLevel(message, ERROR);
   }

   public static void logFloatError(float message) {
      logFloatAtLevel(message, ERROR);
   }

   public static void logDoubleError(double message) {
      logDoubleAtLevel(message, ERROR);
   }

   public static void logThrowableDebug(Throwable th) {
      logThrowableAtLevel(th, DEBUG);
   }

   public static boolean isDebugLevel() {
      return level == DEBUG;
   }

   public static void logObject(Object message) {
      logObjectAtLevel(message, DEBUG);
   }

   public static void logInt(int message) {
      logIntAtLevel(message, DEBUG);
   }

   public static void logChar(char message) {
      logCharAtLevel(message, DEBUG);
   }

   public static void logFloat(float message) {
      logFloatAtLevel(message, DEBUG);
   }

   public static void logDouble(double message) {
      logDoubleAtLevel(message, DEBUG);
   }

   public static InputStream getInputStream() {
      return stdIn;
   }
   
   public static PrintStream getOutputStream() {
      return stdOut;
   }
   
   public static PrintStream getErrorStream() {
      return stdErr;
   }
   
   /**
    * When true, restores the original <code>stdout</code> and
    * <code>stderr</code> streams and sets the level to debug.
    * When false, sends both streams through a log stream and
    * sets the level to message. Also sets console output
    * to the given value.
    * @param term enable(true) or disable(false)
    */
   public static void setRedirectOutput(boolean term) {
      if (term) {
         level = DEBUG;
         redirected = false;
         System.setOut(stdOut);
         System.setErr(stdErr);
      } else {
         level = MESSAGE;
         redirected = true;
         // stdout and stderr share one log stream, so prints and stack traces reach the same sink.
         PrintStream out = new PrintStream(new LogOutputStream());
         System.setOut(out);
         System.setErr(out);
      }
      consoleEnabled = term;
   }
   
   // Dumps the call stack.
   private static void printStackTraceLines(final int ntrace) {
      try {
         StackTraceElement[] traces = new Throwable().getStackTrace();
         StringBuffer buffer = new StringBuffer();
         // An ntrace of 0 or less means the whole stack. A value above the stack depth throws, and
         // nothing is logged.
         int n = ntrace;
         if (ntrace <= 0)
            n = traces.length;
         // Ignore the top 2 stack entries, since they are
         // the current context and associated calling method.
         for (int i = 2; i < n; i++)
            buffer.append(traces[i].toString()).append("\n  ");
         // Written at debug level, so nothing appears once the level is above DEBUG.
         Log.logMessage(buffer.toString());
      } catch (Exception noException) {}
   }
   
   /**
    * Dumps the call stack, assuming output is to the console.
    */
   public static void logStackTrace() {
      printStackTraceLines(-1);
   }
   
   /**
    * Dumps the call stack, assuming output is to the console.
    * @param ntrace the nth most recent entry in the call stack
    */
   public static void logStackTraceDepth(int ntrace) {
      printStackTraceLines(ntrace);
   }
   
   /**
    * Toggles between console or log file output. By default, output
    * is to the console. If output is to the logfile console must
    * be (false);
    * @param isConsole true enables console
    */
   public static void setToConsole(boolean isConsole) {
      consoleEnabled = isConsole;
   }
   
   /**
    * Logs a given message at debug level to the current output sink,
    * which may be either the console or the designated log file.
    * @param message the String of output
    */
   public static void logMessage(String message) {
      logStringAtLevel(message, DEBUG);
   }
   
   
    /**
     * Writes a timestamped string to the current output sink.
     * @param msg string to print
     */
   public static void logStringTimestamped(String msg) {
      // The date goes in front of the message. When output is redirected, logStringAtLevel adds
      // its own level and date prefix as well.
      logMessage("[" + new Date().toString() + "]: " + msg);
   }
   
   /**
     * Writes a timestamped string to the current output sink.
     * @param f float to print
     */
   public static void logFloatTimestamped(float f) {
      logMessage("[" + new Date().toString() + "]: " + f);
   }
   
    /**
     * Writes a timestamped string to the current output sink.
     * @param i the integer to print
     */
   public static void logIntTimestamped(int i) {
      logMessage("[" + new Date().toString() + "]: " + i);
   }
   
   /**
     * Writes a timestamped string to the current output sink.
     * @param c character to print
     */
   public static void logCharTimestamped(char c) {
      logMessage("[" + new Date().toString() + "]: " + c);
   }
   
    /**
     * Writes a timestamped string to the current output sink.
     * @param d double to print
     */
   public static void logDoubleTimestamped(double d) {
      logMessage("[" + new Date().toString() + "]: " + d);
   }
   
   /**
     * Writes a timestamped string to the current output sink.
     * @param obj String representation of the object to print
     */
   public static void logObjectTimestamped(Object obj) {
      logMessage("[" + new Date().toString() + "]: " + obj);
   }
   
   
   /**
    * Writes a string to the current output sink.
    * @param msg string of message
    */
   public static void logStringAtLevel(String msg, int level) {
      // Any exception, such as an unwritable log file, is swallowed and the message is dropped.
      try {
         // The parameter shadows the field, so Log.level is the threshold.
         if (level >= Log.level) {
            String msgOut = "";
            if (redirected)
               msgOut = "[" + levelNames[level] + ", " +
                        new Date().toString() + "]: "
                        + msg + "\n";
            else
               msgOut = msg + "\n";
            if (consoleEnabled)
               System.out.print(msgOut);
            else {
               // Opened in append mode and closed for each message, so no handle stays open
               // between calls.
               FileOutputStream fos = new FileOutputStream(
                     logFileName, true);
               // getBytes uses the platform default charset.
               fos.write(msgOut.getBytes());
               fos.close();
            }
         }
      } catch (Exception e) {}
   }

   /**
    * Writes a string to the current output sink
    * as a warning message.
    * @param msg the String of output
    */
   public static void logStringWarning(String msg) {
      logStringAtLevel(msg, WARNING);
   }
   
   /**
    * Writes an integer value followed by a new line to the
    * current output sink.
    * @param value the int to print
    */
   public static void logIntAtLevel(int value, int level) {
      logStringAtLevel(String.valueOf(value), level);
   }
   
   /**
    * Writes a character followed by a new line to the
    * current output sink.
    * @param value the char to print
    */
   public static void logCharAtLevel(char value, int level) {
      logStringAtLevel(String.valueOf(value), level);
   }
   
   /**
    * Writes a float followed by a new line to the
    * current output sink.
    * @param value the float to print
    */
   public static void logFloatAtLevel(float value, int level) {
      logStringAtLevel(String.valueOf(value), level);
   }
   
   /**
    * Writes a double to the current output sink, followed
    * by a new line.
    * @param value the double to print
    */
   public static void logDoubleAtLevel(double value, int level) {
      logStringAtLevel(String.valueOf(value), level);
   }
   
   /**
    * Writes a character to the current output sink
    * as a warning message.
    * @param value the character to print
    */
   public static void logCharWarning(char value) {
      logCharAtLevel(value, WARNING);
   }
   
   /**
    * Writes a float to the current output sink
    * as a warning message.
    * @param value the float to print
    */
   public static void logFloatWarning(float value) {
      logFloatAtLevel(value, WARNING);
   }
   
   /**
    * Writes a double to the current output sink
    * as a warning message.
    * @param value the double to print
    */
   public static void logDoubleWarning(double value) {
      logDoubleAtLevel(value, WARNING);
   }
   
   /**
    * Writes an integer to the current output sink
    * as a warning message.
    * @param value the integer to print
    */
   public static void logIntWarning(int value) {
      logIntAtLevel(value, WARNING);
   }
   
   /**
    * Writes a message for the given object to the
    * current output sink as a warning message.
    * @param obj the object to print
    */
   public static void logObjectWarning(Object obj) {
      logObjectAtLevel(obj, WARNING);
   }
   
   /**
    * Writes a message for the given object
    * to the current log device.
    * @param obj the object to print
    */
   public static void logObjectAtLevel(Object obj, int level) {
      logStringAtLevel(String.valueOf(obj), level);
   }
   
   /**
    * Writes a string to the current output sink.
    * @param msg string of message
    */
   public static void logLine(String msg) {
      logStringAtLevel(msg, DEBUG);
   }
   
   /**
    * Prints an exception and its stack trace to the
    * current output sink.
    * @param th exception or error
    */
   public static void logThrowableAtLevel(Throwable th, int level) {
      try {
         if (level >= Log.level) {
            if (consoleEnabled) {
               if (redirected) {
                  System.out.print("[" + levelNames[level] + ", " + 
                                   (new Date()).toString() + "]: ");
               }
               // Prints to System.err, which after setRedirectOutput(false) is the log stream.
               th.printStackTrace();
            } else {
               PrintWriter pw = new PrintWriter(
                     new FileOutputStream(logFileName, true));
               if (redirected)
                  pw.print("[" + levelNames[level] + ", " 
                           + new Date().toString() + "]: ");
               // The trace goes to the file, followed by a line break.
               th.printStackTrace(pw);
               pw.print("\n");
               pw.close();
            }
         }
      } catch (Exception e) {}
   }
   
   /**
    * Prints an exception and its stack trace to the
    * current output sink as a warning.
    * @param th exception or error
    */ 
   public static void logThrowableWarning(Throwable th) {
      logThrowableAtLevel(th, WARNING);
   }
   
   /**
    * Elapsed time from the last call to Log.startTimer().
    * @param msg some message to display next to the elapsed time
    */ 
   public static void logElapsed(String msg) {
      // If startTimer was never called, timerStart is -1 and the result is the current time plus
      // one.
      logMessage(msg + ": " + (System.currentTimeMillis() - timerStart));
   }
   
   /**
    * Begins timing, so the next time Log.logElapsed()
    * is called, the time passed will be given.
    */ 
   public static void startTimer() {
      timerStart = System.currentTimeMillis();
   }
   
}
