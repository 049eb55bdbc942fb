package app.ui;

import com.borland.jbuilder.node.JBProject;
import com.borland.primetime.ide.Browser;

import java.io.File;

/**
 * A context holding a project, its browser and a parent node.
 */
public class ProjectContext3 extends AbstractProjectItem {

  /** The project in this context. */
  private JBProject project = null;

  /** The parent node for this context. */
  private BasicCommand parentNode;

  /** The browser that contains the node in this context. */
  private Browser browser;

  private DefaultModelFactory modelFactory;

  /**
   * Creates a new ProjectContext3 object.
   */
  public ProjectContext3() {
    super();
    browser = null;
    parentNode = null;
    modelFactory = new DefaultModelFactory();
  }

  /**
   * @{inheritDoc}
   */
  public File[] getFiles() {
    // Always returns null, never an empty array.
    return null;
  }

  /**
   * @{inheritDoc}
   */
  public JBProject getProject() {
    return project;
  }

  /**
   * @{inheritDoc}
   */
  public void setProject(JBProject project) {
    this.project = project;
  }

  /**
   * @{inheritDoc}
   */
  public DefaultRootModel getParentNode() {
    // parentNode is a BasicCommand returned as a DefaultRootModel, so BasicCommand must be a
    // subtype of it.
    return parentNode;
  }

  /**
   * @{inheritDoc}
   */
  public Browser getBrowser() {
    return browser;
  }

  /**
   * @{inheritDoc}
   */
  public void reload() {
  }

  /**
   * @{inheritDoc}
   */
  public ProviderSet getOwner() {
    // Returns the factory created in the constructor, the same instance on every call.
    return modelFactory;
  }

  /**
   * @{inheritDoc}
   */
  public void setBrowserModel(BasicCommand browserModel) {
    // Null is ignored, so once set the parent node cannot be cleared through this method.
    if (browserModel != null) {
      parentNode = browserModel;
    }
  }

  /**
   * @{inheritDoc}
   */
  public void setBrowser(Browser browser) {
    this.browser = browser;
  }
}
