package app.ui;

import java.awt.Image;

/**
 * Holds information about a resource: its name, description, icon and entries.
 */
public class ResourceInfo
{
  private String[] entries;

  /**
   * This is the description of the resource
   */
  private String description;

  /**
   * The image representing this resource
   */
  private java.awt.Image image;

  /**
   * The path to the icon
   */
  private String iconPath;

  /**
   * The name of the resource
   */
  private String name = null;

  public String getName()
  {
    return name;
  }

  public void setIconPath(String iconPath)
  {
    this.iconPath = iconPath;
  }

  /**
   * Grows the array by one on each call and copies every entry, so n additions copy about n²/2
   * entries. entries stays null until the first call.
   */
  public void addEntry(String entry)
  {
    if (entries == null)
    {
      entries = new String[1];
      entries[0] = entry;
    } else
    {
      String[] temp = new String[entries.length + 1];

      for (int i = 0; i < entries.length; i++)
      {
        temp[i] = entries[i];
      }
      temp[entries.length] = entry;
      entries = temp;
    }
  }

  public ResourceInfo(String name, String iconPath)
  {
    this.name = name;
    this.iconPath = iconPath;
  }

  public void setName(String name)
  {
    this.name = name;
  }


  /**
   * Returns the internal array itself, or null when no entry has been added.
   */
  public String[] getEntries()
  {
    return entries;
  }

  public ResourceInfo()
  {
  }

  public String getIconPath()
  {
    return iconPath;
  }

  public void setDescription(String description)
  {
    this.description = description;
  }

  /**
   * Loads the image once from iconPath and caches it. A later setIconPath does not replace a
   * cached image, and a null result is retried on the next call.
   */
  public java.awt.Image getImage()
  {
    if (image == null)
    {
      image = ShapeDataXmlWriter.getInstance(). 
        getImage4(null, iconPath);
    }

    return image;
  }

  public String getDescription()
  {
    return description;
  }
}
