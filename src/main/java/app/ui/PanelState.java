/*
 * Declares the state of a panel: name and title accessors, sync and active switches, lock and flag
 * queries, and apply and reset actions.
 */
package app.ui;

public interface PanelState {
    void setSyncEnabled(boolean enabled);

    boolean isSyncEnabled();

    boolean isFlagSet();

    String getName();

    boolean isLocked();

    void apply();

    void reset();

    void setName(String name);

    String getTitle();

    void setActive(boolean active);

    void setTitle(String title);
}
