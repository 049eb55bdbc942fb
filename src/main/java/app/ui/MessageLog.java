/*
 * Collects info, warning and error strings in three separate vectors. Package-private adders fill
 * them and public getters hand each back as a new String array. Only logError also prints to
 * standard error and sets the flag that hasErrors reports, and nothing in this class resets that
 * flag.
 */
package app.ui;

import java.util.Vector;

public class MessageLog {
    private Vector infoMessages;
    private Vector errorMessages;
    private Vector warningMessages = new Vector();
    private boolean errorFlag = false;

    final void logError(String message) {
        System.err.println(message);
        this.errorMessages.add(message);
        this.errorFlag = true;
    }

    public String[] getWarnings() {
        // toArray fills an array sized to the current count and returns it, so an empty log yields
        // a zero-length array.
        return (String[])this.warningMessages.toArray(new String[this.warningMessages.size()]);
    }

    final void addWarning(String message) {
        this.warningMessages.add(message);
    }

    public MessageLog() {
        this.infoMessages = new Vector();
        this.errorMessages = new Vector();
    }

    public String[] getInfos() {
        return (String[])this.infoMessages.toArray(new String[this.infoMessages.size()]);
    }

    public String[] getErrors() {
        return (String[])this.errorMessages.toArray(new String[this.errorMessages.size()]);
    }

    public boolean hasErrors() {
        return this.errorFlag;
    }

    final void addInfo(String message) {
        this.infoMessages.add(message);
    }
}
