/*
 * Carries the outcome of one check step: a success flag that is false until set, and a message
 * that starts empty.
 */
package app.ui;

public class CheckResult {
    private String message;
    private boolean success = false;

    public CheckResult() {
        message = "";
    }

    public void setSuccess(boolean b) {
        success = b;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setMessage(String s) {
        message = s;
    }

    public String getMessage() {
        return message;
    }
}
