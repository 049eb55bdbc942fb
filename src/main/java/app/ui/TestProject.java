/*
 * Project stub that always reports the name "test2" and is tied to the TemplateReportDemo that
 * creates it.
 */
package app.ui;

import com.vp.vpuml.plugin.umlpluginmodel.Project;

class TestProject extends Project {

    public String getProjectName() {
        return "test2";
    }

    private final TemplateReportDemo owner;

    TestProject(TemplateReportDemo reportdemo)
    {
        super();
        owner = reportdemo;
    }
}
