/**
 * Twelve short constants, VALUE_1 through VALUE_12, each equal to the number in its name.
 */
public interface ValueCodes {
  short VALUE_10 = 10;
  short VALUE_4  =  4;
  short VALUE_11 = 11;
  short VALUE_3  =  3;
  short VALUE_5  =  5;
  short VALUE_1  =  1;
  short VALUE_7  =  7;
  short VALUE_6  =  6;
  short VALUE_2  =  2;
  short VALUE_12 = 12;
  short VALUE_8  =  8;
  short VALUE_9  =  9;
}
