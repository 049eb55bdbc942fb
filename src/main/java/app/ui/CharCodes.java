/*
 * Declares twelve char constants, each implicitly public, static and final as interface fields.
 */
package app.ui;

public interface CharCodes {
 char KEY_A = 'w';
 char KEY_B = '8';
 char KEY_C = '2';
 char KEY_D = '1';
 char KEY_E = '5';
 char KEY_F = '9';
 char KEY_G = '3';
 char KEY_H = '7';
 char KEY_I = 'c';
 char KEY_J = 'p';
 char KEY_K = '6';
 char KEY_L = '4';
}
