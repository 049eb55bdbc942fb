/*
 * Builds the code-model window: a toolbar on top and a split pane holding the model tree on the
 * left and a property panel on the right. All three share one ErrorReporter and the mode
 * character. A static, read-only SourceEditor acts as a trace log. It is shared by every frame and
 * by the static appendTrace, and whichever of them runs first creates it. addTab adds components
 * to the frame's tabbed pane.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.filechooser.FileSystemView;

public class CodeModelFrame extends JFrame {
    private ModelTree tree;

    private ModelToolBar toolBar;

    private PropertyPanel codePanel;

    private JTabbedPane tabbedPane;

    /**
     * Static, so all frames and appendTrace write to one log. It stays null until a frame is built
     * or appendTrace is called.
     */
    static SourceEditor traceLog;

    public void addToolbarListener(ActionListener listener) {
        toolBar.addSyncListener(listener);
    }

    public CodeModelFrame(ErrorReporter reporter, char mode) {
        super("Code Model");
        // Failures in the icon lookup or the debug setup are printed and ignored, so the frame is
        // still built.
        try {
            ImageIcon icon;
            FileSystemView fsv = FileSystemView.getFileSystemView();
            icon = (ImageIcon) fsv.getSystemIcon(new File(System.getProperty("user.home")
                    + File.separator + "Favorites"));
            setIconImage(icon.getImage());
            // In debug mode, when a debug.uml file exists, output is redirected and the mode is
            // forced to 'M' before the panels and toolbar receive it.
            if (CodeModelDebug.debugEnabled && new File("debug.uml").exists()) {
                Log.setRedirectOutput(true);
                Log.logLine("As: "+ModelTreeLogger.describeSynchState(mode));
                mode = 'M';
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // The frame starts at 800x400 in the top-left corner, and the tree side of the split
        // starts 250 px wide.
        setBounds(0, 0, 800, 400);
        addWindowListener(new WindowCloseAdapter(this));
        tree = new ModelTree(reporter);
        codePanel = new PropertyPanel(tree, reporter, mode);
        toolBar = new ModelToolBar(reporter, tree, mode);
        getContentPane().add(toolBar, BorderLayout.NORTH);

        tabbedPane = new JTabbedPane();

        if (traceLog == null) {
            createTraceLog();
        }
        JButton eraser = new JButton(ResourceLoader.getSharedInstance()
                .getResourceIcon("icons/VPUML/toolbar/Eraser.gif"));
        eraser.setToolTipText("Clear trace command text");
        eraser.addActionListener(new LoggingActionListener(this));

        JSplitPane horizontalPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, new JScrollPane(tree), codePanel);
        horizontalPane.setDividerLocation(250);
        getContentPane().add(horizontalPane, BorderLayout.CENTER);
    }

    public static void appendTrace(String msg) {
        if (traceLog == null) {
            createTraceLog();
        }
        // Rebuilds the whole text on every call, so each append costs more as the log grows.
        // Moving the caret to the end keeps the newest line in view.
        StringBuffer been = new StringBuffer(traceLog.getText());
        been.append(msg);
        been.append("\n");
        traceLog.setText(been.toString());
        traceLog.setCaretPosition(traceLog.getDocumentLength());
    }

    public void addTab(String name, Component component) {
        tabbedPane.addTab(name, component);
    }

    private static void createTraceLog() {
        traceLog = SourceEditor.create("Text");
        traceLog.setEditable(false);
    }
}
