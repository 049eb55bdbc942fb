/*
 * Shows a small window whose Restart button calls back into this class to reload and launch an
 * application in its own class loader. reloadRunner first asks a running instance to stop, through
 * a static method found by reflection. It then reads a semicolon-separated class path from
 * classpath.txt in the working directory, builds file URLs from it and invokes the loaded main
 * class's static main with two fixed arguments.
 */
package app.ui;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;

public class RunnerFrame {
    private JFrame frame;
    /**
     * The field is static, so the loader from the last launch is shared by every frame in this
     * JVM.
     */
    private static ClassLoader runnerClassLoader;

    public RunnerFrame() {
        frame = new JFrame("Runner");
        frame.setBounds(0, 0, 400, 400);

        AbstractButton ab = new JButton("Restart");
        frame.getContentPane().add(ab);
        ab.addActionListener(new RunActionListener8(this));

        frame.show();
    }

    public static void main(String[] args) {
        new RunnerFrame();
    }

    final void reloadRunner() throws Exception {
        // Failures while stopping the previous run are logged, and the restart continues.
        try {
            if (runnerClassLoader != null) {
                Class controllerClass = runnerClassLoader.loadClass("vpuml.ui.VPUMLController");
                Method shutdownMethod = controllerClass.getMethod("stopRunner");
                shutdownMethod.invoke(null, null);

                runnerClassLoader = null;
                System.gc();
            }
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }

        // Read failures here are not caught and leave this method with the exception. A class path
        // of "a.jar;lib" gives two tokens and so two file URLs.
        FileInputStream fis = new FileInputStream("classpath.txt");
        byte[] buf = new byte[fis.available()];
        fis.read(buf);
        fis.close();

        String classpath = new String(buf).trim();

        StringTokenizer strTokenizer = new StringTokenizer(classpath, ";");
        Vector vector = new Vector();

        while (strTokenizer.hasMoreTokens()) {
            vector.add(strTokenizer.nextToken());
        }

        int index = 0;
        URL[] urls = new URL[vector.size()];
        Iterator iterator = vector.iterator();

        while (iterator.hasNext()) {
            try {
                File f = new File((String) iterator.next());
                urls[index++] = f.toURL();
            } catch (Exception ex1) {
                Log.logStackTraceDebug(ex1);
            }
        }

        try {
            runnerClassLoader = new PluginClassLoader(this, urls,
                    ClassLoader.getSystemClassLoader());

            Class mainClass = runnerClassLoader.loadClass("vpumlmain.Main");
            String[] inputParams = {"debug", "jdk"};
            mainClass.getMethods();
            Method mainMethod = mainClass.getMethod("main",
                    (inputParams.getClass()));
            mainMethod.invoke(null, (new Object[]{inputParams}));
        } catch (Exception ex) {
            Log.logStackTraceDebug(ex);
        }
    }
}
