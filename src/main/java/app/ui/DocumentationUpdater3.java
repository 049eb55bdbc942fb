package app.ui;

/**
 * Updates model and code documentation of an element.
 */

public interface DocumentationUpdater3 {

    /**
     * Both methods take the element, its text node and generation settings; only the code variant
     * also receives content.
     */
    public void updateModelDocumentation(ElementBase element, TextNode source,
            CodeGenerationSettings sink);

    public void updateCodeDocumentation(ElementBase element, TextNode s, String content,
            CodeGenerationSettings engineId);

}
