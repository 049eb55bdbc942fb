/*
 * Each create call loads templates and plugin settings from their files into fresh objects.
 * saveModel writes the templates back, resetSettings writes the plugin file, and resetAll runs
 * both in that order.
 */
package app.ui;

public class ProjectContext2 {

  private NamedItemRegistry model;
  private PluginManager settings;

  public void saveModel() {
    TemplateStore.saveTemplates(model);
  }

  public NamedItemRegistry getModel() {
    return model;
  }

  public void resetAll() {
    resetSettings();
    saveModel();
  }

  public PluginManager getSettings() {
    return settings;
  }

  private ProjectContext2() {
    model = new NamedItemRegistry();
    settings = new PluginManager();

    TemplateStore.loadTemplatesFromFile(model);
    PluginModelIO.loadPluginsFile(settings);

  }

  public static ProjectContext2 create() {
    return new ProjectContext2();
  }

  public void resetSettings() {
    PluginModelIO.savePluginsFile(settings);

  }
}
