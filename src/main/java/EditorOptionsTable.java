/**
 * Options table of the project tree settings, one row per setting.
 */
public class EditorOptionsTable extends SettingsTable {

    /**
     * Adds nothing to SettingsTable; the settings and their handler are passed on unchanged.
     */
    public EditorOptionsTable(ProjectTreeSettings option, ProjectTreeOptionsHandler store) {
        super(option, store);
    }
}
