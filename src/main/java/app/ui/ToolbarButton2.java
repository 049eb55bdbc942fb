/*
 * Toolbar button that draws over the standard painting in one of three enabled looks (a rollover
 * tint, a pressed tint with an offset gray shadow, or an idle look with a brightened icon) and
 * shows a gray icon when disabled. setIcon builds the gray and brightened images and fixes the
 * button size to the icon plus four pixels. paint reads the pressed and rollover flags, and
 * addNotify resets them. Every constructor installs a ButtonMouseHandler through configure.
 */
package app.ui;

import com.jidesoft.icons.ColorFilter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.Action;
import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class ToolbarButton2 extends JButton implements ShapeConstants {
    private Image disabledImage;
    private MouseListener mouseListener;
    boolean pressed = false;
    private ColorFilter colorFilter;
    private Image dimmedImage;
    private GrayFilter grayFilter;
    boolean rollover = false;

    public void paint(Graphics g) {
        // The standard button painting runs first, and each branch below then covers it with its
        // own background.
        super.paint(g);
        Icon ico = getIcon();
        // Centers the icon: a 40-wide button and a 16-wide icon give x = 20 - 8 = 12; with no
        // icon, x and y are 0.
        int x = ico == null ? 0 : (getWidth() / 2) - (ico.getIconWidth() / 2);
        int y = ico == null ? 0 : (getHeight() / 2) - (ico.getIconHeight() / 2);
        // Falls back to the selection background when the look and feel defines no selection
        // border color.
        Color selectionAquaColor = UIManager.getColor("MenuItem.selectionBorderColor");
        if (selectionAquaColor == null) {
            selectionAquaColor = UIManager.getColor("MenuItem.selectionBackground");
        }
        if (isEnabled()) {
            // Rollover wins over pressed. Both fill the menu background, tint it with the
            // selection color (alpha 127, about half, for rollover and 76 for pressed), and
            // outline the button.
            if (rollover) {
                g.setColor(UIManager.getColor("MenuItem.background"));
                g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
                g.setColor(new Color(selectionAquaColor.getRed(), selectionAquaColor.getGreen(), selectionAquaColor.getBlue(), 127));
                g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
                if (ico != null) {
                    ico.paintIcon(this, g, x, y);
                }
                g.setColor(selectionAquaColor);
                g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
                return;
            } else if (pressed) {
                g.setColor(UIManager.getColor("MenuItem.background"));
                g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
                g.setColor(new Color(selectionAquaColor.getRed(), selectionAquaColor.getGreen(), selectionAquaColor.getBlue(), 76));
                g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
                if (ico != null) {
                    // The gray copy is drawn one pixel down and right and the icon one pixel up
                    // and left, which gives a two-pixel offset shadow.
                    g.drawImage(disabledImage, x + 1, y + 1, ico.getIconWidth(), ico.getIconHeight(), null);
                    ico.paintIcon(this, g, x - 1, y - 1);
                }
                g.setColor(selectionAquaColor);
                g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
                return;
            } else {
                g.setColor(UIManager.getColor("Button.background"));
                g.fillRect(0, 0, getWidth(), getHeight());
                if (ico != null) {
                    // When enabled but idle, only the brightened copy is drawn, not the icon
                    // itself.
                    g.drawImage(dimmedImage, x, y, ico.getIconWidth(), ico.getIconHeight(), null);
                    return;
                }
                return;
            }
        }
        // A disabled button shows only the gray copy on the plain button background.
        g.setColor(UIManager.getColor("Button.background"));
        g.fillRect(0, 0, getWidth(), getHeight());
        if (ico != null) {
            g.drawImage(disabledImage, x, y, ico.getIconWidth(), ico.getIconHeight(), null);
        }
    }

    public void addNotify() {
        super.addNotify();
        // Clears hover and pressed state whenever the button joins a displayable hierarchy, so it
        // is not drawn highlighted on its next paint.
        pressed = false;
        rollover = false;
        repaint();
    }

    public void setIcon(Icon defaultIcon) {
        super.setIcon(defaultIcon);
        // A null icon clears both derived images so they do not keep the previous icon's look.
        if (defaultIcon == null) {
            disabledImage = null;
            dimmedImage = null;
            return;
        }
        // Renders the icon once into an ARGB image so the gray and dimmed copies are
        // built once per icon.
        BufferedImage bufImg = new BufferedImage(defaultIcon.getIconWidth(), defaultIcon.getIconHeight(), BufferedImage.TYPE_INT_ARGB);
        defaultIcon.paintIcon(null, bufImg.createGraphics(), 0, 0);
        // GrayFilter makes the disabled copy, and the JIDE ColorFilter makes the brighter copy
        // used in the idle state.
        disabledImage = GrayFilter.createDisabledImage(bufImg);
        dimmedImage = ColorFilter.createBrighterImage(bufImg);
        // Locks the size to the icon plus 2 pixels on each side; for example, a 16x16 icon gives
        // 20x20.
        setPreferredSize(new Dimension(defaultIcon.getIconWidth() + 4, defaultIcon.getIconHeight() + 4));
        setMinimumSize(getPreferredSize());
        setMaximumSize(getPreferredSize());
    }

    public ToolbarButton2(String text, Icon default_icon) {
        super(text, default_icon);
        grayFilter = new GrayFilter(true, 0);
        colorFilter = new ColorFilter(true, 0);
        disabledImage = null;
        dimmedImage = null;
        mouseListener = new ButtonMouseHandler(this);
        // The body has just nulled both images, so setIcon runs again here to rebuild them and set
        // the fixed size.
        setIcon(default_icon);
        configure();
    }

    public ToolbarButton2(String text) {
        super(text);
        grayFilter = new GrayFilter(true, 0);
        colorFilter = new ColorFilter(true, 0);
        // Without an icon, both images stay null until setIcon is called.
        disabledImage = null;
        dimmedImage = null;
        mouseListener = new ButtonMouseHandler(this);
        configure();
    }

    private void configure() {
        setBorder(null);
        setBorder(new EmptyBorder(1, 1, 1, 1));
        // Every constructor assigns mouseListener before calling configure, so the handler exists
        // when it is added here.
        addMouseListener(mouseListener);
    }

    public ToolbarButton2(Action default_button_action) {
        super(default_button_action);
        grayFilter = new GrayFilter(true, 0);
        colorFilter = new ColorFilter(true, 0);
        disabledImage = null;
        dimmedImage = null;
        mouseListener = new ButtonMouseHandler(this);
        // Rebuilds the images from whatever icon the Action supplied; a null icon only clears
        // them.
        setIcon(getIcon());
        configure();
    }

    public ToolbarButton2() {
        grayFilter = new GrayFilter(true, 0);
        colorFilter = new ColorFilter(true, 0);
        disabledImage = null;
        dimmedImage = null;
        mouseListener = new ButtonMouseHandler(this);
        configure();
    }

    public ToolbarButton2(Icon icon) {
        super(icon);
        grayFilter = new GrayFilter(true, 0);
        colorFilter = new ColorFilter(true, 0);
        disabledImage = null;
        dimmedImage = null;
        mouseListener = new ButtonMouseHandler(this);
        setIcon(icon);
        configure();
    }
}
