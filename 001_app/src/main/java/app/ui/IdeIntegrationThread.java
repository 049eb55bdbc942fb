package app.ui;

/**
 * Runs the integration steps on its own thread, reporting each step through the dialog's context.
 */
class IdeIntegrationThread extends Thread {
    private final ImportDialog owner;

    public void run() {
        try {
            boolean isFailed = false;
            // Order is path, version, file copy, config file; a failed path or version check stops
            // at once and leaves integrated unchanged.
            CheckResult checkResult = owner.context.checkPath();
            if (!checkResult.isSuccess()) {
                owner.context.appendError("\nChecking Path ------- [Failed]");
                owner.context.appendError(checkResult.getMessage() + "\n");
            } else {
                owner.context.appendStatus("Checking Path Completed");
                checkResult = owner.context.checkVersion();
                if (!checkResult.isSuccess()) {
                    owner.context.appendError("\nChecking Version ------- [Failed]");
                    owner.context.appendError(checkResult.getMessage() + "\n");
                    return;
                }
                owner.context.appendStatus("Checking Version Completed");
                CheckResult cmd = owner.context.copyFiles();
                if (!cmd.isSuccess()) {
                    owner.context.appendError("\nCopying File ------- [Failed]");
                    // A copy failure does not stop the run: the config file is still made, then
                    // integration is reported as failed.
                    isFailed = true;
                } else {
                    owner.context.appendStatus("Copying File Completed");
                }
                checkResult = owner.context.makeConfigFile();
                if (!checkResult.isSuccess()) {
                    owner.context.appendError("\nMaking Config File ------- [Failed]");
                    owner.context.appendError(checkResult.getMessage() + "\n");
                    // A config file failure returns without changing integrated.
                    return;
                }
                owner.context.appendStatus("Making Config File Completed");
                if (isFailed) {
                    owner.context.appendError("Integration Failed\n");
                    owner.context.integrated = false;
                    return;
                }
                owner.context.appendSuccess("Integration Finished\n");
                owner.context.integrated = true;
            }
        } catch (Exception ex) {
            // Exceptions are only logged; integrated keeps its previous value.
            Log.logStringWarning("IdeIntegrationExec :start " + ex);
            Log.logStackTraceDebug(ex);
        }
    }

    IdeIntegrationThread(ImportDialog importDialog) {
        owner = importDialog;
    }
}
