/*
 * Builds a popup menu of docking options for one DockingSettings target. The options are an Always
 * On Top check and a minimize item for windows, Auto-hide and Resizable checks, and a Dock On
 * submenu with Left and Right. The constructor stores the target and then builds every item,
 * taking each check state from the target's getters. Each item's action goes to its own listener
 * object, which receives this menu.
 */
package app.ui;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

@SuppressWarnings({"InnerClassTooDeeplyNested", "ComponentNotRegistered", "UnnecessaryInnerClass"})
public class DockPopupMenu extends JPopupMenu {

    // Built once in the constructor, so the check states reflect the target only at that moment.
    // Window-only items come first.
    private void buildMenu() {
        // Items in this block appear only when the target is also a WindowSettings. Otherwise the
        // menu starts with Auto-hide.
        if (target instanceof WindowSettings) {
            WindowSettings window = (WindowSettings) target;

            JCheckBoxMenuItem alwaysItem = new JCheckBoxMenuItem("Always On Top");
            alwaysItem.addActionListener(new CheckBoxMenuListener6(this));
            this.add(alwaysItem);
            // setSelected does not fire an ActionEvent, so setting the initial state here does not
            // run the listener added above.
            alwaysItem.setSelected(((WindowSettings) target).isAlwaysOnTop());

            // Minimize is offered only for minimizable windows.
            if (window.isShowMinButton()) {
                JMenuItem minimizeItem = new JMenuItem("Mininize");
                minimizeItem.addActionListener(new ToggleActionListener8(this));
                this.add(minimizeItem);
            }
        }

        JCheckBoxMenuItem autoHideItem = new JCheckBoxMenuItem("Auto-hide");
        autoHideItem.addActionListener(new ToggleActionListener13(this));
        this.add(autoHideItem);
        autoHideItem.setSelected(target.isAutoHide());

        JCheckBoxMenuItem resizableItem = new JCheckBoxMenuItem("Resizable");
        resizableItem.addActionListener(new CheckBoxActionListener5(this));
        this.add(resizableItem);
        resizableItem.setSelected(target.isResizable());

        JMenu dockMenu = new JMenu("Dock On");
        this.add(dockMenu);

        // Left and Right are in no ButtonGroup, so Swing does not make them exclusive. Only the
        // frame-width test below sets their initial state.
        JRadioButtonMenuItem leftItem = new JRadioButtonMenuItem("Left");
        leftItem.addActionListener(new ModeActionListener(this));
        dockMenu.add(leftItem);

        JRadioButtonMenuItem rightItem = new JRadioButtonMenuItem("Right");
        rightItem.addActionListener(new DockLayerListener(this));
        dockMenu.add(rightItem);

        // Frame width 3 checks Right and 0 checks Left. Any other value leaves both unchecked.
        if (target.getFrameWidth() == 3) {
            rightItem.setSelected(true);
        } else if (target.getFrameWidth() == 0) {
            leftItem.setSelected(true);
        }
    }

    // target must be assigned before buildMenu, which reads it throughout. A null target passes
    // the instanceof test as false and then throws NullPointerException at isAutoHide.
    public DockPopupMenu(DockingSettings target) {
        this.target = target;
        buildMenu();
    }

    // Assigned only in the constructor.
    DockingSettings target;

}
