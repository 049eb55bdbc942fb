/*
 * On an action, first saves the generation panel's settings. Then it refills the Java and C++
 * option panels, where they exist, from the project's language options, author and tab settings.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CodeGenActionListener implements ActionListener
{
    public void actionPerformed(ActionEvent actionevent)
    {
        owner.generationPanel.saveSettings();
        // Each language panel is optional and a null one is skipped, but saveSettings above has
        // already run in every case.
        if(owner.javaPanel != null)
        {
            String s = owner.project.getProjectProperties().getAuthor();
            // The tab-to-space flag and tab width are read from each engine's own settings ("Java"
            // here, "C++" below), so the two languages can differ.
            boolean useSpaceToReplaceTab = owner.project.getEngineSettings("Java").isUseSpaceToReplaceTab();
            int i = owner.project.getEngineSettings("Java").getNumberOfSpaceForTab();
            owner.javaPanel.setSettings((JavaLanguageOption)owner.project.getLanguageOptions("Java"), s, useSpaceToReplaceTab, i);
        }
        if(owner.cppPanel != null)
        {
            String author = owner.project.getProjectProperties().getAuthor();
            boolean useSpacesForTabs = owner.project.getEngineSettings("C++").isUseSpaceToReplaceTab();
            int j = owner.project.getEngineSettings("C++").getNumberOfSpaceForTab();
            owner.cppPanel.setData((CppOptions)owner.project.getLanguageOptions("C++"), author, useSpacesForTabs, j);
        }
    }

    private final CodeGenerationOptionsPanel owner;

    CodeGenActionListener(CodeGenerationOptionsPanel codegenerationoptionspanel)
    {
        super();
        owner = codegenerationoptionspanel;
    }
}
