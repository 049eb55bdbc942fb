/*
 * Prepares the Swing application and builds workspaces. initApplication registers two optional
 * look-and-feels, editors, an element style class, the model and class registries, optional fonts
 * and a popup separator factory. createWorkspace builds a Project2 filled with option models and
 * settings, and reset closes all projects. The static styleHolderClass field caches the class that
 * loadClass returns, so a repeated initApplication call reuses it.
 */
package app.ui;

import javax.swing.UIManager;

public class AppBootstrap
{

  static Class styleHolderClass;
  public static void initApplication(boolean allowCustomMLFs )
  {
    // Each look-and-feel install has its own try that also catches Error, so a failure is only
    // logged and start-up goes on with the next step.
    try
    {
      UIManager.installLookAndFeel("Kunststoff",
          "com.incors.plaf.kunststoff.KunststoffLookAndFeel");
    }
    catch (Exception ex)
    {
      Log.logStackTraceDebug(ex);
    }
    catch (Error er)
    {
      Log.logStackTraceDebug(er);
    }

    try
    {
      UIManager.installLookAndFeel("Metouia",
          "net.sourceforge.mlf.metouia.MetouiaLookAndFeel");
    }
    catch (Exception ex)
    {
      Log.logStackTraceDebug(ex);
    }
    catch (Error er)
    {
      Log.logStackTraceDebug(er);
    }



    EditorRegistration.registerEditors();
    // The class is loaded by name on the first call only; a missing class raises
    // NoClassDefFoundError from loadClass, which nothing here catches.
    ObjectFactory.getInstance().setType
      (styleHolderClass == null
                      ? (styleHolderClass = loadClass("app.ui.ElementStyleHolder"))
                      : styleHolderClass);

    ModelInitializer.initialize();



    try { ClassRegistry6.registerClasses(); } catch (Exception e) {Log.logStackTraceDebug(e);}


    try
    {
      Registrar reg = new Registrar("RV");
      // register the registry
      reg.registerAll();
    }
    catch (Exception ex)
    {
      Log.logStackTraceDebug(ex);
    }

    // Fonts are installed only when the caller allows custom look-and-feels and the program is in
    // standard mode.
    if (allowCustomMLFs && ModeChecks.isStandardMode())
    {
      FontDefaults.installFonts();
    }

    // allow usage of dynamic separators!!!
    AdjustingPopupMenu.setFactory(new SeparatorFactory2());

  }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so the call can sit inside an expression.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    } // loadClass

  /**
   * Registers the new project with the license manager before adding its option models, file
   * handler and print settings, then makes a CodeEngineRegistry for it the current target.
   */
  public static Project2 createWorkspace()
  {
    Project2 ws = new Project2();
    LicenseManager2.getInstance().register(ws);

    ws.getModelSet().add(new CodeEngineOptions(ws));
    ws.getModelSet().add(new ReportOptions());
    ws.getModelSet().add(new ImportOptions());
    ws.getModelSet().add(new UMLTreeOptions());
    ws.getModelSet().add(new DiagramFileHandler());
    ws.addSetting(new PrintSettingsAdapter());
    TargetRegistry.getInstance().setTarget(new CodeEngineRegistry(ws));

    return ws;
  }

  public static void reset()
  {
    Project2.closeAll();
  }
}
