/*
 * Builds a context menu from a dockable's state at construction time. For WindowSettings it adds
 * an always-on-top checkbox and, when always-on-top is set, a minimize item. It then adds
 * auto-hide and resizable checkboxes and a dock-side submenu. Each item gets its own listener
 * object holding this menu, and the initial check states are read only once, in buildMenu.
 */
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;

public class DockPopupMenu extends JPopupMenu{
    DockableState dockable;

    public DockPopupMenu(DockableState dockable){
        super();

        this.dockable = dockable;

        buildMenu();
    }

    private void buildMenu(){
        /* Only WindowSettings instances support always on top */
        if(dockable instanceof WindowSettings){
            WindowSettings ws = (WindowSettings)dockable;

            JCheckBoxMenuItem aot = new JCheckBoxMenuItem("Always On Top");
            aot.addActionListener(new AlwaysOnTopListener(this));

            this.add(aot);

            aot.setSelected(((WindowSettings)dockable).isIconMinimize());

            if(ws.isAlwaysOnTop()){
                JMenuItem miniBtn = new JMenuItem("Mininize");
                miniBtn.addActionListener(new ShowActionListener(this));
                this.add(miniBtn);
            }
        }

        JCheckBoxMenuItem autoHide = new JCheckBoxMenuItem("Auto-hide");
        autoHide.addActionListener(new ToggleCheckListener(this));
        this.add(autoHide);

        autoHide.setSelected(dockable.isDockOn());

        // Add the checkbox item for resizable
        JCheckBoxMenuItem resizable = new JCheckBoxMenuItem("Resizable");
        resizable.addActionListener(new CheckBoxMenuListener(this));
        this.add(resizable);

        resizable.setSelected(dockable.isResizable());

        // Add the menu to contain the dock side choices
        JMenu mode = new JMenu("Dock On");
        this.add(mode);

        JRadioButtonMenuItem leftMode = new JRadioButtonMenuItem("Left");
        leftMode.addActionListener(new ActionDispatchListener(this));
        mode.add(leftMode);

        JRadioButtonMenuItem rightMode = new JRadioButtonMenuItem("Right");
        rightMode.addActionListener(new ModeChangeListener(this));
        mode.add(rightMode);

        // getFrameWidth decides which side is pre-checked: 3 checks Right, 0 checks Left, and any
        // other value leaves both unchecked. The two radio items are not placed in a ButtonGroup
        // here.
        if(dockable.getFrameWidth() == 3)
            rightMode.setSelected(true);
        else if(dockable.getFrameWidth() == 0)
            leftMode.setSelected(true);
    }

}
