/*
 * A flat toolbar toggle button that paints itself: background, a translucent tint from the
 * look-and-feel selection color, a centered icon and a one-pixel frame, chosen by enabled,
 * hovered, pressed and selected state. setIcon renders the icon once into an ARGB image and caches
 * a gray copy and a brighter copy, which paint uses in some states instead of the live icon. The
 * hovered and pressed flags are read by paint, and within this class they are written only in
 * addNotify.
 */
package app.ui;

import com.jidesoft.icons.ColorFilter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.MouseListener;
import java.awt.image.BufferedImage;

import javax.swing.Action;
import javax.swing.GrayFilter;
import javax.swing.Icon;
import javax.swing.JToggleButton;
import javax.swing.UIManager;
import javax.swing.border.EmptyBorder;

public class ToolbarToggleButton extends JToggleButton implements ShapeConstants {

    /**
     * Filter instances kept per button; the cached images come from the static helpers in setIcon.
     */
    private GrayFilter grayFilter = new GrayFilter(true, 0);

    private ColorFilter colorFilter = new ColorFilter(true, 0);

    /**
     * Package-visible paint flags; hovered takes priority over pressed when both are set.
     */
    boolean pressed = false;

    /**
     * Gray copy of the icon, used when disabled and as the shadow of a pressed, unselected icon;
     * null without an icon.
     */
    private Image disabledImage = null;

    /**
     * Brighter copy of the icon, drawn in the enabled idle state; null without an icon.
     */
    private Image dimmedImage = null;

    /**
     * Created once per button and attached in setupAppearance; it receives this button.
     */
    private MouseListener hoverListener = new ButtonMouseListener(this);

    boolean hovered = false;

    public void paint(Graphics g) {
        int iHOffset = 0;
        int iVOffset = 0;
        Icon icon = getIcon();
        if (icon != null) {
            // Centers the icon. A 24x24 button with a 16x16 icon gives offsets of 4 and 4.
            iHOffset = (getWidth() / 2) - (icon.getIconWidth() / 2);
            iVOffset = (getHeight() / 2) - (icon.getIconHeight() / 2);
        }

        // Falls back to the selection background when the look and feel has no selection border
        // color.
        Color c = UIManager.getColor("MenuItem.selectionBorderColor");

        if (c == null) {
            c = UIManager.getColor("MenuItem.selectionBackground");
        }

        if (isEnabled()) {
            if (hovered) {
                g.setColor(UIManager.getColor("MenuItem.background"));
                g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);

                // Tint alpha is 0x54 (84 of 255, about a third) when hovered or pressed and
                // selected, 50 when pressed only, and 25 when selected at rest or disabled.
                g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(),
                                     0x54));
                g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);

                if (icon != null) {
                    icon.paintIcon(this, g, iHOffset, iVOffset);
                }

                g.setColor(c);
                g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
            } else if (pressed) {
                if (isSelected()) {
                    g.setColor(UIManager.getColor("MenuItem.background"));
                    g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);

                    g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(),
                                         0x54));
                    g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
                } else {
                    g.setColor(UIManager.getColor("MenuItem.background"));
                    g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);

                    g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(),
                                         50));
                    g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
                }

                g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);

                if (icon != null) {
                    if (isSelected()) {
                        icon.paintIcon(this, g, iHOffset, iVOffset);
                    } else {
                        // Gray copy one pixel down-right under the icon one pixel up-left, giving
                        // the unselected pressed icon a shadow.
                        g.drawImage(disabledImage, iHOffset + 1, iVOffset + 1,
                                    icon.getIconWidth(), icon.getIconHeight(),
                                    null);
                        icon.paintIcon(this, g, iHOffset - 1, iVOffset - 1);
                    }
                }

                g.setColor(c);
                g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
            } else {
                if (isSelected()) {
                    g.setColor(UIManager.getColor("MenuItem.background"));
                    g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);

                    g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(),
                                         25));
                    g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
                } else {
                    // Unselected idle: the plain button background fills the whole area, with no
                    // frame.
                    g.setColor(UIManager.getColor("Button.background"));
                }

                g.fillRect(0, 0, getWidth(), getHeight());

                if (icon != null) {
                    // At rest the live icon is not painted; the brighter cached copy stands in for
                    // it.
                    g.drawImage(dimmedImage, iHOffset, iVOffset,
                                icon.getIconWidth(), icon.getIconHeight(), null);
                }

                if (isSelected()) {
                    g.setColor(c);
                    g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
                }
            }
        } else {
            if (isSelected()) {
                g.setColor(UIManager.getColor("MenuItem.background"));
                g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);

                g.setColor(new Color(c.getRed(), c.getGreen(), c.getBlue(),
                                     25));
                g.fillRect(0, 0, getWidth() - 1, getHeight() - 1);
            } else {
                g.setColor(UIManager.getColor("Button.background"));
            }

            g.fillRect(0, 0, getWidth(), getHeight());

            if (icon != null) {
                // Disabled buttons always show the gray copy.
                g.drawImage(disabledImage, iHOffset, iVOffset,
                            icon.getIconWidth(), icon.getIconHeight(), null);
            }

            if (isSelected()) {
                g.setColor(c);
                g.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
            }
        }
    }

    public void addNotify() {
        super.addNotify();
        // Cleared when the button joins a hierarchy, so a hover or press from an earlier display
        // is not painted again.
        pressed = false;
        hovered = false;

        repaint();
    }

    public void setIcon(Icon icon) {
        super.setIcon(icon);

        if (icon == null) {
            disabledImage = null;
            dimmedImage = null;
            return;
        }

        // BufferedImage rejects a zero width or height, so an icon of zero size throws here.
        BufferedImage cachedIcon = new BufferedImage(icon.getIconWidth(),
                                                     icon.getIconHeight(),
                                                     BufferedImage.TYPE_INT_ARGB);
        Graphics2D imageGraphics = cachedIcon.createGraphics();
        icon.paintIcon(null, imageGraphics, 0, 0);

        disabledImage = GrayFilter.createDisabledImage(cachedIcon);
        dimmedImage = ColorFilter.createBrighterImage(cachedIcon);

        // Fixed size of the icon plus 4: a 16x16 icon gives 20x20, and min and max match it so
        // layouts cannot stretch the button.
        setPreferredSize(new Dimension(icon.getIconWidth() + 4,
                                       icon.getIconHeight() + 4));
        setMinimumSize(getPreferredSize());
        setMaximumSize(getPreferredSize());
    }

    public ToolbarToggleButton(String name, Icon icon) {
        super(name, icon);

        // super(name, icon) already calls this setIcon override, but the field initializers then
        // reset both cached images to null, so the call is repeated.
        setIcon(icon);
        setupAppearance();
    }


    /**
     * No icon is set, so both cached images stay null until setIcon is called.
     */
    public ToolbarToggleButton(String s) {
        super(s);

        setupAppearance();
    }

    private void setupAppearance() {
        setBorder(null);
        // One-pixel empty border in place of the look-and-feel border.
        setBorder(new EmptyBorder(1, 1, 1, 1));

        addMouseListener(hoverListener);
    }

    /**
     * Builds the gray and dimmed images again once the fields are initialised.
     */
    public ToolbarToggleButton(Action action) {
        super(action);

        setIcon(getIcon());
        setupAppearance();
    }

    public ToolbarToggleButton() {
        setupAppearance();
    }

    public ToolbarToggleButton(Icon icon) {
        super(icon);

        // Repeated for the same reason as in the two-argument constructor: field initializers run
        // after super and null the cached images.
        setIcon(icon);
        setupAppearance();
    }
}
