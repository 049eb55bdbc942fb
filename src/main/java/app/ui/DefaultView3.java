/*
 * Concrete AttributeTypeResolver that adds nothing beyond a public no-argument constructor.
 */
package app.ui;

public
class DefaultView3
	extends AttributeTypeResolver{

  public DefaultView3(){
  }
}
