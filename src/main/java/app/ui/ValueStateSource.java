/*
 * Gets and sets an int state; the constants name levels 1 (low), 2 (medium) and 3 (high).
 */
package app.ui;

public interface ValueStateSource {

    final int STATE_HIGH = 3;

    final int STATE_MEDIUM = 2;

    final int STATE_LOW = 1;

    /**
     * 
     * @param state int
     */
    void setState(int state);

    /**
     * 
     * @return int
     */
    int getState();
}
