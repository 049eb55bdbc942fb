/*
 * Stateless class with only a no-argument constructor and no other members.
 */
package app.ui;

public

class Marker3
{

  public Marker3()
  {
    super();
  }
}
