/*
 * Contract for items that can revalidate, report a label and report readiness.
 */
package app.ui;

public interface Validatable {
    public void revalidate();

    public String getLabel();

    public boolean isReady();
}
