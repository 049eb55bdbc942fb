/*
 * Font description loaded from an XML node: name, font family from the type value, style, size and
 * an r,g,b colour string. Defaults are Helvetica, Normal, 10 and black. toFont builds a ReportFont
 * from the stored values, mapping the style string through FontTable.
 */
package app.ui;

import java.awt.Color;
import java.util.StringTokenizer;

public class FontSettings extends AbstractElement
{
  public String fontName = "Helvetica";
  public String style2 = "Normal";
  private String name;
  private float size = 10;
  private Color color = Color.black;

  /**
   * Color rejects components outside 0 to 255; the error is logged and the previous colour kept.
   */
  public void setRgbColor(int r, int g, int b)
  {
    try
    {
      color = new Color(r, g, b);
    }
    catch (Exception e)
    {
      Log.logLine("RGB value is not valid");
    }
  }

  public void load(XmlElementWrapper node)
  {
    super.load(node);
    String val = node.getStringValue("name");
    if (val != null)
    {
      setName(val);
    }
    else
    {
      // A missing name becomes Font_ plus the registry's current size, e.g. Font_3 when it holds
      // three entries.
      val = "Font_" + StyleRegistry.getInstance().size();
      setName(val);
    }
    val = node.getStringValue("type");
    if (val != null)
    {
      setFontName(val);
    }
    val = node.getStringValue("style");
    if (val != null)
    {
      setStyle(val);
    }
    val = node.getStringValue("size");
    if (val != null)
    {
      try
      {
        setSize(Float.parseFloat(val));
      }
      catch (Exception e)
      {
        // An unparsable size falls back to 10; an absent size leaves the current value.
        setSize(10);
      }
    }
    val = node.getStringValue("color");
    if (val != null)
    {
      parseColor(val);
    }
  }

  public void setSize(float size)
  {
    this.size = size;
  }

  public void setFontName(String fontName)
  {
    this.fontName = fontName;
  }

  public float getSize()
  {
    return size;
  }

  public FontSettings()
  {
  }

  public ReportFont toFont()
  {
    ReportFont f = new ReportFont(getFontName(), getSize(), FontTable.getStyleValue(getStyle2()), getColor());
    return f;
  }

  public void setStyle(String style)
  {
    this.style2 = style;
  }

  public String getName()
  {
    return name;
  }

  public void setColor(Color color)
  {
    this.color = color;
  }

  public String getStyle2()
  {
    return style2;
  }

  public String getFontName()
  {
    return fontName;
  }

  public void parseColor(String color)
  {
    // rgb color
    StringTokenizer tok = new StringTokenizer(color, ",");
    // Reads up to three comma-separated integers in r, g, b order. Missing ones stay 0, so "255,0"
    // gives red. Extra tokens are parsed but not used. Tokens are not trimmed, so "255, 0, 0"
    // fails. Any non-number leaves the colour unchanged.
    int count = 0;
    int r = 0;
    int g = 0;
    int b = 0;
    try
    {
      while (tok.hasMoreTokens())
      {
        String cur = tok.nextToken();
        int val = Integer.parseInt(cur);
        if (count == 0)
        {
          r = val;
        }
        else if (count == 1)
        {
          g = val;
        }
        else if (count == 2)
        {
          b = val;
        }
        count++;
      }
      setRgbColor(r, g, b);
    }
    catch (Exception e)
    {
    }
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public Color getColor()
  {
    return color;
  }
}
