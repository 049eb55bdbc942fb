/*
 * Declares view lifecycle and action callbacks on top of TaskCallback, without fixing any order of
 * calls.
 */
package app.ui;

public
interface ViewController
             extends TaskCallback
{
  void repaint();
  void refresh();
  void start();
  void hide();
  void close();
  void reset();
  void update();

    void perform();
    void performMenuAction();
    void open();
    void performAction();
    void run();
}
