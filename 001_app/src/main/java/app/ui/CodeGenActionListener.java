package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CodeGenActionListener implements ActionListener
{
    /**
     * Settings are saved first. Then project name, enabled flag and depth are pushed to each
     * language panel that exists; a null panel is skipped.
     */
    public void actionPerformed(ActionEvent actionevent)
    {
        owner.generationPanel.saveSettings();
        if(owner.javaPanel != null)
        {
            String s = owner.project.getProjectProperties().getName();
            boolean flag = owner.project.getOptions("Java").isEnabled();
            int i = owner.project.getOptions("Java").getDepth();
            // The language object under "Java" must be a JavaLanguageOption, and under "C++" a
            // CppOptions, or the cast throws ClassCastException.
            owner.javaPanel.applyOptions((JavaLanguageOption)owner.project.getLanguage("Java"), s, flag, i);
        }
        if(owner.cppPanel != null)
        {
            String s1 = owner.project.getProjectProperties().getName();
            boolean flag1 = owner.project.getOptions("C++").isEnabled();
            int j = owner.project.getOptions("C++").getDepth();
            owner.cppPanel.applyOptions((CppOptions)owner.project.getLanguage("C++"), s1, flag1, j);
        }
    }

    private final CodeGenerationOptionsPanel owner;

    CodeGenActionListener(CodeGenerationOptionsPanel codegenerationoptionspanel)
    {
        super();
        owner = codegenerationoptionspanel;
    }
}
