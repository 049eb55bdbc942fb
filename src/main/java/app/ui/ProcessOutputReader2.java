/*
 * Background thread that reads a process's standard output line by line and passes each line to
 * the handler, pausing 10 ms after each one. The thread ends normally at end of stream. Any
 * exception, including an interrupt during the pause, is logged and then exits the whole JVM with
 * status 0.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.InputStreamReader;

class ProcessOutputReader2 extends Thread {
    private final DocStreamHandler handler;
    boolean running;

    public void requestStop() {
        this.running = false;
    }

    ProcessOutputReader2(DocStreamHandler docStreamHandler) {
        this.handler = docStreamHandler;
        this.running = true;
    }

    public void run() {
        try {
            // The process is fetched from the handler when the thread starts running, not when it
            // is constructed.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(this.handler.self.getProcess().getInputStream()));
            String str = "";
            while (true) {
                String readLine = bufferedReader.readLine();
                str = readLine;
                // readLine returns null only at end of stream, which ends the thread.
                if (readLine != null) {
                    this.handler.processLine(str);
                    sleep(10);
                } else {
                    return;
                }
            }
        } catch (Exception e) {
            Log.logThrowableWarning(e);
            System.exit(0);
        }
    }
}
