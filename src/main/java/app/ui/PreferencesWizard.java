/*
 * Three-page card-layout preferences wizard, shown only on first run, with pages in PAGES order:
 * general, connector, diagram. next and previous move a step index. They apply the connector page
 * when leaving it forward and the diagram page when leaving it backward. dispose applies the
 * general and diagram pages and detaches the two observer pages from the diagram options.
 */
package app.ui;

import java.awt.CardLayout;
import java.util.Observable;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class PreferencesWizard extends JPanel {

  public static final String GENERAL_PAGE = "GeneralInfo";
  public static final String DIAGRAM_PAGE = "DiagramInfo";
  public static final String CONNECTOR_PAGE = "ConnectorStyle";
  public static final String[] PAGES;
  public static final String VERSION = "20030401b";

  static {
    PAGES = new String[]{GENERAL_PAGE, CONNECTOR_PAGE, DIAGRAM_PAGE};
  }

  /**
   * This call consumes the first-run state through checkFirstRun, so it returns null whenever that
   * check fails.
   */
  public static JFrame createFrame(Refreshable listener){
    if (checkFirstRun()){
      return new WizardFrame(listener);
    }
    return null;
  }

  public static void showDialog(String[] args){
    JFrame frame = createFrame(new NoOpListener2());
    if (frame != null){
      frame.show();
    }
  }

  private int step = 0;
  private PreferencesPanel generalInfoPage = new PreferencesPanel();
  private ConnectorOptionsPanel connectorStylePage;
  private DiagramOptionsPanel diagramInfoPage;

  public void dispose(){
    generalInfoPage.applySettings();
    diagramInfoPage.apply();
    Observable settings = OptionsManager.getInstance().getDiagramOptions();
    settings.deleteObserver(connectorStylePage);
    settings.deleteObserver(diagramInfoPage);
  }

  public boolean next() {
    // Clamps step to at most PAGES.length - 2 so the increment stays in range. From step 1 the
    // connector page is applied, step 2 shows the diagram page, and the call returns false.
    if (step > PAGES.length - 2){
      step = PAGES.length - 2;
    }
    if (CONNECTOR_PAGE.equals(PAGES[step])){
      connectorStylePage.apply();
    }
    ++step;
    CardLayout layout = (CardLayout) getLayout();
    layout.show(this, PAGES[step]);
    return hasNext();
  }

  /**
   * Returns true at most once, while the stored run count ("Times") is 0. It then sets the count
   * to 1 and records the last version on that call.
   */
  public static boolean checkFirstRun(){
    boolean ret = false;
    if (OptionsManager.getInstance().getApplicationPersistOptions().isDefaultState()){
      ret = true;
      OptionsManager.getInstance().getApplicationPersistOptions().setState(1);
      OptionsManager.getInstance().getApplicationPersistOptions().setPrefix(
        "20030808i");
    }
    return ret;
  }

  public boolean hasNext(){
    return step < PAGES.length - 1;
  }

  private void initLayout(){
    setLayout(new CardLayout());
    add(GENERAL_PAGE, generalInfoPage);
    add(CONNECTOR_PAGE, connectorStylePage);
    add(DIAGRAM_PAGE, diagramInfoPage);
    Observable settings = OptionsManager.getInstance().getDiagramOptions();
    settings.addObserver(connectorStylePage);
    settings.addObserver(diagramInfoPage);
  }

  public boolean previous() {
    // Clamps step to at least 1. Leaving step 2 applies the diagram page; from step 1 the wizard
    // lands on page 0 and returns false.
    if (step < 1){
      step = 1;
    }
    if (DIAGRAM_PAGE.equals(PAGES[step])){
      diagramInfoPage.apply();
    }
    --step;
    CardLayout layout = (CardLayout) getLayout();
    layout.show(this, PAGES[step]);
    return hasPrevious();
  }

  public PreferencesWizard() {
    // Both pages must exist before initLayout, which adds them as cards and registers them as
    // observers.
    connectorStylePage = new ConnectorOptionsPanel();
    diagramInfoPage = new DiagramOptionsPanel();
    initLayout();
  }

  public boolean hasPrevious(){
    return step > 0;
  }

}
