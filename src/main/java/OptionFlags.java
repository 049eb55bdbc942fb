/**
 * Integer constants shared by every implementing class; several names share the same value, so a
 * value alone cannot tell which option it came from.
 */
public interface OptionFlags {
  final static int OPTION_A = 2;
  final static int OPTION_B = 0;
  final static int OPTION_C = 1;
  final static int OPTION_D = 0;
  final static int OPTION_E = 0;
  final static int OPTION_F = 0;
  final static int OPTION_G = 2;
  final static int OPTION_H = 1;
  final static int OPTION_I = 1;
  final static int OPTION_J = 0;
  final static int OPTION_K = 1;
  final static int OPTION_L = 1;
}
