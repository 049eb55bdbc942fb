/*
 * Represents a horizontal rule element with a graphic width, a width (default 100) and a color
 * (default black). load fills these from XML attributes, and layoutInto adds a HorizontalRule
 * built from them to TreeReportWriter sections. Both constructors install a DefaultValueResolver
 * factory, and the three-argument one then applies its values through the setters.
 */
package app.ui;

import java.awt.Color;
import java.util.StringTokenizer;

public class GraphicBorderStyle extends AbstractElement {

	                                     public float getWidth(){
        return width;
    }
                                         public float getGraphicWidth(){
        return graphicWidth;
    }

	public                               GraphicBorderStyle(){
        width = 100F;
        color = Color.black;
        setFactory(new DefaultValueResolver());
    }

	public                               String getAlignment(){
        return "Underfined";
    }

    public                               void load(XmlElementWrapper xmlelement){
        super.load(xmlelement);
        // Each attribute is read on its own, because the if statements below are not nested. A
        // missing or unparsable graphicWidth still lets width, color and isShowWhenEmpty load, and
        // a failed Float.parseFloat leaves the earlier value in place.
        String s = xmlelement.getStringValue("graphicWidth");
        if(s != null)
          try{
            setGraphicWidth(Float.parseFloat(s));
          }
          catch(Exception _ex) { }
          s = xmlelement.getStringValue("width");
          if(s != null)
            try{
              setWidth(Float.parseFloat(s));
            }
            catch(Exception _ex) { }
            s = xmlelement.getStringValue("color");
            if(s != null)
              setColorFromText(s);
              // Only the exact text "false" disables the element. "False", "no" or any other
              // present value enables it, and an absent attribute leaves the enabled state
              // unchanged.
              s = xmlelement.getStringValue("isShowWhenEmpty");
              if(s != null)
                if(s.equals("false"))
                  setEnabled(false);
                else
                  setEnabled(true);
    }

	                                     public void setGraphicWidth(float f){
        graphicWidth = f;
    }

    public                               ElementList18 bind(String s, Object source){
        return null;
    }

	                                     public void layoutInto(ExportSection ReportSection){
        // Other section types get nothing added, so this style renders only inside a
        // TreeReportWriter.
        if(ReportSection instanceof TreeReportWriter)
        {
            HorizontalRule horizontalrule = new HorizontalRule(graphicWidth, width, color);
            ((TreeReportWriter)ReportSection).addChild(horizontalrule);
        }
    }

	                                     public void setColor(Color newColor){
        color = newColor;
    }

	public                               GraphicBorderStyle(float f, float widthValue, Color newColor){
        width = 100F;
        color = Color.black;
        setFactory(new DefaultValueResolver());
        setGraphicWidth(f);
        setWidth(widthValue);
        setColor(newColor);
    }

                                         public void setWidth(float f){
        width = f;
    }

    // Parses an "r,g,b" text; nothing is set when a part is not a number
                                         public void setColorFromText(String s){
        // Missing parts stay 0 and parts after the third are parsed but ignored, so "255,128"
        // gives (255,128,0). Tokens keep their spaces, so "255, 128, 0" fails on " 128" and no
        // color is set.
        StringTokenizer stringtokenizer = new StringTokenizer(s, ",");
        int index = 0;
        int red = 0;
        int green = 0;
        int blue = 0;
        try{
          while(stringtokenizer.hasMoreTokens()){
            int value = Integer.parseInt(stringtokenizer.nextToken());
            if(index == 0)
              red = value;
            else
            if(index == 1)
              green = value;
            else
            if(index == 2)
              blue = value;
            index++;
          }
          setColorRgb(red, green, blue);
        }
        catch(Exception _ex) { }
    }

	                                     public Color getColor(){
        return color;
    }

                                         public void setColorRgb(int i, int j, int k){
        // The Color constructor rejects parts outside 0 to 255, such as (300,0,0); that case is
        // logged and the old color stays.
        try{
          setColor(new Color(i, j, k));
        }
        catch(Exception _ex)
        {
          Log.logLine("trying to set color with invalidRGB value");
        }
    }

    private float width;
    private float graphicWidth = 1F;
    private Color color;
}
