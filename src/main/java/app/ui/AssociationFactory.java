/*
 * Builds connector figures for associations. The constructor takes its description and figure
 * class name from two classes loaded by name, each cached in a static field. createFigure makes an
 * AssociationEnd with a LevelConstants renderer on a DiagramCanvas, and otherwise defers to the
 * superclass.
 */
package app.ui;

public class AssociationFactory extends ComponentFactory4 {
   static Class elementClass;
   static Class figureClass;

   public AssociationFactory() {
      this("Association");
   }

   @Override
   public Connector createFigure(DiagramCanvas6 canvas) {
      Object figure = null;
      if (canvas instanceof DiagramCanvas) {
         figure = new AssociationEnd((DiagramCanvas)canvas, this);
         ((Connector)figure).setRenderer(new LevelConstants());
      } else {
         figure = super.createFigure(canvas);
      }

      return (Connector)figure;
   }

   protected AssociationFactory(String figure) {
      super(figure);
      this.setDescription((elementClass == null ? (elementClass = loadClass("app.ui.AssociationEndListener2")) : elementClass).getName());
      this.setSettings(new LevelConstants());
      this.setFigureClassName((figureClass == null ? (figureClass = loadClass("app.ui.MainFrameWindow")) : figureClass).getName());
   }

   /**
    * Wraps ClassNotFoundException in NoClassDefFoundError, an unchecked error, so the
    * constructor's lazy class lookups need no throws clause.
    */
   static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }
}
