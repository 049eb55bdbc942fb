/*
 * Builds an ObservableElement from an XML value node, but only when its "cmd" value equals
 * RealValueElement's class name; otherwise it returns null.
 */
package app.ui;

public class CmdShapeFactory implements ElementFactory17 {

  public ZoomState create( XmlElementWrapper valueNode ) {
    String cmd = valueNode.getStringValue( "cmd" );
    if ( !cmd.equals( RealValueElement.class.getName() ) ) {
      return null;
    }

    ObservableElement shape = new ObservableElement();

    // we now set the states
    shape.setG2dName( valueNode.getStringValue( "g2dName" ) );
    shape.setMagnitude( valueNode.getDoubleValue( "theta" ) );

    return shape;
  }
}
