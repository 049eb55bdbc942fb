/*
 * Polls a process's standard output and error streams from its own thread, appending whatever
 * bytes are ready to two separate buffers. run sleeps for sleepInterval milliseconds (50 by
 * default) between polls until stopReading clears the running flag and drains both streams once
 * more on the caller's thread. The getters return the text gathered so far, so they are complete
 * only after stopReading.
 */
import java.io.InputStream;

/**
 * Reads output from a <code>Process</code> instance
 * so the GUI can update its output display areas.
 * Errors and normal output are collected separately.
 */
public class ProcessOutputReader extends Thread {
    private Process process;
    private InputStream errorStream;
    private int sleepInterval;
    private InputStream outputStream;
    private StringBuffer errorOutput;
    private StringBuffer output = new StringBuffer();
    private boolean running;


    public String getErrorOutput()
    {
        return errorOutput.toString();
    }


    /**
     * Move available bytes into a StringBuffer.
     */
    private void readAvailable(InputStream in, StringBuffer out) throws Exception
    {
        // Reads only what available() reports, so a poll with nothing ready never blocks; bytes
        // are decoded with the platform default charset.
        if (in.available() > 0) {
            byte[] contents = new byte[in.available()];
            in.read(contents);
            out.append(new String(contents));
        }
    }


    public void setSleepInterval(int value)
    {
        sleepInterval = value;
    }


    public void stopReading()
    {
        // The loop ends after its current sleep and poll; the final reads here pick up bytes
        // written since the last poll.
        running = false;

        try {
            readAvailable(outputStream, output);
            readAvailable(errorStream, errorOutput);
        }
        catch (Exception e) {
            Log.logThrowableWarning(e);
        }
    }


    public ProcessOutputReader(Process process)
    {
        errorOutput = new StringBuffer();
        running = true;
        sleepInterval = 50;
        this.process = process;

        outputStream = process.getInputStream();
        errorStream = process.getErrorStream();
    }


    public int getSleepInterval()
    {
        return sleepInterval;
    }


    public String getOutput()
    {
        return output.toString();
    }


    /**
     * Polls both streams until stopped.
     */
    public void run()
    {
        while (running) {
            try {
                Thread.sleep(sleepInterval);
                readAvailable(outputStream, output);
                readAvailable(errorStream, errorOutput);
            }
            catch (Throwable t) {
                // Failures are logged and polling continues, so a single bad read does not end the
                // thread.
                Log.logThrowableWarning(t);
            }
        }
    }

}
