/*
 * Bridges a line-based text protocol and a command engine, and shows a small Swing log window.
 * Outgoing messages are built as '~'-separated fields, with the payload escaped by encodeText, and
 * printed one per line to the given stream with a running counter for each message kind. Incoming
 * responses and parameters are unescaped by decodeText before they reach CommandController or an
 * Exporter looked up by extension. The window and its three text areas are static and shared, and
 * guiReady keeps the logging methods silent until buildWindow has finished. The constructor builds
 * the window first, creates the handler map before registering the exit handler, and then starts
 * the reader, dispatcher and engine.
 */
package app.ui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.io.PrintStream;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

public class CommandBridge
{
    public static final long DEFAULT_TIMEOUT = -1001L;
    public static final String CLEAR_STREAM_CMD = "clearStream";
    /**
     * Set only at the end of buildWindow; until then log, logException, appendOutput and
     * shiftOutput do nothing, so calls made before the window exists have no effect.
     */
    private static boolean guiReady = false;
    private static final String NEWLINE2_TOKEN = "vk_nl2";
    private static final String DELIMITER_TOKEN = "vk_dlm";
    private static final String NEWLINE_TOKEN = "vk_nl";
    private static JFrame frame;
    static JTextArea mainArea;
    static JTextArea secondArea;
    static JTextArea thirdArea;
    private CommandController engine;
    private CommandResponseDispatcher paneManager;
    private ConsoleReader commandQueue;
    private final PrintStream output;
    private HashMap handlers;
    private int eventSeq = 0;
    /**
     * Separate counters for each outgoing message kind; each is written after its letter (R, T, F
     * or E) and goes up by one per message of that kind.
     */
    private int responseCount = 0, cancelCount = 0, failureCount = 0;

    /**
     * Writes the exception text, then one tab-indented line per stack frame, to the Main tab.
     */
    public static void logException(Exception e) {
        if (guiReady) {
            log(e.toString());
            StackTraceElement[] callerStack = e.getStackTrace();
            for (int i = 0; i < callerStack.length; i++) {
                log("\t" + callerStack[i].toString());
            }
        }
    }

    public static void log(String message) {
        if (guiReady) {
            appendOutput(message + "\n");
        }
    }

    public static JFrame getFrame() {
        return frame;
    }

    protected void handleResponse(String id, String value) {
        value = decodeText(value);
        engine.handleReturn(id, value);
    }

    protected void handleCommand(String id) {
        engine.abortCommand(id);
    }

    /**
     * Example: on the first call, id "7" and value "a~b" give the line
     * cmd_response~id=7~value=avk_dlmb~R0, and the next response ends in R1; a null value is sent
     * as an empty field, "value=~".
     */
    public void sendResponse(String id, String value) {
        if (value == null) {
            value = "";
        }
        value = encodeText(value);
        String response = "cmd_response~id=" + id + "~" + "value=" + value + "~";
        writeLine(response + "R" + responseCount++);
    }
    protected void sendCancelled(String id) {
        String response = "cmd_command_cancelled~id=" + id + "~";
        writeLine(response + "T" + cancelCount++);
    }

//The command failed do to an exception
    private void sendFailed(String id) {
        String response = "cmd_response_failed~id=" + id + "~";
        writeLine(response + "F" + failureCount++);
    }

    /**
     * Same layout as sendResponse but with a key field and the E counter, e.g.
     * cmd_command~key=open~id=3~value=~E0 for a null parameter.
     */
    protected void sendCommand(String name, String id, String parm) {
      if (parm == null) {
        parm = "";
      }
      parm = encodeText(parm);
      String cmd = "cmd_command~key=" + name + "~" + "id=" + id + "~" + "value=" + parm + "~";
      writeLine(cmd + "E" + eventSeq++);
    }

    /**
     * Null handlers are ignored, and so is a handler whose extension is already mapped, so the
     * first registration for an extension wins.
     */
    public void registerHandler(Exporter cmd) {
      if (cmd != null && handlers.get(cmd.getExtension()) == null) {
        handlers.put(cmd.getExtension(), cmd);
          log("\tregister : " + cmd.getExtension() + ", " + cmd.getClass().getName());
      }
    }

    protected Exporter getHandler(String id) {
      return (Exporter)handlers.get(id);
    }

     /**
      * Rotates the tabs: tab 3 gets tab 2's text, tab 2 gets Main's, and Main is emptied; whatever
      * tab 3 held before is discarded.
      */
     public static void shiftOutput()
    {
        if (guiReady == true) {
            thirdArea.setText(secondArea.getText());
            secondArea.setText(mainArea.getText());
            mainArea.setText("");
        }
    }

    public static void appendOutput(String message)
    {
        if (guiReady) {
            mainArea.setText(mainArea.getText() + message);
        }
    }

    private String encodeText(String fullCommand) {
      if (fullCommand == null) {
          return null;
      }

    // protect special characters
      if (fullCommand.indexOf("\r\n") != -1) {
        // "\r\n" must be replaced before a lone "\n", or the "\n" inside each pair would become
        // NEWLINE_TOKEN and leave a stray "\r".
        fullCommand = fullCommand.replaceAll("\r\n", NEWLINE2_TOKEN);
      }
      if (fullCommand.indexOf("\n") != -1) {
        fullCommand = fullCommand.replaceAll("\n", NEWLINE_TOKEN);
      }
      // Escaping '~' stops payload text from being read as a field separator in the message line.
      if (fullCommand.indexOf("~") != -1) {
        fullCommand = fullCommand.replaceAll("~", DELIMITER_TOKEN);
      }
      return fullCommand;
    }

    private String decodeText(String fullCommand) {
        if (fullCommand == null) {
            return null;
        }
        // NEWLINE2_TOKEN goes first because "vk_nl" is a prefix of "vk_nl2"; the reverse order
        // would turn "vk_nl2" into a newline followed by "2".
        fullCommand = fullCommand.replaceAll(NEWLINE2_TOKEN, "\r\n");
        fullCommand = fullCommand.replaceAll(NEWLINE_TOKEN, "\n");
        fullCommand = fullCommand.replaceAll(DELIMITER_TOKEN, "~");
        return fullCommand;
    }

    private void buildWindow() {
      frame = new JFrame("NativeHandler");
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      // work out screen width for default window position
      Toolkit toolkit = Toolkit.getDefaultToolkit();
      Dimension screenSize = toolkit.getScreenSize();
      // Places the 250 by 600 window against the top-right corner of the screen; on a screen 1920
      // pixels wide, x is 1670.
      frame.setBounds(screenSize.width - 250, 0, 250, 600);
      mainArea = new JTextArea("");
      secondArea = new JTextArea("");
      thirdArea = new JTextArea("");

      JTabbedPane tp = new JTabbedPane(JTabbedPane.BOTTOM);

      tp.addTab("Main", new JScrollPane(mainArea));
      tp.addTab("2", new JScrollPane(secondArea));
      tp.addTab("3", new JScrollPane(thirdArea));
      frame.getContentPane().add(tp);
      AbstractButton button = new JButton("Clean Up");
      button.addActionListener(new ResetActionListener22(this));
      AbstractButton button2 = new JButton("Clean Up All");
      button2.addActionListener(new ClearFieldsListener(this));
      final Container mainPane = new JPanel(new FlowLayout(FlowLayout.RIGHT));
      mainPane.add(button);
      mainPane.add(button2);
      frame.getContentPane().add(mainPane, "South");
      frame.show();
      // Set last, so the text areas exist before any logging call reaches them.
      guiReady = true;
    }

    public CommandBridge(PrintStream writerIn)
    {
      // Runs first so that guiReady is already true when registerHandler logs the registration.
      buildWindow();
      output =  writerIn;
      engine = new CommandController(this);
      paneManager = new CommandResponseDispatcher(this);
      commandQueue = new ConsoleReader(paneManager);
      handlers = new HashMap();
      commandQueue.start();
      paneManager.start();
      engine.start();
      registerHandler(new ExitJavaCommand());
    }

    // send system ready notice
    public void sendReady() {
      writeLine("system_ready");
    }

    private void writeLine(String text) {
        output.println(text);
    }

    protected void startEngine() {
        engine.reset();
    }

    protected void shutdown() {
      commandQueue.stop();
      paneManager.stop();
      engine.stop();
    }

    /**
     * If no handler is registered for cmd, handler is null, and the NullPointerException is caught
     * like any other exception, so the caller still receives a cmd_response_failed line.
     */
    protected void invokeHandler(String cmd, String id, String parm) {
        parm = decodeText(parm);
        Exporter handler =   getHandler(cmd);
        try {
        handler.export(parm, id, this);
        }
        catch(Exception e) {
            logException(e);
            sendFailed(id);
        }
    }

    public void send(ProcessorCallback rec) {
        engine.submit(rec);
    }

    public void forwardEvent(ProcessorCallback event, long timeout) {
        engine.submitWithTimeout(event, timeout);
    }

    public void routeEvent(ProcessorCallback rec, long timeout, Task3 node) {
        engine.enqueue(rec, timeout, node);
    }

      public void handleEvent(ProcessorCallback rec, Task3 node) {
        engine.submit(rec, node);
      }

}
