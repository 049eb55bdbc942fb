/*
 * Runs a command during construction, blocking until the process exits while an output reader
 * polls it, and records the wall-clock time taken in milliseconds.
 */
package app.ui;

public class TimedProcess {

    private ProcessOutputReader5 outputReader;
    private long elapsedMillis;

    public TimedProcess( String cmd ){
        try{
            long startMillis = System.currentTimeMillis();
            Process process = ProcessUtils.exec3( cmd );
            outputReader = new ProcessOutputReader5(process);
            outputReader.start();
            process.waitFor();
            long endMillis = System.currentTimeMillis();
            this.elapsedMillis = endMillis-startMillis;
            // Polling stops only after waitFor returns and the end time has been taken.
            outputReader.stopPolling();
        }
        catch(Throwable _t){
            // Any failure is only logged, which leaves elapsedMillis at 0.
            Log.logThrowableWarning(_t);
        }
    }

    public long getElapsedMillis(){
        return elapsedMillis;
    }

    public String getErrors(){
        return outputReader.getOutputText();
    }

    public String getOutput(){
        return outputReader.getErrorText();
    }
}
