/*
 * Contract for objects that expose a label, a description and a settable enabled flag.
 */
package app.ui;

public interface LabeledToggle
{
    public String getDescription();

    public String getLabel();

    public boolean isEnabled();

    public void setEnabled(boolean isEnabled);
}
