/*
 * Named int codes whose values run from 0 to 34, with the number in each name equal to its value,
 * 57 constants in all. Each value from 0 to 21 has exactly one public and one package-private
 * constant. Values 22 to 34 have only a package-private one.
 */
package app.ui;

public class ValueCodes {
  static final int CODE_31_A = 31;
  
  static final int CODE_9_B = 9;
  
  static final int CODE_27_C = 27;
  
  /**
   * These are compile-time constants inlined into the code that uses them, so a changed value
   * reaches other classes only when they are recompiled.
   */
  public static final int CODE_7_D = 7;
  
  static final int CODE_21_E = 21;
  
  public static final int CODE_10_F = 10;
  
  public static final int CODE_1_G = 1;
  
  public static final int CODE_6_H = 6;
  
  public static final int CODE_0_I = 0;
  
  static final int CODE_13_J = 13;
  
  public static final int CODE_12_K = 12;
  
  static final int CODE_28_L = 28;
  
  public static final int CODE_21_M = 21;
  
  public static final int CODE_11_N = 11;
  
  public static final int CODE_3_O = 3;
  
  public static final int CODE_4_P = 4;
  
  static final int CODE_11_Q = 11;
  
  static final int CODE_16_R = 16;
  
  static final int CODE_30_S = 30;
  
  static final int CODE_8_T = 8;
  
  static final int CODE_34_U = 34;
  
  static final int CODE_6_V = 6;
  
  static final int CODE_3_W = 3;
  
  public static final int CODE_5_X = 5;
  
  public static final int CODE_14_Y = 14;
  
  static final int CODE_7_Z = 7;
  
  static final int CODE_0_A = 0;
  
  public static final int CODE_18_B = 18;
  
  static final int CODE_26_C = 26;
  
  static final int CODE_4_D = 4;
  
  static final int CODE_14_E = 14;
  
  static final int CODE_10_F2 = 10;
  
  static final int CODE_33_G = 33;
  
  static final int CODE_23_H = 23;
  
  static final int CODE_24_I = 24;
  
  public static final int CODE_19_J = 19;
  
  public static final int CODE_9_K = 9;
  
  public static final int CODE_17_L = 17;
  
  static final int CODE_1_M = 1;
  
  static final int CODE_2_N = 2;
  
  static final int CODE_22_O = 22;
  
  static final int CODE_25_P = 25;
  
  static final int CODE_18_Q = 18;
  
  static final int CODE_20_R = 20;
  
  static final int CODE_17_S = 17;
  
  static final int CODE_12_T = 12;
  
  static final int CODE_29_U = 29;
  
  static final int CODE_32_V = 32;
  
  static final int CODE_5_W = 5;
  
  public static final int CODE_8_X = 8;
  
  static final int CODE_15_Y = 15;
  
  public static final int CODE_15_Z = 15;
  
  public static final int CODE_16_BA = 16;
  
  public static final int CODE_13_BB = 13;
  
  public static final int CODE_2_BC = 2;
  
  public static final int CODE_20_BD = 20;
  
  static final int CODE_19_BE = 19;
}
