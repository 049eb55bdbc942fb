/*
 * A byte buffer that passes whatever is written straight to Log as a string, emptying itself after
 * each write so nothing piles up.
 */
import java.io.ByteArrayOutputStream;
import java.io.IOException;

class LogOutputStream extends ByteArrayOutputStream {
    public synchronized void write(byte[] buff,int start,int len) {
        super.write(buff,start,len);
        flushToLog();
    }

    public synchronized void write(int b) {
        super.write(b);
        flushToLog();
    }

    private void flushToLog() {
        int size = size();
        if(size > 0) {
            String msg = new String(super.toByteArray());
            // Reset comes before logging, so the buffer is already empty even if logging throws.
            reset();
            Log.logStringMessage(msg);
        }
    }

    public void write(byte[] b) throws IOException {
        super.write(b);
        flushToLog();
    }
}
