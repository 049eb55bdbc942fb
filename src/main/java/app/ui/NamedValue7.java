/*
 * Mutable name and value pair built on ZoomState. Both fields start null until set, and value may
 * hold any object.
 */
package app.ui;

public class NamedValue7 extends ZoomState {
  private String name;
  private Object value;

  public Object getValue() {
      return value;
  }

  public void setName(String name){
      this.name=name;
  }

  public void setValue(Object value) {
      this.value=value;
  }

  public String getName(){
      return name;
  }

}
