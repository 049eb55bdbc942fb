package app.ui;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

class RegionMenuListener implements MenuListener {

    private final RegionMenu owner;
    private boolean populated;
    private int selectedIndex;
    final ConcurrentState regionProvider;
    private final JMenu menu;

    public void menuSelected(MenuEvent menuevent) {
        if (!populated) {
            populated = true;
            ValueHolder4[] regionList = regionProvider.toArray();
            if (regionList != null) {
                int count = regionList.length;
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        int index = i;
                        StringBuffer sb = new StringBuffer();
                        sb.append("Region ");
                        sb.append(i + 1);
                        JMenuItem menuItem = new JMenuItem(sb.toString());
                        menuItem.addActionListener(new SelectIndexListener(this, index));
                        menu.add(menuItem);
                    }

                }
            }
        }
    }

    public void menuDeselected(MenuEvent menuevent) {
    }

    public void menuCanceled(MenuEvent menuevent) {
    }

    RegionMenuListener(RegionMenu regionMenu, ConcurrentState regions, JMenu menu) {
        this.owner = regionMenu;
        regionProvider = regions;
        this.menu = menu;
        populated = false;
        selectedIndex = -1;
    }
}
