package app.ui;

import javax.swing.JMenu;

/**
 * Callbacks for one menu entry: attachTo binds it to a Swing JMenu, and the other members report
 * or change its state. The File menu's items call the project actions and the enable... methods,
 * each of which opens a new diagram of its type.
 */
public interface MenuHandler {
    void buildMenu();

    boolean isEnabledState();

    boolean isChecked();

    boolean hasItems();

    void refreshItems();

    boolean isDisabled();

    void clearItems();

    void showMenu();

    boolean isOpen();

    boolean isSelected();

    boolean isSeparator();

    void hideMenu();

    boolean isEmpty();

    boolean isActive();

    boolean isVisibleItem();

    void attachTo(JMenu menu);

    boolean isRemovable();

    boolean isEditable();

    boolean isAvailable();

    boolean isHidden();

    boolean isDefault();

    void newProject();

    void openProject();

    void saveProject();

    void saveProjectAs();

    void closeProject();

    void showProjectProperties();

    void exit();

    boolean isProjectOpen();

    boolean enableUseCaseDiagram();

    boolean enableClassDiagram();

    boolean setClassDiagramOptions();

    boolean enableSequenceDiagram();

    boolean enableCollaborationDiagram();

    boolean enableStateDiagram();

    boolean enableActivityDiagram();

    boolean enableComponentDiagram();

    boolean enableDeploymentDiagram();

    boolean enableTextualAnalysis();

    boolean enableFreehandDiagram();

    boolean enableCRCCardDiagram();
}
