/*
 * Plain data holder for a diagram element. It stores texts (title, hint, caption, description,
 * tooltip, label, key), a name and parent name, a path and url, two images and an integer type.
 * Each getter returns exactly what its setter stored, with no checks. Unset fields stay null, and
 * type starts at 0.
 */
package app.ui;

import java.awt.Image;

/**
 * Holds the descriptive texts and images of a diagram element.
 *
 */
public class DiagramElementDescriptor
{
    private String url;
    /**
     * The protected fields can be read and written directly by subclasses and same-package code,
     * bypassing the setters.
     */
    protected String title;
    protected String hint;
    private String name;
    /**
     * The type field starts at the int default 0, which equals TYPE_NONE, until setType is called.
     */
    public static final int TYPE_NONE = 0;
    protected int type;
    private Image icon;
    private String path;
    private Image image;
    protected String caption;
    protected String description;
    protected String tooltip;
    protected String label;
    /**
     * type is a plain int, so setType also accepts values other than these three constants.
     */
    public static final int TYPE_PRIMARY = 1;
    public static final int TYPE_SECONDARY = 2;
    private String parentName;
    protected String key;

    public Image getImage()
    {
      return image;
    }

    public int getType()
    {
      return type;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getDescription() {
      return description;
    }

    public void setIcon(Image icon)
    {
        this.icon = icon;
    }

    public String getLabel(){
      return label;
    }

    public String getName()
    {
        return name;
    }

    public String getPath()
    {
        return path;
    }

     public void setTooltip(String tooltip)
     {
       this.tooltip = tooltip;
     }

     public void setTitle(String title)
     {
       this.title = title;
     }

    public void setLabel(String label){
      this.label = label;
    }

    public Image getIcon()
    {
        return icon;
    }

    public String getUrl()
    {
        return url;
    }

    public void setPath(String path)
    {
        this.path = path;
    }

    public void setDescription(String description) {
      this.description = description;
    }

    public String getCaption()
    {
        return caption;
    }

    public String getTitle()
    {
      return title;
    }

      /**
       * The parameter is named project but is stored as the parent name.
       */
      public void setParentName(String project){
        parentName = project;
      }

      public String getHint() {
        return hint;
      }

      public String getParentName(){
        return parentName;
      }

      public String getTooltip(){
        return tooltip;
      }

      public void setHint(String hint)
      {
      this.hint = hint;
      }

      /**
       * The reference is stored as given; no URL parsing happens here.
       */
      public void setUrl(String urlRef)
      {
      url = urlRef;
      }

     public void setImage(Image image)
     {
      this.image = image;
     }

     public void setKey(String key)
     {
       this.key = key;
     }

    public String getKey()
    {
      return key;
    }

    public void setCaption(String caption)
    {
      this.caption = caption;
    }
}
