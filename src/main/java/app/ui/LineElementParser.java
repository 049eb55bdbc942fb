/*
 * Reads a DOM "line" element into a HitArea wrapping a Line2D and also keeps the four endpoint
 * coordinates for the getters.
 */
package app.ui;

import java.awt.geom.Line2D;

import org.w3c.dom.Element;

public class LineElementParser implements XmlElementReader{

    private int x1, x2, y1, y2;  
    
    public LineElementParser(){
        x1=0;
        y1=0;
        x2=0;
        y2=0;        
    }
    /**
     * The getters return the values from the last successful parse, or 0 before any.
     */
    public int getX1() {
        return x1;        
    }

    public int getY1() {
        return y1;        
    }

    public int getX2() {
        return x2;        
    }

    public int getY2() {
        return y2;        
    }
    
    /**
     * Matching is exact and case-sensitive.
     */
    public boolean canHandle(String elementName ){
        if("line".equals(elementName)){
            return true;
        }else{
            return false;
        }
    }
    
    public HitArea parse(Element el)throws ParseException2{

        if(canHandle(el.getTagName())){   
          // getAttribute returns an empty string for a missing attribute, so the empty check below
          // is what rejects absent coordinates.
          String attribute_x1 = el.getAttribute("x1");
          String attribute_y1 = el.getAttribute("y1");
          String attribute_x2= el.getAttribute("x2");
          String attribute_y2 = el.getAttribute("y2");                                
            
            if (!"".equals(attribute_x1) && attribute_x1 != null 
                && !"".equals(attribute_y1) && attribute_y1 != null
                    && !"".equals(attribute_x2) && attribute_x2 != null
                    && !"".equals(attribute_y2) && attribute_y2 != null){
                // Values are parsed as doubles and truncated toward zero; for example, "12.7"
                // gives 12 and "-3.9" gives -3. Non-numeric text throws NumberFormatException, not
                // ParseException2.
                Line2D shape = new Line2D.Double(
                    new Double(attribute_x1).intValue(), 
                    new Double(attribute_y1).intValue(), 
                    new Double(attribute_x2).intValue(), 
                    new Double(attribute_y2).intValue());
                
                // The fields are set only after all four conversions have succeeded above, so a
                // number format failure leaves the previous values in place.
                this.x1 = new Double(attribute_x1).intValue();
                this.y1 = new Double(attribute_y1).intValue();
                this.x2 = new Double(attribute_x2).intValue();
                this.y2 = new Double(attribute_y2).intValue();                
                return new HitArea(shape);
                        
            }else{    
                // A wrong tag and a missing coordinate both report the same message.
                throw new ParseException2("Null value");
            }        
        }else{
            throw new ParseException2("Null value");
        }
    }
    

}
