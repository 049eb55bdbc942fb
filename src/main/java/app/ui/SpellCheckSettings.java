/*
 * Holds spell-check settings: a language, a list of ignored strings and a highlight font. The font
 * is a static field made once in the static block, so every instance, including the shared one
 * from getInstance, reads and writes the same ReportFont. Language and ignored strings belong to
 * each instance. shouldSkip skips a link that does not open in the same window, or one whose URL
 * was ignored through addIgnored.
 */
package app.ui;

import java.awt.Color;
import java.util.Vector;

/**
 * The settings for spell checking
 *
 */
public class SpellCheckSettings 
{
	private static ReportFont highlightStyle;
	private String language;
	private Vector ignoredWords;
	  
	/**
	 * Built before the static block below runs, so the constructor must not touch highlightStyle,
	 * which is still null at that point.
	 */
	private static final SpellCheckSettings instance = new SpellCheckSettings();
    
    /** Returns the shared instance
     */
   public static SpellCheckSettings getInstance() {
       return instance;
   }
   
   public boolean shouldSkip(HtmlLink link)
   {
	   boolean result = false;
	   if (!link.isSameWindow())
		   result = true;
	   else if (link.getUrl() != null)
	   {
		   // has this link been ignored
		   result = isIgnored(link.getUrl());
	   }
	   
	   return result;
   }
   
    
    public boolean isIgnored(String link)
    {
        if (link != null)
        {
          if (ignoredWords.contains(link))
            return true;
          else
            return false;
        }
        else
          return false;
    }
    
	static 
	{
		highlightStyle = new ReportFont(
				"Helvetica", 10.0F, FontTable.getStyleValue("Underline"), Color.BLUE);
	}

	public ReportFont getHighlightStyle()
	{
		return highlightStyle;
	}

	public void setHighlightStyle(ReportFont highlightStyle)
	{
		SpellCheckSettings.highlightStyle = highlightStyle;
	}
  
	public SpellCheckSettings()
	{
		language = "English";
		ignoredWords = new Vector();
	}
    
	public String getLanguage()
	{
		return language;
	}
	public void setLanguage(String language)
	{
		this.language = language;
		highlightStyle.setLanguage(this.language);
	}   
    
    public void addIgnored(AnchorLink anchor)
    {
        if (anchor.getAnchorName() != null)
            ignoredWords.add(anchor.getAnchorName());
    }
    
	public void clearIgnored()
	{
		ignoredWords.clear();
	}    
    
    
}
