/*
 * Reads lines from standard input in a loop and passes each to a dispatcher, dropping a line
 * identical to the one just before it. start sets the running flag and then starts a thread
 * created in the constructor at priority 3, so a reader can be started only once. stop clears the
 * flag, and the loop exits after its current blocking read returns.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Reads command lines from the console and hands them to a dispatcher.
 */
public class ConsoleReader {
    private String lastLine;
    private CommandResponseDispatcher handler;
    private boolean running;
    private Thread readerThread;

    public ConsoleReader(CommandResponseDispatcher aHandler) {
        super();
        handler = aHandler;

        readerThread = new BackgroundTaskThread(this);
        readerThread.setPriority(3);
    }

    protected void stop() {
        running = false;
    }

    public void readInput() {
        InputStreamReader reader = new InputStreamReader(System.in);
        BufferedReader bufIn = new BufferedReader(reader);

        long lastTime = 0;

        while (running) {
            long last = System.currentTimeMillis() - lastTime;

            try {
                // Wait, until users type and return a string.
                String line = bufIn.readLine();
                lastTime = System.currentTimeMillis();

                // readLine gives null at end of stream; the loop then sleeps 1 ms and retries, so
                // after input closes it keeps polling until stop is called.
                if (line == null) {
                    try {
                        Thread.sleep(1);
                    } catch (Exception ignoreError) {
                        // ignore
                    }

                    continue;
                }

                // Only back-to-back repeats are dropped: input "a, a, b, a" dispatches a, b, a.
                // lastLine starts null, so the first line is always dispatched.
                if (line.equals(lastLine)) {
                    // Skip a message repeated right after itself
                    CommandBridge.log("same Msg : " + line);

                    continue;
                }

                lastLine = line;
                handler.onMessage(line);
            } catch (Exception e) {
                // Exceptions from reading or from the dispatcher are logged and the loop keeps
                // going.
                CommandBridge.logException(e);
            }
        }
    }

    protected void start() {
        running = true;
        readerThread.start();
    }
}
