package app.ui;

/**
 * Implements an Integer attribute type.
 *
 */
public class IntegerField extends NamedElement2 {
 /** 
  * Constructor for IntegerField.
  * 
  * @param value the value passed to the base class
  */
 public IntegerField(int value) {
   // Holds an int value; storage is left to the base class.
   super(value);
 }
 
}
