/**
 * Keeps the application persist options (ApplicationOptions) in the options file, property by
 * property like the UI options.
 */
public class ApplicationPersistOptionsHandler extends UiOptionsHandler {

    /**
     * Only the section key and the defaults object differ from UiOptionsHandler; all other
     * behaviour is inherited.
     */
    public String getOptionTitleFor() {
        return "ApplicationPersistOptions";
    }

    protected ObservableConfig createDefaults() {
        return new ApplicationOptions();
    }
}
