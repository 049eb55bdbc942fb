package app.ui;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Date;

/**
 * Log provides a simple logging API that supports various logging
 * priorities.  Each message has an associated log level which must be
 * greater than or equal to the threshold level to be written.
 */
public class Log 
{
    /** The debug level. */
    private static final int LEVEL_DEBUG     = 1;
    
    /** The message level. */
    private static final int LEVEL_MESSAGE   = 2;
    
    /** The warning level. */
    private static final int LEVEL_WARNING   = 3;
    
    /** The error level. */
    private static final int LEVEL_ERROR     = 4;
    
    /**
     * This flag is used to indicate whether the standard output
     * stream is being used for messages.  The default is <code>true</code>.
     */
    private static boolean consoleOutput = true;
    
    /** The name of the log file */
    private static String logFileName = "vp.log";
    
    /** The minumum level for accepting a message */
    private static int threshold = LEVEL_DEBUG;
    
    /** True if the level should be prepended along with a time stamp */
    private static boolean timestamped = false;
    
    /** The level labels. */
    private static final String[] levelLabels = new String[] {
        "",
        "DEBUG  ",
        "MESSAGE",
        "WARNING",
        "ERROR  ",
    };

    /**  A reference to System.out to enable us to restore the default stdout */
    private static PrintStream stdOut = System.out;
    
    /**  A reference to System.err to enable us to restore the default stderr */
    private static PrintStream stdErr = System.err;
    
    /**  A reference to System.in to enable us to restore the default stdin */
    private static InputStream stdIn  = System.in;
    
    /** The time to use for timings, etc */
    private static long startTime = -1;
    

    public static void main(String[] args) 
    {
      // Running the class directly prints the current call stack through dumpStack.
      logStackTraceNow();  
    }
    
    /**
     * Test whether the debug level is enabled.  This method can
     * be used to guard expensive computations of log messages.
     */
    public static boolean isDebugEnabled()
    {
        // True only at the lowest threshold; setRedirectOutput(false) raises it to LEVEL_MESSAGE,
        // which turns this off.
        return threshold == LEVEL_DEBUG;
    }
    /**
     * Redirects the output using PrintStreams.
     * @param val TRUE to direct output to the default (console), FALSE to redirect System.out and System.err to a LogOutputStream and log to the current log file.
     */
    public static void setRedirectOutput(boolean val)
    {
        if(val)
        {
            // Console mode logs every level without prefixes and restores the streams captured
            // when the class loaded.
            threshold = LEVEL_DEBUG;
            timestamped = false;
            System.setOut(stdOut);
            System.setErr(stdErr);
        }
        else
        {
            // File mode drops debug messages and prefixes each entry with its level and date.
            threshold = LEVEL_MESSAGE;
            timestamped = true;
            // Standard output and standard error both go through one LogOutputStream, so other
            // code's prints take the same path.
            PrintStream stream = new PrintStream(new LogOutputStream());
            System.setOut(stream);
            System.setErr(stream);
        }
        // This also makes logStringAtLevel and logThrowableAtLevel choose between System.out and
        // the log file.
        consoleOutput = val;
    }
    
    /**
     * Sets the filename used for any I/O.
     * @param name the filename to use
     */
    public static void setLogFileName(String name)
    {
        // Takes effect on the next write, because each file write reopens the file by this name.
        logFileName = name;
    }
    
    /** Returns a log file reference based on the current file name. */
    public static File getLogFile()
    {
        // Builds a new File from the current name on each call; nothing is opened or created.
        return new File(logFileName);
    }
    
    /** Returns the original standard in stream. */
    public static InputStream getStdIn()
    {
        return stdIn;
    }
    
    /** Returns the original standard out stream. */
    public static PrintStream getStdOut()
    {
        return stdOut;
    }  
    
    /** Returns the original standard error stream. */
    public static PrintStream getStdErr()
    {
        return stdErr;
    }
    
    /**
     * Toggles whether we use the standard output stream or the log file.
     * @param val FALSE to use file-logging, otherwise the standard output stream.
     */
    public static void setConsoleOutput(boolean val)
    {
        // Changes only where messages go; threshold and timestamps keep what setRedirectOutput
        // set.
        consoleOutput = val;
    }
    
    /**
     * A convenience method for logging objects as strings.
     * We defer to logStringAtLevel to do the actual work.
     * @param obj the object to log
     * @param level the level to log
     */
    public static void logObjectAtLevel(Object obj, int level)
    {
        logStringAtLevel(String.valueOf(obj), level);
    }
    
    /**
     * A convenience method for logging ints as strings.
     * We defer to logStringAtLevel to do the actual work.
     * @param val the val to log
     * @param level the level to log
     */
    public static void logIntAtLevel(int val, int level) 
    {
        logStringAtLevel(String.valueOf(val), level);
    }
    
    /**
     * A convenience method for logging floats as strings.
     * We defer to logStringAtLevel to do the actual work.
     * @param val the val to log
     * @param level the level to log
     */
    public static void logFloatAtLevel(float val, int level) 
    {
        logStringAtLevel(String.valueOf(val), level);
    }
    
    /**
     * A convenience method for logging doubles as strings.
     * We defer to logStringAtLevel to do the actual work.
     * @param val the val to log
     * @param level the level to log
     */
    public static void logDoubleAtLevel(double val, int level) 
    {
        logStringAtLevel(String.valueOf(val), level);
    }
    
    /**
     * A convenience method for logging chars as strings.
     * We defer to logStringAtLevel to do the actual work.
     * @param val the char to log
     * @param level the level to log
     */
    public static void logCharAtLevel(char val, int level) 
    {
        logStringAtLevel(String.valueOf(val), level);
    }
    
    /**
    *  Logs a default message.
    */
    public static void logString(String msg) 
    {
        logStringAtLevel(msg,LEVEL_DEBUG);
    }

    /**
     * Log the default message.
     * @param chr the character to log
     */
    public static void logChar(char chr) 
    {
        logCharAtLevel(chr,LEVEL_DEBUG);
    }
    
    /**
     * Log the default message.
     * @param val the int val to log
     */
    public static void logInt(int val) 
    {
        logIntAtLevel(val,LEVEL_DEBUG);
    }

    /**
     * Log the default message.
     * @param val the float val to log
     */
    public static void logFloat(float val) 
    {
        logFloatAtLevel(val,LEVEL_DEBUG);
    }

     /**
     * Log the default message.
     * @param val the double val to log
     */
    public static void logDouble(double val) 
    {
        logDoubleAtLevel(val,LEVEL_DEBUG);
    }

    /**
     * Log the default message.
     * @param obj the object to log
     */
    public static void logObject(Object obj) 
    {
        logObjectAtLevel(obj,LEVEL_DEBUG);
    }
    
     /**
     * Log a warning message.
     * @param msg the message to log
     */
    public static void logStringWarning(String msg) 
    {
        logStringAtLevel(msg,LEVEL_WARNING);
    }

    /**
     * Log a warning console message.
     * @param chr the character to log
     */
    public static void logCharWarning(char chr) 
    {
        logCharAtLevel(chr,LEVEL_WARNING);
    }
    
    /**
     * Log a warning message.
     * @param val the val to log
     */
    public static void logIntWarning(int val) 
    {
        logIntAtLevel(val,LEVEL_WARNING);
    }

    /**
     * Log a warning message.
     * @param val the float val to log
     */
    public static void logFloatWarning(float val) 
    {
        logFloatAtLevel(val,LEVEL_WARNING);
    }

     /**
     * Log a warning message.
     * @param val the double val to log
     */
    public static void logDoubleWarning(double val) 
    {
        logDoubleAtLevel(val,LEVEL_WARNING);
    }

    /**
     * Log a warning message.
     * @param obj the object to log
     */
    public static void logObjectWarning(Object obj) 
    {
        logObjectAtLevel(obj,LEVEL_WARNING);
    }
    
     /**
     * Log an error message.
     * @param msg the message to log
     */
    public static void logStringError(String msg) 
    {
        logStringAtLevel(msg,LEVEL_ERROR);
    }

    /**
     * Log a character at error level.
     * @param chr the character to log
     */
    public static void logCharError(char chr) 
    {
        logCharAtLevel(chr,LEVEL_ERROR);
    }

     /**
     * Log an error message.
     * @param val the val to log
     */
    public static void logIntError(int val) 
    {
        logIntAtLevel(val,LEVEL_ERROR);
    }
    
    /**
     * Log an error message.
     * @param val the float val to log
     */
    public static void logFloatError(float val) 
    {
        logFloatAtLevel(val,LEVEL_ERROR);
    }
    
     /**
     * Log an error message.
     * @param val the double val to log
     */
    public static void logDoubleError(double val) 
    {
        logDoubleAtLevel(val,LEVEL_ERROR);
    }

    /**
     * Log an error message.
     * @param obj the object to log
     */
    public static void logObjectError(Object obj) 
    {
        logObjectAtLevel(obj,LEVEL_ERROR);
    }

    /**
     * Log the default message.
     * @param val the val to log
     */
    public static void logIntDebug(int val) 
    {
        logIntAtLevel(val,LEVEL_DEBUG);
    }

    /**
     * Log a debug message.
     * @param chr the character to log
     */
    public static void logCharDebug(char chr) 
    {
        logCharAtLevel(chr,LEVEL_DEBUG);
    }

     /**
     * Log the default message.
     * @param val the float val to log
     */
    public static void logFloatDebug(float val) 
    {
        logFloatAtLevel(val,LEVEL_DEBUG);
    }

    /**
     * Log the default message.
     * @param val the double val to log
     */
    public static void logDoubleDebug(double val) 
    {
        logDoubleAtLevel(val,LEVEL_DEBUG);
    }

    /**
     * Log an object as a Debug message.
     * @param obj the Object to log
     */
    public static void logObjectAsDebug(Object obj) 
    {
        logObjectAtLevel(obj,LEVEL_DEBUG);
    }

     /**
     * Log the message.
     * @param msg the message to log
     */
    public static void logStringMessage(String msg) 
    {
        logStringAtLevel(msg,LEVEL_MESSAGE);
    }
    
    /**
     * Log a String message as a single line.
     */
    public static void logLine(String msg) 
    {
        logStringAtLevel(msg,LEVEL_DEBUG);
    }

    /**
     * Log a character as a message.
     * @param chr the character to log
     */
    public static void logCharMessage(char chr) 
    {
        logCharAtLevel(chr,LEVEL_MESSAGE);
    }

    /**
     * Log an int val as a message.
     * @param val the int val to log
     */
    public static void logIntMessage(int val) 
    {
        logIntAtLevel(val,LEVEL_MESSAGE);
    }

    /**
     * Log a float val as a message.
     * @param val the float val to log
     */
    public static void logFloatMessage(float val) 
    {
        logFloatAtLevel(val,LEVEL_MESSAGE);
    }

    /**
     * Log a double as a message.
     * @param val the the double val to log
     */
    public static void logDoubleMessage(double val) 
    {
        logDoubleAtLevel(val,LEVEL_MESSAGE);
    }

    /**
     * Log an object as a message.
     * @param obj the object to log
     */
    public static void logObjectMessage(Object obj) 
    {
        logObjectAtLevel(obj,LEVEL_MESSAGE);
    }

    /** Logs the given message followed by the milliseconds elapsed since startTimer(). */
    public static void logElapsedTime(String msg)
    {
        // Until startTimer has run, startTime is -1, so the number is the current epoch time plus
        // one, not an interval. After startTimer, a call 250 ms later with "load" logs "load:
        // 250".
        String topLine = msg + ": " +  (System.currentTimeMillis()-startTime);
        logLine(topLine);
    }
    
    /** Records the current time as the start for logElapsedTime. */
    public static void startTimer()
    {
        startTime = System.currentTimeMillis();
    }
    
    /**
     * Log and render the string.
     * @param msg the string message to log
     * @param level the level for this message
     */
    public static void logStringAtLevel(String msg, int level) 
    {
        // Every failure while logging is caught here, so logging never throws into the caller.
        try 
        {
            // if the given log level is below threshold, this if never executes
            if (level >= threshold) 
            {
                String output;
                // levelLabels is indexed by level, so level must be 1 to 4. Labels are padded to
                // seven characters so prefixes line up, as in "[WARNING, <date>]: msg".
                if(timestamped)
                    output = "[" + levelLabels[level] + ", " + new Date().toString() + "]: " + msg + "\n";
                else
                    output = msg + "\n";
                
                if (consoleOutput)
                {
                    // After setRedirectOutput(false), System.out is the LogOutputStream stream,
                    // not the console.
                    System.out.print(output);
                }
                else 
                {
                    // Opened in append mode and closed for each message, so entries accumulate
                    // across runs.
                    FileOutputStream out = new FileOutputStream(logFileName, true);
                    // Converted with the platform default charset.
                    byte[] logEntryData = output.getBytes();
                    out.write(logEntryData);
                    out.close();
                }
            }
        } catch (Exception e) {/* error during log */}
    }
    
    /** Logs a standard timestamped message. */
    public static void logTimestampedMessage(String s)
    {
        // Goes through logLine at debug level and adds only the date; when timestamped is on,
        // logStringAtLevel puts its own level and date prefix in front of this one.
        String line = "[" + new Date().toString() + "]: " + s;
        logLine(line);
    }
    
    /** Logs a timestamped integer. */
    public static void logTimestampedInt(int i)
    {
        String line = "[" + new Date().toString() + "]: " + i;
        logLine(line);
    }
    
    /** Logs a timestamped float. */
    public static void logTimestampedFloat(float f)
    {
        String line = "[" + new Date().toString() + "]: " + f;
        logLine(line);
    }
    
    /** Logs a timestamped double. */
    public static void logTimestampedDouble(double d)
    {
        String line = "[" + new Date().toString() + "]: " + d;
        logLine(line);
    }
    
    /** Logs a timestamped object. */
    public static void logTimestampedObject(Object o)
    {
        String line = "[" + new Date().toString() + "]: " + o;
        logLine(line);
    }
    
    /** Logs a timestamped char. */
    public static void logTimestampedChar(char c)
    {
        String line = "[" + new Date().toString() + "]: " + c;
        logLine(line);
    }
    
    /**
     * Writes the stack trace of the throwable to the console or the log file.
     */
    public static void logThrowableAtLevel(Throwable throwable, int level) 
    {
        // Uses the same threshold and destination rules as logStringAtLevel.
        try
        {
            // if the given log level is below threshold, this if never executes
            if (level >= threshold) 
            {
                if (consoleOutput)
                {
                    if(timestamped)
                        System.out.print("["+levelLabels[level]+", "+new Date().toString()+"]: ");
                    // printStackTrace writes to System.err, while the prefix above goes to
                    // System.out, so the two can reach different streams.
                    throwable.printStackTrace();
                }
                else 
                {
                    PrintWriter out = new PrintWriter(new FileOutputStream(logFileName, true));
                    if(timestamped)
                        out.print("["+levelLabels[level]+", "+new Date().toString()+"]: ");
                    throwable.printStackTrace(out);
                    // A newline after the trace separates it from the next entry.
                    out.print("\n");
                    out.close();
                }
            }
        } catch (Exception e) { /* error during log */}
    }
    
    /** Logs the current call stack, limited to the given depth. */    
    public static void logStackTraceDepth(int depth) 
    {
        // depth counts frames from the top of the captured stack, including the two skipped
        // logging frames; zero or less prints the whole stack.
        dumpStack(depth);
    }

    public static void logStackTrace() 
    {
        dumpStack(-1);
    }
    
    private static void logStackTraceNow()
    {
        logStackTrace();
    }

    private static void dumpStack(int maxSize)         
    {
        try 
        {
            // The Throwable is created inside dumpStack, so frame 0 is dumpStack and frame 1 its
            // caller; the loop starts at 2 to skip both. With depth 5, frames 2, 3 and 4 are
            // printed.
            StackTraceElement[] elems = new Throwable().getStackTrace();
            StringBuffer strBuf = new StringBuffer();
            int limit = maxSize;
            if (limit <= 0)
                limit = elems.length;
            for (int i = 2; i < limit; i++)
                strBuf.append(elems[i].toString() + "\n  ");
            Log.logLine(strBuf.toString());
        } 
        catch(Exception e) 
		{

        }
    } 
    
    /**Logs a throwable at the default (debug) level.*/
	public static void logThrowable(Throwable throwable) 
	{
		logThrowableAtLevel(throwable, LEVEL_DEBUG);
	}
    
    /**Logs a throwable at the warning level.*/
	public static void logThrowableWarning(Throwable throwable) 
	{
		logThrowableAtLevel(throwable, LEVEL_WARNING);
	}
	
	/**Logs a throwable at the error level.*/
	public static void logThrowableError(Throwable throwable) 
	{
		logThrowableAtLevel(throwable, LEVEL_ERROR);
	}
	
    /**Logs a throwable at the default (debug) level.*/
	public static void logStackTraceDebug(Throwable throwable) 
	{
		logThrowableAtLevel(throwable, LEVEL_DEBUG);
	}

	/** Other names callers use for the methods above. */
	public static void debug(String msg) { logStringAtLevel(msg, LEVEL_DEBUG); }
	public static void debug(Throwable throwable) { logThrowableAtLevel(throwable, LEVEL_DEBUG); }
	public static void logStringDebug(String msg) { logStringAtLevel(msg, LEVEL_DEBUG); }
	public static void log(String msg) { logStringAtLevel(msg, LEVEL_DEBUG); }
	public static void info(String msg) { logStringAtLevel(msg, LEVEL_MESSAGE); }
	public static void warn(String msg) { logStringAtLevel(msg, LEVEL_WARNING); }
	public static void warning(String msg) { logStringAtLevel(msg, LEVEL_WARNING); }
	public static void logWarning(String msg) { logStringAtLevel(msg, LEVEL_WARNING); }
	public static void warn(Throwable throwable) { logThrowableAtLevel(throwable, LEVEL_WARNING); }
	public static void error(String msg) { logStringAtLevel(msg, LEVEL_ERROR); }
	public static void error(Throwable throwable) { logThrowableAtLevel(throwable, LEVEL_ERROR); }
	public static void fatal(Throwable throwable) { logThrowableAtLevel(throwable, LEVEL_ERROR); }
	public static void logError(Throwable throwable) { logThrowableAtLevel(throwable, LEVEL_ERROR); }
	public static void logException(Throwable throwable) { logThrowableAtLevel(throwable, LEVEL_ERROR); }
	public static void reportException(Throwable throwable) { logThrowableAtLevel(throwable, LEVEL_ERROR); }
	public static void traceException(Throwable throwable) { logThrowableAtLevel(throwable, LEVEL_DEBUG); }
	public static void printStack() { logStackTrace(); }
	/** Each message is written and its file closed at once, so there is nothing left to flush. */
	public static void flush() { }
}
