/*
 * Runs as a background thread that is started by the constructor and polls the ExecuteManager
 * every 100 ms until setRunning(false) is called. For each launcher not in DONE_STATE, it reads
 * whatever bytes are already available on stdout and stderr, tags them "in" or "er", and sends
 * them through writeOutput according to the launcher's level.
 */
package app.ui;

import java.io.InputStream;

public class ProcessOutputReader4 extends Thread
{
    /**
     * LOG_LEVEL and DONE_STATE match no case in writeOutput, so output at those levels is dropped.
     * Launchers in DONE_STATE are not read at all.
     */
    public static final int LOG_LEVEL = 1;
    public static final int STDOUT_LEVEL = 2;
    public static final int INFO_LEVEL = 3;
    public static final int DEBUG_LEVEL = 4;
    public static final int WARN_LEVEL = 5;
    public static final int DONE_STATE = 6;
    private static final String INPUT_TAG = "in";
    private static final String ERROR_TAG = "er";
    /**
     * Checked once per loop pass, so a stop request takes effect after at most one 100 ms sleep.
     */
    private boolean running;
    private ExecuteManager process;
    
    public void setRunning(boolean running)
    {
        this.running = running;
    }
    
    public boolean isRunning()
    {
        return running;
    }
    
    public void run()
    {
        // Any exception, including an interrupt during sleep or an I/O error, silently ends the
        // loop and the thread.
        try
        {
            while(isRunning())
            {
                Thread.sleep(100);
                if(process.count() > 0)
                {
                    JavaProcessLauncher list[] = process.getJavaExecutions();
                    for(int i=0; i < list.length; i++)
                    {
                        JavaProcessLauncher justRunned = list[i];
                        if(justRunned.getLevel() != DONE_STATE)
                        {
                            InputStream sout = justRunned.createProcess().getInputStream();
                            InputStream serr = justRunned.createProcess().getErrorStream();
                            
                            // Sizing the buffer from available() means a stream with no pending
                            // data is skipped instead of blocking the poll loop.
                            if(sout.available() > 0)
                            {
                                byte bytes[] = new byte[sout.available()];
                                sout.read(bytes);
                                // new String(bytes) decodes using the platform default charset.
                                writeOutput(new String(bytes), justRunned.getLevel(), justRunned.getName(), INPUT_TAG);
                            }
                            if(serr.available() > 0)
                            {
                                byte bytes[] = new byte[serr.available()];
                                serr.read(bytes);
                                writeOutput(new String(bytes), justRunned.getLevel(), justRunned.getName(), ERROR_TAG);
                            }
                        }
                    }
                }
            }
        }
        catch(Exception ignored)
        {
            ;
        }
    }
    
    /**
     * For example, prefix "Main", tag "er" and line "x" produce "Main (er):x". DEBUG goes to the
     * warning log, WARN to the error log, STDOUT to System.out and INFO to logLine, while any
     * other level is discarded.
     */
    private void writeOutput(String line, int level, String prefix, String tag)
    {
        String tmp = prefix + " ("+tag+"):" + line;
        
        switch(level)
        {
            case DEBUG_LEVEL: Log.logStringWarning(tmp); break;
            case WARN_LEVEL: Log.logStringError(tmp); break;
            case STDOUT_LEVEL: System.out.println(tmp); break;
            case INFO_LEVEL: Log.logLine(tmp); break;
        }
    }
    
    /**
     * running is set before start() so that the first loop check passes, and the thread begins
     * polling as soon as the object is built.
     */
    public ProcessOutputReader4(ExecuteManager process)
    {
        super();
        this.process = process;
        setRunning(true);
        start();
    }
}
