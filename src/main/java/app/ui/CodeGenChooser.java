/*
 * Panel that holds one ClassSelectionPanel per language for the code generation options. init
 * shows a single language, while initTabs shows Java and, optionally, C++ in tabs. After either
 * call, refresh, apply and resetDefaults act only on the panels that exist and skip the null ones.
 * The static methods only open dialogs owned by other classes and use no instance.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

/**
 * The "Code Generation" tab of the code engine options: one ClassSelectionPanel per language,
 * choosing the classes to generate, the working directory and that language's
 * CodeGenerationSettings. Built like ReverseOptionsPanel2, the reverse engineering tab beside it.
 */
public class CodeGenChooser extends JPanel {
    /**
     * Set by init or initTabs and read only by resetDefaults, which reaches it only when a panel
     * exists.
     */
    private CodeEngineOptions settings;
    /**
     * A null panel means that language is not shown, and every later method tests for it.
     */
    private ClassSelectionPanel javaPanel = null;
    private ClassSelectionPanel cppPanel = null;

    public CodeGenChooser() {
        setLayout(new BorderLayout());
    }

    /**
     * Opens the code engine options on this tab; returns the dialog's result.
     */
    public static int show(Component parent, CodeEngineOptions settings, String language, Project2 project) {
        // GENERATION_TAB makes the shared options dialog open on this tab.
        return CodeEnginePrefsPanel.showPreferencesDialogAt(parent, settings, language, project, CodeEnginePrefsPanel.GENERATION_TAB);
    }

    /**
     * Opens the code generation options dialog of one language; returns the dialog's result.
     */
    public static int showChooser(Component parent, CodeEngineOptions settings, String language, Project2 project) {
        return CodeGenerationOptionsPanel.showOptionsDialog(parent, settings, language, project);
    }

    /**
     * Shows the options of one language, "Java" or "C++".
     */
    public void init(CodeEngineOptions settings, String language, Project2 project) {
        this.settings = settings;
        // The match is exact and case-sensitive, so any other language, such as "java", leaves the
        // panel empty.
        if ("Java".equals(language)) {
            javaPanel = new ClassSelectionPanel();
            javaPanel.setContext(settings, "Java", project);
            add(javaPanel, BorderLayout.CENTER);
        } else if ("C++".equals(language)) {
            cppPanel = new ClassSelectionPanel();
            cppPanel.setContext(settings, "C++", project);
            add(cppPanel, BorderLayout.CENTER);
        }
    }

    /**
     * Shows the Java options, and the C++ options in a second tab when enableCPP is set.
     */
    public void initTabs(CodeEngineOptions settings, boolean enableCPP, Project2 project) {
        this.settings = settings;
        javaPanel = new ClassSelectionPanel();
        javaPanel.setContext(settings, "Java", project);
        // Without C++ the Java panel is added directly, with no tab, and cppPanel stays null.
        if (enableCPP) {
            cppPanel = new ClassSelectionPanel();
            cppPanel.setContext(settings, "C++", project);
            JTabbedPane tabbedPane = new JTabbedPane();
            tabbedPane.addTab(LanguageManager.getInstance().translate("Java Code Generation"), javaPanel);
            tabbedPane.addTab(LanguageManager.getInstance().translate("C++ Code Generation"), cppPanel);
            add(tabbedPane, BorderLayout.CENTER);
        } else {
            add(javaPanel, BorderLayout.CENTER);
        }
    }

    /**
     * Shows the stored options again.
     */
    public void refresh() {
        if (javaPanel != null)
            javaPanel.refresh();
        if (cppPanel != null)
            cppPanel.refresh();
    }

    /**
     * Writes the shown values into the options; true when all of them were taken.
     */
    public boolean apply() {
        boolean ok = true;
        // The code uses &= rather than && so that the C++ panel is still applied after the Java
        // panel fails. For example, Java false and C++ true give false, with both panels applied.
        if (javaPanel != null)
            ok &= javaPanel.applyChanges();
        if (cppPanel != null)
            ok &= cppPanel.applyChanges();
        return ok;
    }

    public void saveSettings() {
        // The success result of apply is dropped here.
        apply();
    }

    /**
     * Puts the global code generation defaults (loadFromPreferences) back into each language's
     * options and shows them.
     */
    public void resetDefaults() {
        if (javaPanel != null)
            showDefaults(javaPanel, settings.getEngineSettings("Java"));
        if (cppPanel != null)
            showDefaults(cppPanel, settings.getEngineSettings("C++"));
    }

    private static void showDefaults(ClassSelectionPanel panel, CodeGenerationSettings options) {
        // The defaults are loaded into the settings object first, so refresh then shows them.
        options.loadFromPreferences();
        panel.refresh();
    }
}
