/*
 * A colour holder that adds a name; the two-argument constructor sets both through the setters,
 * while the empty one leaves name and colour null.
 */
import java.awt.Color;

public class NamedColorItem extends ColorHolder {
  private String name;
  
  public NamedColorItem() {
  }
  
  public void setName(String name) {
 	this.name = name;   
  }
  
  public NamedColorItem(String name, Color color) {
  	setName(name);
  	setColor(color);
  }
 
  public String getName() {
  	return name;
  }

}
