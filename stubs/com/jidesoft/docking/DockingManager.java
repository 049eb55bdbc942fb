// Stand-in for JIDE's docking API (com.jidesoft.docking), which no registry serves: what a docking
// holder's manager offers its callers.
package com.jidesoft.docking;

import java.io.InputStream;
import java.io.OutputStream;

import javax.swing.JPanel;

public interface DockingManager {
    void addFrame(DockableFrame frame);

    void showFrame(String name);

    void hideFrame(String name);

    void activateFrame(String name);

    void autohideAll();

    JPanel getWorkspace();

    void setProfileKey(String key);

    void setContinuousLayout(boolean continuous);

    void setUseFrameBounds(boolean use);

    void setUseFrameState(boolean use);

    void saveLayoutTo(OutputStream out);

    void loadLayoutFrom(InputStream in);

    void saveLayoutData();

    void saveLayoutDataAsFile(String fileName);

    void loadLayoutDataFromFile(String fileName);
}
