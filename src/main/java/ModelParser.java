/*
 * Xerces DOM parser whose subclasses also supply an ElementLocationMapper model.
 */
import org.apache.xerces.parsers.DOMParser;

public abstract class ModelParser extends DOMParser {
    public abstract ElementLocationMapper createModel();
}
