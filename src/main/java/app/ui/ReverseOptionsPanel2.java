/*
 * Hosts the Java and C++ reverse-engineering option editors in one panel and writes their input
 * back to a shared CodeEngineOptions. init or initTabs must run first: init builds one editor for
 * the named language, while initTabs always builds the Java editor and adds a C++ tab when asked.
 * refresh reloads each built editor from the settings, and apply validates each editor's input
 * into that language's engine.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class ReverseOptionsPanel2 extends JPanel implements NameProvider2 {
    protected static final String HELP_PAGE = "Chapter9\\Code_Reverse_Engineering.htm";
    public static final String CPP_TITLE = "CPP Code Reverse Options";
    private CodeEngineOptions settings;
    private ProjectImportPanel javaPanel = null;
    private ProjectImportPanel cppPanel = null;
    public static final String JAVA_TITLE = "Java Code Reverse Options";

    public ReverseOptionsPanel2() {
        setLayout(new BorderLayout());
    }

    /**
     * Passes the call to the separate ReverseOptionsPanel class and returns its result.
     */
    public static int showDialog(Component parent, CodeEngineOptions settings, String language) {
        return ReverseOptionsPanel.showReverseOptions(parent, settings, language);
    }

    // refresh the display
    public void refresh() {
        if (javaPanel != null)
            javaPanel.loadProject(settings.getEngine("Java"), settings.getCodeOptions("Java"));
        if (cppPanel != null)
            cppPanel.loadProject(settings.getEngine("C++"), settings.getCodeOptions("C++"));
    }

    /**
     * Any language other than "Java" or "C++" (compared case-sensitively) leaves the panel empty;
     * refresh then does nothing and apply returns true.
     */
    public void init(CodeEngineOptions settings, String language) {
        this.settings = settings;

        if ("Java".equals(language)) {
            javaPanel = new ProjectImportPanel();
            javaPanel.loadProject(settings.getEngine("Java"), settings.getCodeOptions("Java"));
            add(javaPanel, BorderLayout.CENTER);
        } else if ("C++".equals(language)) {
            cppPanel = new ProjectImportPanel();
            cppPanel.loadProject(settings.getEngine("C++"), settings.getCodeOptions("C++"));
            add(cppPanel, BorderLayout.CENTER);
        }
    }

    public void initTabs(CodeEngineOptions settings, boolean enableCPP) {
        this.settings = settings;

        javaPanel = new ProjectImportPanel();
        javaPanel.loadProject(settings.getEngine("Java"), settings.getCodeOptions("Java"));
        if (enableCPP) {
            cppPanel = new ProjectImportPanel();
            cppPanel.loadProject(settings.getEngine("C++"), settings.getCodeOptions("C++"));
            JTabbedPane tabbedPane = new JTabbedPane();
            tabbedPane.addTab(LanguageManager.getInstance().translate("Java Code Reverse"), javaPanel);
            tabbedPane.addTab(LanguageManager.getInstance().translate("C++ Code Reverse"), cppPanel);
            add(tabbedPane, BorderLayout.CENTER);
        } else {
            add(javaPanel, BorderLayout.CENTER);
        }
    }

    /**
     * Creates a language's engine when the settings have none, so validation always has a target.
     * Because &= does not short-circuit, the C++ editor is still validated when the Java one
     * fails. The result is true only if every built editor accepts its input.
     */
    public boolean apply() {
        boolean ok = true;
        if (javaPanel != null) {
            CodeEngineSetBase engine = settings.getEngine("Java");
            if (engine == null)
                engine = settings.createEngine("Java");
            boolean ok2 = javaPanel.validateInput(engine, settings.getCodeOptions("Java"));
            ok &= ok2;
        }
        if (cppPanel != null) {
            CodeEngineSetBase engine = settings.getEngine("C++");
            if (engine == null)
                engine = settings.createEngine("C++");
            boolean ok3 = cppPanel.validateInput(engine, settings.getCodeOptions("C++"));
            ok &= ok3;
        }
        return ok;
    }

    /**
     * Returns the help page path rather than a display label.
     */
    public String getLabel() {
        return HELP_PAGE;
    }
}
