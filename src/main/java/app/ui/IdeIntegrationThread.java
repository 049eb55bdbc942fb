/*
 * Runs the IDE integration steps on a separate thread through the owning dialog's context and
 * reports each step's outcome as text. Failures report a step header and, except for the copy
 * step, the check's message. Only the copy-failure path and full success write the running flag.
 */
package app.ui;

class IdeIntegrationThread extends Thread {
    private final ImportDialog owner;

    public void run() {
        try {
            boolean isFailed = false;
            // Order is path, version, file copy, config file; a failed path or version check stops
            // at once and leaves running unchanged.
            CheckResult checkResult = owner.context.checkPaths();
            if (!checkResult.isSuccess()) {
                // A path failure goes straight to the end of the try and skips all later steps.
                owner.context.reportFailure("\nChecking Path ------- [Failed]");
                owner.context.reportFailure(checkResult.getMessage() + "\n");
            } else {
                owner.context.reportDetail("Checking Path Completed");
                checkResult = owner.context.checkVersion();
                if (!checkResult.isSuccess()) {
                    owner.context.reportFailure("\nChecking Version ------- [Failed]");
                    owner.context.reportFailure(checkResult.getMessage() + "\n");
                    return;
                }
                owner.context.reportDetail("Checking Version Completed");
                CheckResult cmd = owner.context.copyFiles();
                if (!cmd.isSuccess()) {
                    owner.context.reportFailure("\nCopying File ------- [Failed]");
                    // A copy failure does not stop the run; the config step still runs, and the
                    // failure is reported only after that step succeeds.
                    isFailed = true;
                } else {
                    owner.context.reportDetail("Copying File Completed");
                }
                checkResult = owner.context.modifyFiles();
                if (!checkResult.isSuccess()) {
                    owner.context.reportFailure("\nMaking Config File ------- [Failed]");
                    owner.context.reportFailure(checkResult.getMessage() + "\n");
                    // A config file failure returns without changing running.
                    return;
                }
                owner.context.reportDetail("Making Config File Completed");
                // Reached only after the config file step succeeds, so a copy failure sets running
                // false here.
                if (isFailed) {
                    owner.context.reportFailure("Integration Failed\n");
                    owner.context.running = false;
                    return;
                }
                owner.context.reportSuccess("Integration Finished\n");
                owner.context.running = true;
            }
        } catch (Exception ex) {
            // Exceptions are only logged; running keeps its previous value.
            Log.logStringWarning("IdeIntegrationExec :start " + ex);
            Log.logStackTraceDebug(ex);
        }
    }

    IdeIntegrationThread(ImportDialog importDialog) {
        owner = importDialog;
    }
}
