/*
 * Adds nothing to ShapeRenderer4 beyond an empty public constructor.
 */
package app.ui;

public class ConversionBase extends ShapeRenderer4 {

  public ConversionBase() {
  }
 }
