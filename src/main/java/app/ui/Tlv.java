/*
 * Holds an id byte and a length and can be chained into a singly linked list through the public
 * next field; the class also exposes fixed byte constants.
 */
package app.ui;

public class Tlv{
  public static final byte VALUE_0 = 0;
  public static final byte VALUE_1 = 1;
  public static final byte VALUE_2 = 2;
  public static final byte VALUE_3 = 3;
  public static final byte VALUE_4 = 4;
  public static final byte VALUE_5 = 5;
  public static final byte VALUE_6 = 6;
  public static final byte VALUE_7 = 7;
  public static final byte VALUE_8 = 8;
  public static final byte VALUE_9 = 9;
  public static final byte VALUE_10 = 10;
  public static final byte VALUE_11 = 11;
  public static final byte VALUE_126 = 126;
  public static final byte VALUE_127 = 127;
  public static final byte VALUE_100 = 100;

  public Tlv next;
  public int length;
  public byte id;

  public Tlv(final int length, final byte id){
    this.length = length;
    this.id = id;
  }

  public String toString(){
    // For id 3 and length 4 this yields "[id=3,length=4]"; next is not printed.
    return "[id=" + id + ",length=" + length + "]";
  }
}
