/*
 * Gathers textual analysis constants in an interface so that implementing classes can use them
 * unqualified. Every alias group below points at the same five type icon objects, in the position
 * order of TYPE_NAMES, and the tool icons follow one path pattern.
 */
package app.ui;

import java.awt.Color;
import java.awt.datatransfer.DataFlavor;

import javax.swing.ImageIcon;

/**
 * Shared constants of textual analysis: the candidate types (0 unspecified, 1 actor, 2 class,
 * 3 use case, 4 workflow), their names and icons, the editor's tool icons, the candidate colours
 * and the drag flavor. The type icons are also known under the names the views use.
 */
public interface CandidateModelBase {
    /**
     * The index is the candidate type code: TYPE_NAMES[3] is "Use Case" and pairs with
     * TYPE_ICON_3, so a new type needs an entry here and an icon in the same position.
     */
    String[] TYPE_NAMES = {"Unspecified", "Actor", "Class", "Use Case", "Workflow"};
    /**
     * These three names refer to the same array object, not copies; array elements can be written,
     * so a change through any of the four names shows in all of them.
     */
    String[] CANDIDATE_NAMES = TYPE_NAMES;
    String[] CANDIDATE_LABELS = TYPE_NAMES;
    String[] CANDIDATE_TYPES = TYPE_NAMES;

    /**
     * Each icon is fetched once through ResourceLoader when the interface's fields are
     * initialized, on the first use of any of them.
     */
    ImageIcon TYPE_ICON_0 = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/UNSPECIFIED.gif");
    ImageIcon TYPE_ICON_1 = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/ACTOR.gif");
    ImageIcon TYPE_ICON_2 = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/CLASS.gif");
    ImageIcon TYPE_ICON_3 = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/USE_CASE.gif");
    ImageIcon TYPE_ICON_4 = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/WORKFLOW.gif");

    /**
     * Each alias group in this and the next four declarations maps positions 0 to 4 onto
     * TYPE_ICON_0 to TYPE_ICON_4, whatever the names suggest; for example FIRST_CANDIDATE_ICON,
     * ICON_FIFTH and COLLABORATION_ICON are all TYPE_ICON_0.
     */
    ImageIcon FIRST_CANDIDATE_ICON = TYPE_ICON_0, SECOND_CANDIDATE_ICON = TYPE_ICON_1, THIRD_CANDIDATE_ICON = TYPE_ICON_2,
            FOURTH_CANDIDATE_ICON = TYPE_ICON_3, FIFTH_CANDIDATE_ICON = TYPE_ICON_4;
    ImageIcon DEFAULT_ICON = TYPE_ICON_0, LINKED_ICON = TYPE_ICON_1, SECONDARY_ICON = TYPE_ICON_2,
            RESULT_ICON = TYPE_ICON_3, FILTER_ICON = TYPE_ICON_4;
    /**
     * Here name order and value order differ: ICON_PRIMARY is type 2, ICON_SECONDARY type 1,
     * ICON_THIRD type 3, ICON_FOURTH type 4 and ICON_FIFTH type 0.
     */
    ImageIcon ICON_FIFTH = TYPE_ICON_0, ICON_SECONDARY = TYPE_ICON_1, ICON_PRIMARY = TYPE_ICON_2,
            ICON_THIRD = TYPE_ICON_3, ICON_FOURTH = TYPE_ICON_4;
    ImageIcon COLLABORATION_ICON = TYPE_ICON_0, PACKAGE_ICON = TYPE_ICON_1, CLASS_ICON = TYPE_ICON_2,
            DATATYPE_ICON = TYPE_ICON_3, INTERFACE_ICON = TYPE_ICON_4;
    ImageIcon UNSPECIFIED_ITEMS_ICON = TYPE_ICON_0, CANDIDATE_ACTORS_ICON = TYPE_ICON_1, CANDIDATE_CLASSES_ICON = TYPE_ICON_2,
            CANDIDATE_USE_CASES_ICON = TYPE_ICON_3, CANDIDATE_WORK_FLOW_ICON = TYPE_ICON_4;

    /**
     * Each tool icon loads a GIF named after its field without the _ICON suffix, from the same
     * textualanalysis folder as the type icons.
     */
    ImageIcon IMPORT_TEXT_FILE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/IMPORT_TEXT_FILE.gif");
    ImageIcon SAVE_TEXT_FILE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/SAVE_TEXT_FILE.gif");
    ImageIcon SAVE_TEXT_AS_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/SAVE_TEXT_AS.gif");
    ImageIcon CUT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/CUT.gif");
    ImageIcon COPY_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/COPY.gif");
    ImageIcon PASTE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/PASTE.gif");
    ImageIcon FIND_TEXT_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/FIND_TEXT.gif");
    ImageIcon ADD_CANDIDATE_CLASS_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/ADD_CANDIDATE_CLASS.gif");
    ImageIcon PROBLEM_STATEMENT_VIEW_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/PROBLEM_STATEMENT_VIEW.gif");
    ImageIcon CANDIDATE_CLASS_VIEW_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/CANDIDATE_CLASS_VIEW.gif");
    ImageIcon DATA_DICTIONARY_VIEW_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/DATA_DICTIONARY_VIEW.gif");
    ImageIcon CREATE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/CREATE.gif");
    ImageIcon REMOVE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/REMOVE.gif");
    /**
     * REMOVE is a second name for the same object as REMOVE_ICON, not a separate load.
     */
    ImageIcon REMOVE = REMOVE_ICON;
    ImageIcon ROW_HEIGHT = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/ROW_HEIGHT.gif");
    ImageIcon ADD_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/ADD.gif");
    ImageIcon CASCADE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/CASCADE.gif");
    ImageIcon TILE_ICON = ResourceLoader.getInstance().getResourceIcon("icons/VPUML/textualanalysis/TILE.gif");

    /**
     * Color objects cannot be changed, so one instance of each serves every user.
     */
    Color NODE_COLOR = new Color(255, 255, 204);
    Color SELECTED_NODE_COLOR = new Color(255, 204, 102);
    Color DEFAULT_COLOR = Color.WHITE;

    /**
     * The representation class is String, so the transfer carries the candidate as text; this
     * constructor gives the Java serialized-object MIME type, and "Candidate" is only the
     * human-readable name, so drag source and drop target need a flavor equal to this one.
     */
    DataFlavor CANDIDATE_FLAVOR = new DataFlavor(String.class, "Candidate");
}
