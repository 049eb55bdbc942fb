/*
 * Tab panel that shows a ModelTreeView inside a scroll pane, with a TreeToolBar for that same view
 * along the top. Most public methods forward to the view: selection state, selecting one or
 * several elements, setting the root project and installing the event handler. The label and the
 * title are the same translated text, and getText returns the title.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ClassRepositoryPanel extends JPanel implements IconProvider,
    Selectable {

  public static final ImageIcon ICON = Icons.CLASS_REPOSITORY;

  public static final String REPOSITORY_LABEL = LanguageManager.getInstance()
      .translate("Class Repository");

  public static final String REPOSITORY_TITLE = LanguageManager.getInstance()
      .translate("Class Repository");

  public void setSelectedState(boolean selectedState) {
    repositoryView.setSelectedState(selectedState);
  }

  public void addItem(ModelElement5 element) {
    // Adding an item only selects that element in the view.
    repositoryView.selectItem(element);
  }

  private void buildLayout() {
    setLayout(new BorderLayout());
    // The view goes straight into the viewport, so the scroll pane scrolls it; the toolbar is then
    // built around the same view.
    scrollPane.getViewport().add(repositoryView);
    toolbar = new TreeToolBar(repositoryView);
    add(scrollPane, BorderLayout.CENTER);
    add(toolbar, BorderLayout.NORTH);
  }

  public ClassRepositoryPanel() {
    repositoryView = new ModelTreeView();
    scrollPane = new JScrollPane();
    // Both fields are assigned first because buildLayout reads them.
    buildLayout();
  }

  public ModelTreeView getRepositoryView() {
    return repositoryView;
  }

  public String getLabel() {
    return REPOSITORY_LABEL;
  }

  public ImageIcon getIcon() {
    return ICON;
  }

  public String getTitle() {
    return REPOSITORY_TITLE;
  }

  public void addFigure(Project2 element) {
    repositoryView.setRoot(element);
  }

  /**
   * Keeps the listener and also hands it to the view as its handler.
   */
  public void setCurrent(ElementEventListener listener) {
    current = listener;
    repositoryView.setHandler(listener);
  }

  /*
   * The IconProvider operations of the tab, as the other tree panels implement them.
   */
  public void refresh() {
    clearItems();
  }

  public String getText() {
    return getTitle();
  }

  public void addListener(ElementEventListener listener) {
    // This goes through setCurrent, so a new listener replaces the previous one instead of being
    // kept alongside it.
    setCurrent(listener);
  }

  public void setItems(ModelElement5 elements[]) {
    repositoryView.selectItems(elements);
  }

  public boolean isSelectedState() {
    return repositoryView.isSelectedState();
  }

  public void clearItems() {
  }

  private ModelTreeView repositoryView;
  private JScrollPane scrollPane;
  private TreeToolBar toolbar;
  private ElementEventListener current;

}
