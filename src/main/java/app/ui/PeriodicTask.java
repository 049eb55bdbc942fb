/*
 * Background loop that, while its running flag is set, sleeps for a delay and then calls
 * newProject on a target controller. The flag and delay start from the general options, the
 * constructor starts the worker at once, and setRunning starts a new thread when the old one has
 * ended.
 */
package app.ui;

/**
 * Task that repeatedly waits for a delay and, while running, calls newProject on its target.
 */
class PeriodicTask implements Runnable
{
    private boolean running = OptionsManager.getInstance().getGeneralOptions().isWrapLines();

    private MainController target;

    private long delay = OptionsManager.getInstance().getGeneralOptions().getTimeoutMillis();

    private Thread worker;

    public void run()
    {
        while (isRunning())
        {
            try
            {
                // The delay is read on each pass, so setDelay takes effect at the next sleep; an
                // interrupted or failed sleep is only logged and the call below still runs.
                Thread.sleep(getDelay());
            }
            catch(Exception e)
            {
                Log.logStackTraceDebug(e);
            }

            try
            {
                // Rechecking after the sleep lets setRunning(false) during a sleep end the loop
                // without one more call.
                if (isRunning() && target != null)
                {
                    target.newProject();
                }
            }
            catch(Exception e)
            {
                Log.logStackTraceDebug(e);
            }

        }
    }

    /**
     * @return long
     */
    public long getDelay()
    {
        return delay;
    }

    public PeriodicTask(MainController target)
    {
        this.target = target;

        worker = new Thread(this);

        setRunning(true);
    }

    /**
     * @return boolean
     */
    public boolean isRunning()
    {
        return running;
    }

    /**
     * @param delay long
     */
    public void setDelay(long delay)
    {
        this.delay = delay;
    }

    /**
     * @param running boolean
     */
    public void setRunning(boolean running)
    {
        this.running = running;

        // A worker still alive just keeps looping, so stopping and restarting within one sleep
        // reuses it.
        if (this.running && !worker.isAlive())
        {
            // A finished thread cannot be started again
            if (worker.getState() == Thread.State.TERMINATED)
            {
                worker = new Thread(this);
            }
            worker.start();
        }
    }
}
