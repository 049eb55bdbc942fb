/*
 * Builds icon items from XML element attributes. The type attribute picks the instance; name, path
 * and shortDescription fill the tooltip, file name and caption; and three icon attributes either
 * load images or record resource paths. An icon value that starts with "vpres" is treated as a
 * resource key, and any other value as a file under an optional base directory.
 */
package app.ui;

import java.io.File;

import javax.swing.ImageIcon;

/**
 * Creates resource items from their XML descriptions.
 */

public class ResourceItemFactory implements ModelElementFactory {

    private IconItem newItemOfType(String type) {
        return ModelElementFactory2.getInstance().newStyleInstance(type);
    }

    protected static ImageIcon loadIcon(String fileName, String defaultBasePath) {
        //An icon is either a resource key or a file below the base path
        if (isVpresKey(fileName)) {
            return loadResourceIcon(fileName);
        }
        // Without a base path a file icon is not loaded and null comes back, so items from
        // createElement get no file-based icons.
        if (defaultBasePath != null && defaultBasePath.length() > 0) {
            String pathname = defaultBasePath + File.separator + fileName;
            return new ImageIcon(pathname);
        }
        else {
            return null;
        }
    }

    /**
     * Any failure from the resource loader is logged at debug level and turns into a null icon.
     */
    protected static ImageIcon loadResourceIcon(String fileName) {
        try {
            return ResourceLoader.getInstance().getIcon(fileName);
        }
        catch (Exception ex) {
            Log.logStackTraceDebug(ex);
            return null;
        }
    }

    public IconItem createElement(XmlElementWrapper parms) {
        return createNamedElement(parms, null);
    }

    public IconItem createNamedElement(XmlElementWrapper parms, String defaultBasePath) {

        if (parms != null) {
            // Missing attributes default to empty strings, so no setter here receives a value from
            // an absent attribute as null.
            IconItem item = newItemOfType(parms.getStringAttribute("type", ""));
            item.setTooltip(parms.getStringAttribute("name", ""));
            item.setFileName(parms.getStringAttribute("path", ""));
            item.setCaption(parms.getStringAttribute("shortDescription", ""));
            String mainIcon = parms.getStringAttribute("icon", "");
            if (mainIcon != null && mainIcon.length() > 0) {
                item.setIcon(loadIcon(mainIcon, defaultBasePath));
            }
            // A closed icon given as a resource key is stored only as the small icon path. A
            // closed icon given as a file replaces the main icon set just above.
            String closedIcon = parms.getStringAttribute("closeIcon", "");
            if (closedIcon != null && closedIcon.length() > 0) {
                if (isVpresKey(closedIcon)) {
                    item.setSmallIconPath(closedIcon);
                }
                else {
                    item.setIcon(loadIcon(closedIcon, defaultBasePath));
                }
            }
            // In the same way, an opened icon key becomes the large icon path, while a file
            // becomes the hover icon.
            String openedIcon = parms.getStringAttribute("openIcon", "");
            if (openedIcon != null && openedIcon.length() > 0) {
                if (isVpresKey(openedIcon)) {
                    item.setLargeIconPath(openedIcon);
                }
                else {
                    item.setHoverIcon(loadIcon(openedIcon, defaultBasePath));
                }
            }
            return item;
        }
        else {
            return null;
        }
    }

    /**
     * Only a match at index zero counts, so "myvpres.png" is a file name. A null key throws
     * NullPointerException.
     */
    protected static boolean isVpresKey(String key){
              //Resource keys start with "vpres".
              if (key.indexOf("vpres") == 0) {
                  return true;
              }
              else {
                  return false;
              }
    }
}
