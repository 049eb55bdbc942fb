// Stand-in for JIDE's docking API (com.jidesoft.docking), which no registry serves: lays the
// dockable frames around the workspace with split panes and tabs (one tab group per side and side
// index), floats, hides and auto-hides them, and saves and loads that layout as properties.
package com.jidesoft.docking;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;

import com.jidesoft.swing.JideTabbedPane;

public class DefaultDockingManager implements DockingManager {

    /** Called for each tab group the manager builds. */
    public interface TabbedPaneCustomizer {
        void customize(JideTabbedPane tabbedPane);
    }

    private final JFrame holder;
    private final JPanel root = new JPanel(new BorderLayout());
    private final JPanel workspace = new JPanel(new BorderLayout());
    private final Map frames = new LinkedHashMap();
    private final Map floats = new LinkedHashMap();
    private TabbedPaneCustomizer customizer;
    private String profileKey = "default";
    private boolean continuousLayout;
    private boolean useFrameBounds = true;
    private boolean useFrameState = true;

    public DefaultDockingManager(JFrame holder, Container contentContainer) {
        this.holder = holder;
        contentContainer.add(root, BorderLayout.CENTER);
        relayout();
    }

    public void setTabbedPaneCustomer(TabbedPaneCustomizer customizer) {
        this.customizer = customizer;
        relayout();
    }

    public void addFrame(DockableFrame frame) {
        frames.put(frame.getName(), frame);
        relayout();
    }

    public DockableFrame getFrame(String name) {
        return (DockableFrame) frames.get(name);
    }

    public void showFrame(String name) {
        DockableFrame frame = getFrame(name);
        if (frame != null && frame.isHidden()) {
            int mode = frame.getContext().getInitMode();
            frame.getContext().setCurrentMode(mode == DockContext.STATE_HIDDEN ? DockContext.STATE_FRAMEDOCKED : mode);
            relayout();
        }
    }

    public void hideFrame(String name) {
        DockableFrame frame = getFrame(name);
        if (frame != null && !frame.isHidden()) {
            frame.getContext().setCurrentMode(DockContext.STATE_HIDDEN);
            relayout();
        }
    }

    public void activateFrame(String name) {
        DockableFrame frame = getFrame(name);
        if (frame == null) {
            return;
        }
        // An auto-hidden frame is docked back for good here, whereas JIDE slides it out from its
        // side and leaves it auto-hidden.
        if (frame.getContext().getCurrentMode() == DockContext.STATE_AUTOHIDE) {
            frame.getContext().setCurrentMode(DockContext.STATE_FRAMEDOCKED);
            relayout();
        }
        Container parent = frame.getParent();
        if (parent instanceof JTabbedPane) {
            ((JTabbedPane) parent).setSelectedComponent(frame);
        }
        frame.requestFocusInWindow();
    }

    public void autohideAll() {
        for (Iterator it = frames.values().iterator(); it.hasNext();) {
            DockableFrame frame = (DockableFrame) it.next();
            if (frame.getContext().getCurrentMode() == DockContext.STATE_FRAMEDOCKED) {
                frame.getContext().setCurrentMode(DockContext.STATE_AUTOHIDE);
            }
        }
        relayout();
    }

    public JPanel getWorkspace() {
        return workspace;
    }

    public void setProfileKey(String key) {
        this.profileKey = key;
    }

    public void setContinuousLayout(boolean continuous) {
        this.continuousLayout = continuous;
        relayout();
    }

    public void setUseFrameBounds(boolean use) {
        this.useFrameBounds = use;
    }

    public void setUseFrameState(boolean use) {
        this.useFrameState = use;
    }

    public void saveLayoutTo(OutputStream out) {
        Properties p = new Properties();
        for (Iterator it = frames.values().iterator(); it.hasNext();) {
            DockableFrame frame = (DockableFrame) it.next();
            DockContext c = frame.getContext();
            String n = frame.getName();
            p.setProperty(n + ".mode", String.valueOf(c.getCurrentMode()));
            p.setProperty(n + ".side", String.valueOf(c.getInitSide()));
            p.setProperty(n + ".index", String.valueOf(c.getInitSideIndex()));
            Dimension size = frame.getSize().width > 0 ? frame.getSize() : frame.getPreferredSize();
            p.setProperty(n + ".width", String.valueOf(size.width));
            p.setProperty(n + ".height", String.valueOf(size.height));
        }
        Rectangle b = holder.getBounds();
        p.setProperty("holder.bounds", b.x + "," + b.y + "," + b.width + "," + b.height);
        p.setProperty("holder.state", String.valueOf(holder.getExtendedState()));
        try {
            p.store(out, "docking layout " + profileKey);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void loadLayoutFrom(InputStream in) {
        Properties p = new Properties();
        try {
            p.load(in);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        for (Iterator it = frames.values().iterator(); it.hasNext();) {
            DockableFrame frame = (DockableFrame) it.next();
            DockContext c = frame.getContext();
            String n = frame.getName();
            if (p.getProperty(n + ".mode") == null) {
                continue;
            }
            c.setCurrentMode(Integer.parseInt(p.getProperty(n + ".mode")));
            c.setInitSide(Integer.parseInt(p.getProperty(n + ".side")));
            c.setInitSideIndex(Integer.parseInt(p.getProperty(n + ".index")));
            frame.setPreferredSize(new Dimension(Integer.parseInt(p.getProperty(n + ".width")), Integer.parseInt(p.getProperty(n + ".height"))));
        }
        if (useFrameBounds && p.getProperty("holder.bounds") != null) {
            String[] b = p.getProperty("holder.bounds").split(",");
            holder.setBounds(Integer.parseInt(b[0]), Integer.parseInt(b[1]), Integer.parseInt(b[2]), Integer.parseInt(b[3]));
        }
        if (useFrameState && p.getProperty("holder.state") != null) {
            holder.setExtendedState(Integer.parseInt(p.getProperty("holder.state")));
        }
        relayout();
    }

    /** The file that the profile key names, in the user's home folder. */
    public File getLayoutDataFile() {
        return new File(System.getProperty("user.home"), "." + profileKey + ".layout");
    }

    public void saveLayoutData() {
        saveLayoutDataAsFile(getLayoutDataFile().getAbsolutePath());
    }

    public void saveLayoutDataAsFile(String fileName) {
        try {
            OutputStream out = new FileOutputStream(fileName);
            try {
                saveLayoutTo(out);
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public void loadLayoutDataFromFile(String fileName) {
        try {
            InputStream in = new FileInputStream(fileName);
            try {
                loadLayoutFrom(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Rebuilds the split panes, tab groups, auto-hide buttons and floating windows. */
    private void relayout() {
        root.removeAll();
        TreeMap[] sides = new TreeMap[9];
        JPanel autohideBar = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 0));
        List stillFloating = new ArrayList();
        for (Iterator it = frames.values().iterator(); it.hasNext();) {
            DockableFrame frame = (DockableFrame) it.next();
            DockContext c = frame.getContext();
            int mode = c.getCurrentMode();
            if (mode == DockContext.STATE_HIDDEN) {
                continue;
            } else if (mode == DockContext.STATE_AUTOHIDE) {
                // All auto-hide buttons share one bar along the bottom of the layout, unlike JIDE,
                // which keeps each auto-hidden frame on the side it was docked to.
                JButton button = new JButton(frame.getName(), frame.getFrameIcon());
                button.addActionListener(new Activate(frame.getName()));
                autohideBar.add(button);
            } else if (mode == DockContext.STATE_FLOATING) {
                stillFloating.add(frame);
            } else {
                int side = c.getInitSide() >= 1 && c.getInitSide() <= 8 ? c.getInitSide() : DockContext.DOCK_SIDE_WEST;
                if (sides[side] == null) {
                    sides[side] = new TreeMap();
                }
                Integer index = Integer.valueOf(c.getInitSideIndex());
                List group = (List) sides[side].get(index);
                if (group == null) {
                    sides[side].put(index, group = new ArrayList());
                }
                group.add(frame);
            }
        }
        Component center = workspace;
        center = wrap(sides[DockContext.DOCK_SIDE_WEST], JSplitPane.VERTICAL_SPLIT, JSplitPane.HORIZONTAL_SPLIT, center, true);
        center = wrap(sides[DockContext.DOCK_SIDE_EAST], JSplitPane.VERTICAL_SPLIT, JSplitPane.HORIZONTAL_SPLIT, center, false);
        center = wrap(sides[DockContext.DOCK_SIDE_NORTH], JSplitPane.HORIZONTAL_SPLIT, JSplitPane.VERTICAL_SPLIT, center, true);
        center = wrap(sides[DockContext.DOCK_SIDE_SOUTH], JSplitPane.HORIZONTAL_SPLIT, JSplitPane.VERTICAL_SPLIT, center, false);
        root.add(center, BorderLayout.CENTER);
        if (autohideBar.getComponentCount() > 0) {
            root.add(autohideBar, BorderLayout.SOUTH);
        }
        for (Iterator it = floats.keySet().iterator(); it.hasNext();) {
            Object frame = it.next();
            if (!stillFloating.contains(frame)) {
                ((JDialog) floats.get(frame)).dispose();
                it.remove();
            }
        }
        for (Iterator it = stillFloating.iterator(); it.hasNext();) {
            DockableFrame frame = (DockableFrame) it.next();
            if (!floats.containsKey(frame)) {
                JDialog dialog = new JDialog(holder, frame.getName(), false);
                dialog.getContentPane().add(frame);
                dialog.pack();
                floats.put(frame, dialog);
                if (holder.isVisible()) {
                    dialog.setVisible(true);
                }
            }
        }
        root.revalidate();
        root.repaint();
    }

    /** Puts a side's tab groups one after another, then splits them off the center. */
    private Component wrap(TreeMap groups, int groupOrientation, int sideOrientation, Component center, boolean first) {
        if (groups == null) {
            return center;
        }
        Component side = null;
        for (Iterator it = groups.values().iterator(); it.hasNext();) {
            List group = (List) it.next();
            JideTabbedPane tabs = new JideTabbedPane();
            for (Iterator f = group.iterator(); f.hasNext();) {
                DockableFrame frame = (DockableFrame) f.next();
                tabs.addTab(frame.getName(), frame.getFrameIcon(), frame, frame.getToolTipText());
            }
            if (customizer != null) {
                customizer.customize(tabs);
            }
            tabs.setPreferredSize(((DockableFrame) group.get(0)).getPreferredSize());
            side = side == null ? (Component) tabs : split(groupOrientation, side, tabs, 0.5);
        }
        return first ? split(sideOrientation, side, center, 0.0) : split(sideOrientation, center, side, 1.0);
    }

    private JSplitPane split(int orientation, Component a, Component b, double weight) {
        JSplitPane pane = new JSplitPane(orientation, continuousLayout, a, b);
        pane.setResizeWeight(weight);
        pane.setBorder(null);
        return pane;
    }

    private class Activate implements ActionListener {
        private final String name;

        Activate(String name) {
            this.name = name;
        }

        public void actionPerformed(ActionEvent e) {
            activateFrame(name);
        }
    }
}
