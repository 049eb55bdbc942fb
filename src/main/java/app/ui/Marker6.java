/*
 * Empty class whose only member is a public no-argument constructor.
 */
package app.ui;

public class Marker6 {

  public Marker6() {
  }
}
