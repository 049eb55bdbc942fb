/*
 * Starts a Java process as soon as it is constructed, using a fixed class path, a fixed main class
 * and a 512 MB maximum heap. It prints a line whenever a diagram element is added or removed.
 */
package app.ui;

public class DebugLauncher implements DiagramEventListener2 {
    /** Creates a new instance of DebugLauncher */
    public DebugLauncher() {
        JavaProcessLauncher dsc = ExecuteManager.getInstance().createDefaultJavaExecution();

        dsc.setClassPath("D:/Projects/eprojectMRE.jar");
        dsc.setMainClass("eproject.EUPTest");
        dsc.setVmOptions("-Xmx512m");
        dsc.appendSystemClassPath();
        dsc.activate();
    }

    public static void main(String[] args) {
        new DebugLauncher();
    }

    public void onElementAdded(AbstractModelNode element) {
        System.out.println("Start()");
    }

    public void onElementRemoved(AbstractModelNode element) {
        System.out.println("Terminate()");
    }
}
