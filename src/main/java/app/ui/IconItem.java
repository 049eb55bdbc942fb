/*
 * Base for items shown with a caption, title, tooltip and icons. A file name is resolved against
 * an optional base path. Configured small and large icon paths, when set, replace the stored icons
 * and are loaded through ResourceItemFactory on every call.
 */
package app.ui;

import java.io.File;

import javax.swing.ImageIcon;

public abstract class IconItem extends ElementList {
    private LearningResourceConfig context;
    private String smallIconPath = null;
    private String largeIconPath = null;
    private String caption;
    private ImageIcon hoverIcon = null;
    private ImageIcon icon;
    private String title;
    private String tooltip;
    private String fileName;
    private String basePath;
    public static final String SEPARATOR = "<@@>";

    protected void setIcon(ImageIcon ico) {
        icon = ico;
    }

    /**
     * With a base path, the file name is joined with the platform separator. If that file exists,
     * the canonical path is returned, or the raw joined path if canonicalisation fails. If it does
     * not exist, separators become '/', so base "C:\r" and file "a.txt" give "C:/r/a.txt" on
     * Windows. Without a base path, the bare file name is returned.
     */
    public String getFullPath() {
        if (getBasePath() != null) {
            String ret = getBasePath() + File.separator + fileName;

            File f = new File(ret);
            if (f.exists()) {
                try {
                    return f.getCanonicalPath();
                } catch (Exception e) {
                    return ret;
                }
            } else {
                return ret.replace(File.separatorChar, '/');
            }
        }

        return fileName;
    }

    protected void setFileName(String filename) {
        this.fileName = filename;
    }

    public ImageIcon getIcon() {
        return icon;
    }

    public String getBasePath() {
        return basePath;
    }

    protected void setCaption(String caption) {
        this.caption = caption;
    }

    protected void setBasePath(String basePath) {
        this.basePath = basePath;
    }

    protected void setSmallIconPath(String smallIconPath) {
        this.smallIconPath = smallIconPath;
    }

    protected void setHoverIcon(ImageIcon hoverIcon) {
        this.hoverIcon = hoverIcon;
    }

    protected void setLargeIconPath(String largeIconPath) {
        this.largeIconPath = largeIconPath;
    }

    /**
     * Precedence: a non-empty large icon path first, then the stored hover icon, then the regular
     * icon.
     */
    public ImageIcon getHoverIcon() {

        String largeFile = getLargeIconPath();
        if (largeFile != null && largeFile.length() > 0) {
            return ResourceItemFactory.loadResourceIcon(largeFile);
        } else if (hoverIcon == null) {
            return getIcon();
        }
        return hoverIcon;
    }

    public String getSmallIconPath() {
        return smallIconPath;
    }

    /**
     * A non-empty small icon path wins; otherwise the regular icon is returned.
     */
    public ImageIcon getSmallIcon() {
        String smallFile = getSmallIconPath();
        if (smallFile != null && smallFile.length() > 0) {
            return ResourceItemFactory.loadResourceIcon(smallFile);
        } else {
            return icon;
        }
    }

    public String getCaption() {
        return caption;
    }

    protected void setTitle(String title) {
        this.title = title;
    }

    public String getTooltip() {
        return tooltip;
    }

    public String getTitle() {
        return title;
    }

    protected void setTooltip(String tooltip) {
        this.tooltip = tooltip;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the same field as setIcon.
     */
    protected void assignIcon(ImageIcon icon) {
        this.icon = icon;
    }

    public String getLargeIconPath() {
        return largeIconPath;
    }

}
