// Stand-in for JIDE's docking API (com.jidesoft.docking), which no registry serves: where a
// dockable frame sits (side, group index) and in which mode it is.
package com.jidesoft.docking;

public class DockContext {
    /** Modes of a frame in this stand-in. */
    public static final int STATE_HIDDEN = 1;
    public static final int STATE_FLOATING = 2;
    public static final int STATE_FRAMEDOCKED = 4;
    public static final int STATE_AUTOHIDE = 8;

    /** Sides of the workspace in this stand-in. */
    public static final int DOCK_SIDE_NORTH = 1;
    public static final int DOCK_SIDE_EAST = 2;
    public static final int DOCK_SIDE_SOUTH = 4;
    public static final int DOCK_SIDE_WEST = 8;

    private int currentMode = STATE_FRAMEDOCKED;
    private int initMode = STATE_FRAMEDOCKED;
    private int initSide = DOCK_SIDE_WEST;
    private int initSideIndex;

    public int getCurrentMode() {
        return currentMode;
    }

    public void setCurrentMode(int currentMode) {
        this.currentMode = currentMode;
    }

    public int getInitMode() {
        return initMode;
    }

    public void setInitMode(int initMode) {
        this.initMode = initMode;
    }

    public int getInitSide() {
        return initSide;
    }

    public void setInitSide(int initSide) {
        this.initSide = initSide;
    }

    public int getInitSideIndex() {
        return initSideIndex;
    }

    public void setInitSideIndex(int initSideIndex) {
        this.initSideIndex = initSideIndex;
    }
}
