/*
 * Starts a standalone window showing a class diagram. It loads the W1 native library and the
 * system look and feel, initialises the application and creates a workspace. Sequence and class
 * diagram models are added to the current document, but only the class diagram is placed in the
 * 1024x500 window. Failures from the first two steps are only logged at debug level, and startup
 * continues.
 */
package app.ui;

import nativeview.W1;

import javax.swing.UIManager;

public class Launcher2 {

	public static void main(String[] args) {
                try{System.loadLibrary("W1");}catch(Exception err){Log.logStackTraceDebug(err);}
                try{UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());}catch(Exception err){Log.logStackTraceDebug(err);}
                // Start time for the "total" figure logged after the window is shown, in
                // milliseconds.
                long nStart = System.currentTimeMillis();
                Log.setRedirectOutput(true);
                AppBootstrap.initApplication(true);
                W1 f = new W1();
                f.setTitle("SD");
		Log.startTimer();
                // Needs initApplication to have run first, since the workspace and diagram models
                // come from the initialised application.
                Project2 defaultProject = AppBootstrap.createWorkspace();
                ModelRepository3 repo = ModelRepository3.getInstance();
                AbstractDiagram sequenceDiagram = repo.getDiagramModel("SequenceDiagram");
                defaultProject.getCurrentDocument().addDiagramObject(sequenceDiagram);
                AbstractDiagram d = repo.getDiagramModel("ClassDiagram");
                defaultProject.getCurrentDocument().addDiagramObject(d);
		Log.logElapsedTime("stop");

                f.setDefaultCloseOperation(f.EXIT_ON_CLOSE);
		DiagramPanel6 panel = new DiagramPanel6(d, null);
                f.getContentPane().add(panel);
                f.setBounds(0,0,1024,500);
                f.show();
                System.out.println("handle: " + f.getHandle());
                Log.logLine("total: " + (System.currentTimeMillis() - nStart));
	}

}
