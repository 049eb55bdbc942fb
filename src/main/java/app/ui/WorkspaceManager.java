/*
 * Activatable contract that creates editors, looks up reverse engines by name, and reports
 * readiness, resets or closes.
 */
package app.ui;

public interface WorkspaceManager extends Activatable {

  boolean isReady();

  GenerateItem createEditor(ModelElement5 activity, String entryFile);

  void close();

  AbstractReverseEngine lookup(String name);

  void reset();
}
