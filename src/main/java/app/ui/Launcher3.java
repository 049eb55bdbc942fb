/*
 * Starts the application in a mode chosen by the command-line arguments. With "fromIDE" and an IDE
 * name, main configures IdeConfig and shows either the Visual Studio workspace frames or an
 * alternate icon for JBuilder. Otherwise main parses flags, sets the logging and workspace folder,
 * and lets the first argument pick a mode, such as headless reports, an update, HTML generation,
 * socket-based editing or the normal UI. In the normal UI path on Windows, the launcher may start
 * itself again in a new JVM with a larger heap. The hasXxxArg helpers scan every argument for
 * keywords.
 */
package app.ui;

import java.awt.Container;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;
import javax.swing.UIManager;

/**
 * Application launcher; the first command-line argument selects the start mode.
 */

public class Launcher3 {

    /**
     * A "debug" or "capture" argument in any position turns on output redirection in both paths.
     */
    public static void main(final String[] sArgs) {
        // "fromIDE" needs the IDE's name in the second argument. With only one argument, it falls
        // through to the else branch and matches no command there.
        if (sArgs != null && sArgs.length > 1 && "fromIDE".equals(sArgs[0])) {
            // The name and a ModelSync controller must be stored in IdeConfig before the
            // host-specific code runs. showVsNetWorkspace reads the controller back and casts it
            // to ModelSync.
            IdeConfig.getInstance().setIcon(AppIcons.frameIcon.getImage());
            final String projectName = sArgs[1];
            IdeConfig.getInstance().setIdeName(projectName);
            IdeConfig.getInstance().setController(new ModelSync(projectName));
            Log.setRedirectOutput(hasDebugArg(sArgs));
            // The host name read back here is sArgs[1]. Only "vstudio" and "jbuilder" have extra
            // behaviour; any other name just configures IdeConfig and returns.
            final String sHostName = IdeConfig.getInstance().getIdeName();                 
            if ("vstudio".equals(sHostName)) {
                try {
                    showVsNetWorkspace();
                    // The host is told the IDE is ready only after both workspace frames have been
                    // shown; a failure in either step goes to CommandBridge instead.
                    NativeCommunicator.getInstance().getCommunicator().sendReady(); 
                } catch (Exception e) {
                    CommandBridge.logException(e);
                }
            } else if ("jbuilder".equals(sHostName)) {
                try {
                    // 18x18 with alpha. Scale is taken from the
                    // width alone, e.g. a 36-wide icon gives 0.5 on both axes.
                    BufferedImage bimage = new BufferedImage(18, 18, BufferedImage.TYPE_4BYTE_ABGR);
                    final Image icon = ProjectFileHelper.getInstance().getFrameIcon();
                    Graphics2D g2 = bimage.createGraphics();
                    double defaultIconSize = 18.0; 
                    double scale = defaultIconSize / icon.getWidth(null);
                    g2.scale(scale, scale);
                    g2.drawImage(icon, 0, 0, null);

                    // The rescaled 18x18 image becomes the alternate icon; any failure is logged
                    // at debug level and startup carries on.
                    ImageIcon icon_ = new ImageIcon(bimage);
                    ElementKind.getInstance().setAltIcon(icon_);
                } catch (Exception e) {
                    Log.logStackTraceDebug(e);
                } 
            }
        } else {           
            // parseArgs receives every argument, including the mode word in sArgs[0].
            CommandLineFlags.parseArgs(sArgs);
            Log.setRedirectOutput(hasDebugArg(sArgs));
            if (hasWordsetArg(sArgs)) {
                LanguageManager.getInstance().setTrackWords(true);
            }       
            Log.logStringMessage("Start Sample Modeler Community Edition [SM CE]: 2.2 (20030808i)");
            try {
                // If the persisted options are in their default state, the workspace folder is
                // created first. A non-empty stored label then replaces the folder path. Errors
                // are logged at debug level so that startup continues.
                if (OptionsManager.getInstance().getApplicationPersistOptions().isDefaultState()) {
                    WorkspaceSettings.getInstance().ensureFolderExists();                       
                }
                final String sPath = OptionsManager.getInstance().getApplicationPersistOptions().getLabel();  
                if (sPath != null && sPath.length() >0) {
                    WorkspaceSettings.getInstance().setFolderPath(sPath);                       
                }
            } catch (Exception e) {
                Log.logStackTraceDebug(e);                              
            }               

            // A null array starts no mode at all.
            if (sArgs != null) {
                // The first argument picks the mode and the first matching branch wins. Modes that
                // need a value check for at least two arguments, so "-vedit" alone skips its
                // branch, matches no later keyword and reaches the default UI branch.
                if (sArgs.length >= 1 && "installeclipseintegration".equals(sArgs[0])) {
                    IntegrationFiles.copyToEclipse(null, new ExitListener2());
                } else  if (sArgs.length >= 1 && "nc".equals(sArgs[0])) {
                    try {
                        // If the system look and feel cannot be set, the Swing default stays in
                        // place and only a debug log is written.
                        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                    } catch (Exception e) {
                        Log.logStackTraceDebug(e);
                    }                                        
                    AppBootstrap.initApplication(false);

                    // "nc" builds the controller, a frame and the view manager wiring, but shows
                    // nothing here.
                    final MainController controller = new MainController(1);
                    JFrame frame = new JFrame();
                    controller.getFrameManager().setFrame(frame);
                    MenuKeyHandler menuController = new MenuKeyHandler(controller);
                    final DiagramViewManager viewManager = new DiagramViewManager(new ProjectListener(controller), menuController, new ServiceLocator3(controller), new DiagramEventAdapter2(controller));
                    menuController.setSelectionTarget(viewManager);                                     
                } else  if (sArgs.length >= 2 && "-vedit".equals(sArgs[0])) {
                    try {
                        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                    } catch (Exception e) {
                        Log.logStackTraceDebug(e);
                    }                                        
                    AppBootstrap.initApplication(true);
                    InlineNameEditor.setActive(true);
                    // Integer.valueOf throws NumberFormatException for a non-numeric port, and
                    // nothing here catches it.
                    final int port = Integer.valueOf(sArgs[1]);

                    AppBootstrap.initApplication(true);
                    Singleton.initialize();
                    new ServerConnector().connect(port, DiagramViewPanel.class, ProjectPreview.class);                                   
                } else  if (sArgs.length >= 2 && "-vopen".equals(sArgs[0])) {
                    try {
                        UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
                    } catch (Exception e) {
                        Log.logStackTraceDebug(e);
                    }                                        
                    
                    final int port = Integer.valueOf(sArgs[1]);
                    
                    // "-vopen" connects a SocketClient to the given port without calling
                    // initApplication first.
                    new SocketClient(ProjectPreview.class, port).connect();                                    
                } else if (sArgs.length >= 1 && "update".equals(sArgs[0])) {
                    UpdateLauncher.getInstance().launchUpdate(new ExitAction());
                } else if (sArgs.length >= 1 && "firstlaunch".equals(sArgs[0])) {
                    FontDefaults.installFonts();
                    new FirstLaunchDialog(sArgs);                                   
                } else if (sArgs.length >= 1 && "productinfo".equals(sArgs[0])) {
                    new ProductInfoWriter();
                } else if (sArgs.length >= 1 && "generateupdate".equals(sArgs[0])) {
                    UpdateGenerator.main(sArgs);
                } else if (sArgs.length >= 1 && "generatehtml".equals(sArgs[0])) {
                    // Needs three arguments, the mode, the captions and the site; with fewer,
                    // "generatehtml" does nothing.
                    if (sArgs.length > 2) {
                        Log.setRedirectOutput(true);
                        final String sCaptions = sArgs[1];
                        final String sSite = sArgs[2];
                        final SiteGenerator gen = new SiteGenerator(sCaptions, sSite);
                        gen.generate();
                    }                                   
                }else  if (sArgs.length >= 1 && "vide".equals(sArgs[0])) {
                    AppBootstrap.initApplication(false);
                    Singleton.initialize();  
                } else  if (sArgs.length >= 1 && "lt".equals(sArgs[0])) {
                    // "lt" hands the full argument array, mode word included, to Launcher4.
                    Launcher4.main(sArgs);                  
                } else if (sArgs.length >= 1 && "-noui".equals(sArgs[0])) {
                    try {
                        ReportCommandLine reportRunner = new ReportCommandLine();
                        // The exit status is 0 when the report run succeeds and -1 when it fails.
                        if (reportRunner.run(sArgs)){
                            System.exit(0);                             
                        } else {
                            System.exit(-1);                            
                        }                       
                    } catch (Exception e) {                         
                        e.printStackTrace();
                    }                       
                    // Reached only when the report runner throws, so an exception also ends with
                    // status -1.
                    System.exit(-1);                        
                } else {
                    final boolean isWindows = ProcessUtils.isWindows();                    
                    // Restart in a new JVM with a larger heap unless already restarted ("jdk" marker)
                    if (isWindows
                            && (sArgs.length == 0 || !"jdk"
                                    .equals(sArgs[sArgs.length - 1]))) {
                        try {
                            final String worker = System
                                    .getProperty("java.home");
                            // The command is java.home/bin/java with a 64 MB initial heap, a 512
                            // MB maximum heap and the current class path.
                            StringBuffer cmd = new StringBuffer(worker);
                            cmd.append(File.separator);
                            cmd.append("bin");
                            cmd.append(File.separator);
                            cmd.append("java -Xms64m -Xmx512m ");
                            cmd.append(" -cp \""
                                    + System.getProperty("java.class.path")
                                    + "\"");
                            // The child runs main class Launcher with the original arguments, each
                            // wrapped in double quotes.
                            cmd.append(" Launcher ");
                            for (int i = 0; i < sArgs.length; i++) {
                                cmd.append(" \"" + sArgs[i] + "\"");
                            }
                            // The trailing "jdk" makes the child's last argument pass the check
                            // above, so the child does not spawn again. For example, arguments [a]
                            // start the child with Launcher "a" jdk.
                            cmd.append(" jdk");
                            System.out.println("exec: "+cmd.toString());
                            Process p = Runtime.getRuntime().exec(cmd.toString());
                            if (Log.isDebugEnabled() && (p!= null )) {                                                              
                            }                                               
                            // The parent exits as soon as the child process has started, without
                            // waiting for it. If exec throws, a warning is logged and startup goes
                            // on in this JVM.
                            System.exit(0);
                        } catch (Exception e) {
                            Log.logThrowableWarning(e);
                        }

                    }
                    // A non-null frame from the preferences wizard is shown; otherwise the splash
                    // screen opens with the same arguments.
                    AppStartup.initialize();                        
                    Window frame = PreferencesWizard.createFrame(new StringArrayTask(sArgs));
                    if (frame != null) {
                        frame.show();
                    } else {
                        openDefault(sArgs);                         
                    }
                }
            }
        }
    }

    private static boolean isEnabledFeature() {
        return false;
    }

    /**
     * Checks whether the "dockable" argument is present.
     */
    private static boolean hasDockableArg (String[] args) {
        // Unlike hasDebugArg, this match is case-sensitive and must equal "dockable" exactly.
        if (args != null && args.length > 0) {
            for (int i = args.length -1 ; i>= 0; i--) {
                final String sArg = args[i];
                if ("dockable".equals(sArg)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Shows the model tree and the diagram in separate frames for the Visual Studio host.
     */
    private static void showVsNetWorkspace() {
        // Uses the JIDE VS.NET look and feel. If it cannot be loaded, the default is kept and only
        // a debug log is written.
        try {
            UIManager.setLookAndFeel("com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel");
        } catch (Exception e) {
            Log.logStackTraceDebug(e);
        }
        // The controller and view manager are wired the same way as in the "nc" mode. The
        // workspace and the IDE ModelSync are then bound to this controller and its project.
        AppBootstrap.initApplication(false);
        elbedor.ui.UiDelegateRegistry.registerUiDelegates();
        final MainController controller = new MainController(1);
        JFrame tree = new JFrame("Tree");
        controller.getFrameManager().setFrame(tree);
        MenuKeyHandler menuController = new MenuKeyHandler(controller);
        final DiagramViewManager viewManager = new DiagramViewManager(new ProjectListener(controller), menuController, new ServiceLocator3(controller), new DiagramEventAdapter2(controller));
        menuController.setSelectionTarget(viewManager);                 
        ComponentRegistrar.registerAll(viewManager);
        controller.setWorkspace(viewManager);  
        // The IdeConfig controller must be the ModelSync that main stored; any other type makes
        // this cast throw ClassCastException.
        ModelSync sync = (ModelSync) IdeConfig.getInstance().getController();
        sync.setContext(controller);
        sync.getEngine().setProject(controller.getProject());
        
        InitOnceGuard.initializeOnce();
            
        tree.setSize(50,50);        
        tree.setSize(400,400);
         
        JTabbedPane tabbedPane = new JTabbedPane();        
        // The "Model" tab shows the frame manager's inspector, and the "Diagram" tab shows its
        // property model.
        tabbedPane.addTab("Model",controller.getFrameManager().getInspector());
        tabbedPane.addTab("Diagram",controller.getFrameManager().getPropertyModel());
        
        JFrame diagramFrame = new JFrame("Diagram");
        // The diagram frame sits to the right of the 400x400 tree frame, starting at x=400, and
        // ignores close requests.
        diagramFrame.setLocation(400,0);
        diagramFrame.setSize(400,400);
        Container diagramPane = diagramFrame.getContentPane();
        diagramPane.add(controller.getFrameManager().getCurrentSelection());
        diagramFrame.setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
        diagramFrame.show();
        
        Container um = tree.getContentPane();
        um.add(tabbedPane);
        tree.show();
    }

    /**
     * Opens the splash screen with the original arguments, which is the fallback when no wizard
     * frame is created.
     */
    static void openDefault(final String[] sArgs) {             
        new SplashScreen2(sArgs, null);
    }
    
    /**
     * Checks whether debug or capture mode is requested
     */
    private static boolean hasDebugArg (String[] args) {
        // Matches "debug" or "capture" in any position and ignores case, so "DEBUG" counts too.
        if (args != null && args.length > 0) {
            for (int i = args.length -1 ; i>= 0; i--) {
                String sArg = args[i];
                if ("debug".equalsIgnoreCase(sArg) || "capture".equalsIgnoreCase(sArg)) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * Check whether wordset collection is enabled
     */   
    private static boolean hasWordsetArg (String[] args) {
        // Matches "wordset" in any position, ignoring case.
        if (args != null && args.length > 0) {
            for (int i = args.length -1 ; i>= 0; i--) {
                String sArg = args[i];
                if ("wordset".equalsIgnoreCase(sArg)) {
                    return true;
                }
            }
        }
        return false;
    }
}
