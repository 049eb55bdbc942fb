/*
 * Toolbar button built from a main icon part in the centre and a narrow arrow part on the east
 * side, each with its own mouse listener. Every constructor creates the parts, listeners and image
 * filters before initComponents lays them out. Setting an icon also derives a greyed disabled
 * image and a brightened image from it. Actions can come singly or as an array, where the first
 * supplies the icon and tooltip. The rollover, pressed and armed flags and the parts are
 * package-visible, within reach of the helper objects constructed with this button.
 */
package app.ui;

import com.jidesoft.icons.ColorFilter;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.Action;
import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;
import javax.swing.event.PopupMenuListener;

public class ToolbarActionButton extends JComponent implements ShapeConstants, ToolbarActions {
    /**
     * Pointer state flags; addNotify clears rollover and pressed, and isActive reports armed.
     */
    boolean rollover;
    boolean pressed;
    boolean armed;    

    Action action;
    /**
     * Copy of the array given to setActions, whose first element also becomes action.
     */
    Action actions[];

    private GrayFilter grayFilter;
    private ColorFilter colorFilter;

    Icon icon;
    /**
     * Derived from icon by setIcon; null until an icon is set.
     */
    Image disabledImage;
    Image dimmedImage;

    MainButtonPart mainButton;
    ArrowButton3 arrowButton;

    private MouseListener mainMouseListener;
    private MouseListener arrowMouseListener;

    PopupMenuListener popupListener;
    ActionListener actionHandler;

    public ToolbarActionButton(String buttonName) {
        rollover = false;
        pressed = false;
        armed = false;
        grayFilter = new GrayFilter(true, 0);
        colorFilter = new ColorFilter(true, 0);
        icon = null;
        disabledImage = null;
        dimmedImage = null;
        mainButton = new MainButtonPart(this);
        arrowButton = new ArrowButton3(this);
        mainMouseListener = new PressTracker(this);
        arrowMouseListener = new PopupMenuMouseListener3(this);
        popupListener = new PopupHideListener2(this);
        actionHandler = new MenuActionListener4(this);
        initComponents();
    }

    /**
     * Same setup as the no-argument constructor, then setIcon, which needs a non-null icon.
     */
    public ToolbarActionButton(String buttonName, Icon buttonIcon) {
        rollover = false;
        pressed = false;
        armed = false;
        grayFilter = new GrayFilter(true, 0);
        colorFilter = new ColorFilter(true, 0);
        icon = null;
        disabledImage = null;
        dimmedImage = null;
        mainButton = new MainButtonPart(this);
        arrowButton = new ArrowButton3(this);
        mainMouseListener = new PressTracker(this);
        arrowMouseListener = new PopupMenuMouseListener3(this);
        popupListener = new PopupHideListener2(this);
        actionHandler = new MenuActionListener4(this);
        initComponents();
        setIcon(buttonIcon);
    }

    public ToolbarActionButton(Icon buttonIcon) {
        rollover = false;
        pressed = false;
        armed = false;
        grayFilter = new GrayFilter(true, 0);
        colorFilter = new ColorFilter(true, 0);
        icon = null;
        disabledImage = null;
        dimmedImage = null;
        mainButton = new MainButtonPart(this);
        arrowButton = new ArrowButton3(this);
        mainMouseListener = new PressTracker(this);
        arrowMouseListener = new PopupMenuMouseListener3(this);
        popupListener = new PopupHideListener2(this);
        actionHandler = new MenuActionListener4(this);
        initComponents();
        setIcon(buttonIcon);
    }

    public boolean isActive() {
        return armed;
    }

    /**
     * Passes the state to both parts without calling super.setEnabled, so isEnabled on this
     * container keeps its previous value.
     */
    public void setEnabled(boolean enabled) {
        mainButton.setEnabled(enabled);
        arrowButton.setEnabled(enabled);
    }

    public Action getAction() {
        return action;
    }

    public ToolbarActionButton(Action actions[]) {
        rollover = false;
        pressed = false;
        armed = false;
        grayFilter = new GrayFilter(true, 0);
        colorFilter = new ColorFilter(true, 0);
        icon = null;
        disabledImage = null;
        dimmedImage = null;
        mainButton = new MainButtonPart(this);
        arrowButton = new ArrowButton3(this);
        mainMouseListener = new PressTracker(this);
        arrowMouseListener = new PopupMenuMouseListener3(this);
        popupListener = new PopupHideListener2(this);
        actionHandler = new MenuActionListener4(this);
        initComponents();
        setActions(actions);
    }

    /**
     * The main part fills the centre and the arrow part sits east at an 11x11 preferred size; the
     * 1-pixel empty border replaces any earlier border.
     */
    private void initComponents() {
        setBorder(null);
        setLayout(new BorderLayout());
        setBorder(new EmptyBorder(1, 1, 1, 1));
        add(mainButton, BorderLayout.CENTER);
        add(arrowButton, BorderLayout.EAST);
        mainButton.addMouseListener(mainMouseListener);
        arrowButton.addMouseListener(arrowMouseListener);
        arrowButton.setPreferredSize(new Dimension(11, 11));
    }

    /**
     * Clears rollover and pressed each time the button joins a displayable hierarchy, so a
     * highlight from before a removal is not shown again.
     */
    public void addNotify() {
        super.addNotify();
        rollover = false;
        pressed = false;
        repaint();
    }

    /**
     * Replaces the current action rather than keeping several. The action's SmallIcon value goes
     * to setIcon, so it must be a non-null Icon, and its ShortDescription becomes the tooltip of
     * both parts.
     */
    public void addAction(Action action) {
        this.action = action;
        setIcon((Icon) action.getValue("SmallIcon"));
        mainButton.setToolTipText((String) action.getValue("ShortDescription"));
        arrowButton.setToolTipText((String) action.getValue("ShortDescription"));
    }

    /**
     * Copies the caller's array, so later changes to it have no effect here, then applies the
     * first action; an empty array throws ArrayIndexOutOfBoundsException.
     */
    public void setActions(Action actions[]) {
        this.actions = new Action[actions.length];
        for (int i = 0; i < actions.length; i++)
            this.actions[i] = actions[i];
        addAction(actions[0]);
    }

    public ToolbarActionButton() {
        rollover = false;
        pressed = false;
        armed = false;
        grayFilter = new GrayFilter(true, 0);
        colorFilter = new ColorFilter(true, 0);
        icon = null;
        disabledImage = null;
        dimmedImage = null;
        mainButton = new MainButtonPart(this);
        arrowButton = new ArrowButton3(this);
        mainMouseListener = new PressTracker(this);
        arrowMouseListener = new PopupMenuMouseListener3(this);
        popupListener = new PopupHideListener2(this);
        actionHandler = new MenuActionListener4(this);
        initComponents();
    }

    /**
     * Paints the icon once into an ARGB buffer and derives the grey disabled image and the
     * brighter dimmed image from it. The main part's preferred size is the icon size plus 4, e.g.
     * 16x16 gives 20x20. A zero icon width or height makes the BufferedImage constructor throw
     * IllegalArgumentException.
     */
    public void setIcon(Icon icon) {
        this.icon = icon;
        mainButton.setIcon(icon);
        // ARGB keeps transparency for the filters.
        BufferedImage bufferedimage = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        icon.paintIcon(null, bufferedimage.createGraphics(), 0, 0);
        disabledImage = grayFilter.createDisabledImage(bufferedimage);
        dimmedImage = ColorFilter.createBrighterImage(bufferedimage);
        mainButton.setPreferredSize(new Dimension(this.icon.getIconWidth() + 4, this.icon
                .getIconHeight() + 4));
        // Minimum and maximum come from this container's preferred size, not from the main part's.
        mainButton.setMinimumSize(getPreferredSize());
        mainButton.setMaximumSize(getPreferredSize());
    }

    public Icon getIcon() {
        return icon;
    }
}
