/*
 * View creator that ignores the given XML element and returns a new DefaultElementFactory on every
 * call.
 */
package app.ui;

public class ViewFactory5 extends AbstractViewCreator {

   public ViewFactory3 createView(XmlElementWrapper root) {
      return new DefaultElementFactory();
   }
}
