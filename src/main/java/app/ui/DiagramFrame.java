package app.ui;

/**
 * <p/> Desktop for editing diagrams <br> stand
 * alone
 */
public class DiagramFrame extends MainFrame11 implements BooleanListener {

  private MainController controller;
  private String title = "";

  public MainController getController() {

    return controller;

  }

  public DiagramFrame() {

    setIconImage(AppIcons.frameIcon.getImage());

    controller = new MainController(1);
    // The frame listens to the frame manager, but onChanged ignores the events.
    controller.getFrameManager().addListener(this);
    setToolPanel(controller.getFrameManager().getMainPanel());
    setTextPanel(new ContentPanel2(controller));
    getContentPane().add(controller.getFrameManager().getMainPanel(), "Center");
    controller.addItemHandler(new ClosingHandler(this));
    controller.setViewMode(ElementKind.getInstance().isEnabled() ? 1 : 3);
  }


  public void onChanged(boolean set) {


  }

  public void saveAndClose() {


    // If the licence check throws, the process exits at once and the frames are never
    // disposed.
    try {

      getController().shutdownHandler.enforceLicense(true);
    }
    catch (Exception ex) {
      System.exit(0);
    }
    getController().getFrameManager().disposeFrame();

  }


}
