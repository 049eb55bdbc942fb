package app.ui;

/**
 * Shared single instance of {@link DocumentationProperties}, created on first use.
 *
 */
public class SingletonView extends DocumentationProperties {
   private static SingletonView instance;
   private SingletonView() {
   }
   /**
    * Created on the first call; every later call returns the same object.
    */
   public static SingletonView getInstance() {
      if( instance == null )
         instance = new SingletonView();
      return instance;
   }
}
