/*
 * start calls notifyStopped, raises the maximum from 0 to 100 with a 100 ms sleep per step, then
 * calls notifyResumed; cancel does nothing.
 */
package app.ui;

class  ProgressTask extends ProgressTask4 {
    public void start() {
        notifyStopped();
        for (int i = 0; i <= 100; i++) {
            setMaximum(i);
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }
        notifyResumed();
    }

    public void cancel() {
    }
}
