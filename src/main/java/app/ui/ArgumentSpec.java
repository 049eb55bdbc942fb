package app.ui;

/**
 * Diagram item data holding an argument string array, stored and returned without copying.
 */
public class ArgumentSpec extends DiagramItemData {
  private String[] args;

  public void setArgs(String[] args) {
    this.args = args;
  }

  public String[] getArgs() {
    return args;
  }
  public ArgumentSpec(String id) {
    super(id);
  }


}
