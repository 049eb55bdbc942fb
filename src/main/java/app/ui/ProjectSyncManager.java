/*
 * Lazily created singleton that hands code fields to ModelRegistry2 for listener attachment. The
 * instance is built on the first getInstance call, and the private constructor blocks any other
 * instance.
 */
package app.ui;

public class ProjectSyncManager
{
   private static ProjectSyncManager instance = null;

   public static ProjectSyncManager getInstance()
   {
      if (instance == null)
      {
         instance = new ProjectSyncManager();
      }
      return instance;
   }

   public void notifyChange(
      CodeField codeField,
      ModelElement5 model,
      boolean optimized,
      ValueChangeListener2 listener)
   {
      // The registry is contacted only when optimized is true. Otherwise the call has no effect.
      if (optimized)
      {
         ModelRegistry2.getInstance().attachAttributeListener(codeField);
      }
   }

   private ProjectSyncManager()
   {
   }

   void unregister(CodeField codeField)
   {
      // The field is passed to the registry's attachTreeListener.
      ModelRegistry2.getInstance().attachTreeListener(codeField);
   }

   void register(CodeField codeField)
   {
      ModelRegistry2.getInstance().attachAttributeListener(codeField);
   }
}
