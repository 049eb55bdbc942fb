/*
 * Named thread whose run only calls readInput on its ConsoleReader, so the thread ends when
 * readInput returns.
 */
package app.ui;

/**
 * The thread that reads the console for a ConsoleReader.
 */
class BackgroundTaskThread extends Thread {
    private final ConsoleReader reader;

    BackgroundTaskThread(ConsoleReader reader) {
        super("ConsoleReader");
        this.reader = reader;
    }

    public void run() {
        this.reader.readInput();
    }
}
