/*
 * Describes a loadable element by id, label, tooltip, icon, preferred size and kind. It creates
 * instances by loading a class by name and calling its no-argument constructor.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.Image;

public class PluginDescriptor implements ElementDescriptor, IntegerConstants {

    private final Image icon;

    private final String name;

    private final String description;

    private final String category;

    private final String className;

    private transient Class cachedClass = null;

    /**
     * getPreferredSize hands out this same object and setSize changes it, so callers holding the
     * returned Dimension see later resizes.
     */
    private Dimension size = new Dimension(40, 40);

    private int priority = 6;

    public void setSize(int width, int height) {
        this.size.width = width;
        this.size.height = height;
    }

    public Dimension getPreferredSize() {
        return size;
    }

    protected void setPriority(int newValue) {
        priority = newValue;
    }

    public String getId() {
        return name;
    }

    public String getLabel() {
        return description;
    }

    /**
     * Returns cachedClass when it is set. Otherwise it resolves className with Class.forName, logs
     * any failure and returns null.
     */
    public Class getTargetClass() {
        if (cachedClass != null) {
            return cachedClass;
        }
        try {
            return Class.forName(className);
        } catch (Throwable ex) {
            Log.logThrowableWarning(ex);
        }
        return null;
    }

    public int getKind() {
        return priority;
    }

    public Image getIcon() {
        return icon;
    }

    /**
     * The first argument becomes the id returned by getId, and the second becomes the class name
     * loaded by getTargetClass. desc is the label and category is the tooltip.
     */
    public PluginDescriptor(String calssName, String name, String desc, String category, Image logo) {
        this.name = calssName;
        this.className = name;
        this.description = desc;
        this.category = category;
        icon = logo;
    }

    /**
     * Returns null after logging when the class cannot be loaded, instantiated or cast to
     * Settings.
     */
    public Settings getProperties() {
        Settings res = null;
        try {
            res = (Settings) getTargetClass().newInstance();
        } catch (Throwable ex) {
            Log.logThrowableWarning(ex);
        }
        return res;
    }

    public String getTooltip() {
        return category;
    }
}
