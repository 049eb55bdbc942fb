package app.ui;

/**
 * Temoin d'un processus execute.
 *
 */
class ProcessWaiter extends Thread {
    /**
     * Le process en cours d'execution.
     */
    private Process process = null;
    /**
     * Drapeau de processus en execution <code> true </code>.
     */
    private boolean running = true;
    
    /**
     * Indique si le processus est encore en cours d'execution.
     * @return boolean.
     */
    public boolean isRunning() {
        // Stays true until waitFor returns or terminate succeeds.
        return running;
    }
    
    /**
     * Construit et initialise le temoin.
     * @param aProcess Processus a affecter.
     */
    public ProcessWaiter(Process aProcess) {
        super();
        process = aProcess;
    }
    
    /**
     * Destruction du processus.
     */
    public void terminate() {
        if (process != null) {
            try {
                process.destroy();
                // Cleared only if destroy does not throw. With a null process, running stays true.
                running = false;
            } catch(Exception e) {}
        }
    }
    
    /**
     * Fonction du thread : attend la fin du processus.
     */
    public void run() {
        // The thread was built without a Runnable, so this call does nothing.
        super.run();
        if (process != null) {
            try {
                // If waitFor is interrupted, the exception is swallowed and running stays true.
                process.waitFor();
                running = false;
            } catch(Exception e) {}
        }
    }
}
