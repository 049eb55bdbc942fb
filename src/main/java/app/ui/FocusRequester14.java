/*
 * Runnable that moves keyboard focus to the owner panel's parameter table when run.
 */
package app.ui;

class FocusRequester14 implements Runnable
{
  private final TemplateParametersPanel owner;

  public void run()
  {
    this.owner.parameterTable.requestFocus();
  }

  FocusRequester14(TemplateParametersPanel owner)
  {
    this.owner = owner;
  }
}
