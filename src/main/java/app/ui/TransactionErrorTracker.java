/*
 * Keeps the last error of the transaction currently running. beginTransaction makes a transaction
 * current and clears the error. recordError and reportError then store a throwable only if it was
 * raised for that same transaction and is not a WriteLockException, InterruptedException or
 * InterruptedIOException. All state changes after construction are synchronized on the tracker.
 */
package app.ui;

import com.adobe.pe.notify.Transaction;
import com.adobe.pe.notify.TransactionExecutionContext;
import com.adobe.pe.notify.WriteLockException;

import java.io.InterruptedIOException;

public class TransactionErrorTracker implements TransactionExecutionContext {
    private Throwable error;
    private Transaction currentTransaction = null;

    TransactionErrorTracker() {
        error = null;
    }

    synchronized void clearState() throws Exception {
    }

    public synchronized void abortTransaction(Transaction t) {
    }

    public void endTransaction(Transaction t) {

    }

    public synchronized void recordError(Transaction t, Throwable error) {
        if (!(error instanceof WriteLockException)
                && !(error instanceof InterruptedException)
                && !(error instanceof InterruptedIOException)) {
            // Compared by identity. Before the first beginTransaction the current transaction is
            // null, so only errors passed with a null transaction are kept.
            if (currentTransaction == t) {
                this.error = error;
            }
        }
    }

    public synchronized void beginTransaction(Transaction transaction) {
        currentTransaction = transaction;
        error = null;
    }

    // Remembers the error of the current transaction unless it is a lock or interruption error.
    public synchronized void reportError(Transaction transaction,
            Throwable throwable, boolean log) {

        // With log true the error is ignored entirely, whatever its type.
        if (log) {
            return;
        }
        if (!(throwable instanceof WriteLockException)) {
            if (!(throwable instanceof InterruptedException)) {
                if ((!(throwable instanceof InterruptedIOException))) {
                    if (currentTransaction == transaction) {
                        this.error = throwable;
                    }

                }
            }
        }
        return;
    }
    
}
