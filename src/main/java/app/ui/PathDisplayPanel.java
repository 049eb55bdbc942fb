/*
 * Shows a model element's path name in a read-only field to the right of the inherited name label.
 * The path comes from the element provider when that yields one. Otherwise it comes from a stored
 * path, which setPath fixes or the first non-null setModel call records.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.SwingUtilities;

public class PathDisplayPanel extends LabeledPanel
{
  MultiLineTextField
    pathField;
  private String
    path = null;
  /**
   * Once this is true, later setModel calls no longer replace the stored path.
   */
  private boolean
    pathSet = false;
  private ModelElement5
    model;
  /**
   * The classifier property whose element, when set, is shown instead of the stored model.
   */
  private ElementChoice
    elementProvider;

  public boolean canHandle(ItemList32 event)
  {
    return true;
  }//canHandle

  public void apply()
  {
  }//apply

  public void setModel(ModelElement5 model)
  {
    this.model = model;
    if (!pathSet && this.model != null)
    {
      path = ModelHelper.getPathName(this.model);
      pathSet = true;
    }//if
  }//setModel

  /**
   * Prefers the provider's element, and falls back to the stored model when there is no provider
   * or the provider yields null.
   */
  public ModelElement5 getModel()
  {
    ModelElement5
      result = null;

    if (elementProvider != null)
      result = elementProvider.getElement();
    if (result == null)
      result = model;

    return result;
  }//getModel

  public void reload()
  {
    SwingUtilities.invokeLater(new FocusAndSelectTask(this));
  }//reload

  public void refreshView()
  {
    String
      p = resolvePath();

    if (p != null)
    {
      pathField.setText(p);
      // Moves the caret to the start so that a long path shows from its beginning.
      pathField.setCaretPosition(0);
    }//if
  }//refreshView

  public void setPath(String path)
  {
    this.path = path;
    pathSet = true;
    refreshView();
  }//setPath

  public boolean isPathSet()
  {
    return pathSet;
  }//isPathSet

  /**
   * Any exception while resolving from the provider, including one caused by a missing provider,
   * falls back to the stored path.
   */
  public String resolvePath()
  {
    String
      result = null;

    try
    {
      result = ModelHelper.getPathName(elementProvider.getElement());
    }//try
    catch (Exception _ex)
    {
    }


    if (result == null)
      result = path;

    return result;
  }//resolvePath

  private Component createPathField()
  {
    pathField = new MultiLineTextField();
    pathField.setPreferredSize(new Dimension(10, 20));
    pathField.setEditable(false);

    nameLabel.setLabelFor(pathField);

    return pathField;
  }//createPathField

  private void layoutComponents()
  {
    setLayout(new BorderLayout());
    add("West", nameLabel);
    add("Center", createPathField());
  }//layoutComponents

  public PathDisplayPanel(GridBagCell cell, DataTypeRepository repository, ModelElement5 field)
  {
    super(cell, repository, field);
    layoutComponents();
  }//PathDisplayPanel

}//class PathDisplayPanel
