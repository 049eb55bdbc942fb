/*
 * Base for matching code elements to model elements by name. It keeps a UML string and an IDE
 * string, plus a model element that can be set only once, and offers static helpers that convert
 * between a model element and its qualified name. Subclasses supply the type and the accept test.
 */
package app.ui;

import java.util.StringTokenizer;

public abstract class ElementLocator {
    private String umlString;
    private String ideString;
    private ModelElement5 model;

    public abstract int getType();

    /**
       Finds the model element named by the given qualified name, walking packages and
       nested classes from the top level down.
       * @param uri qualified name, with '$' or '.' as separators
       * @param model repository to look up the top-level element in
       * @return the element found, or null if any part of the name cannot be resolved
       */
    protected static final ModelElement5 findElement( String uri, DataTypeRepository model ) {
        ModelElement5 parentElement = null;

        if (uri != null) {
            // '$' and '.' become one separator, so "p.Outer$Inner" yields the tokens p, Outer and
            // Inner. An empty or separator-only name yields no tokens, and the result stays null.
            String qualifiedName = uri.replace('$', '.');
            StringTokenizer tokenizer = new StringTokenizer(qualifiedName,
                                                            ".");

            if (tokenizer.hasMoreTokens()) {
                String elementName = tokenizer.nextToken();

                // The first token is looked up as a top-level Package, then as a Class.
                parentElement = model.findByNameAndType("Package",
                                                        elementName, null);

                if (parentElement == null) {
                    parentElement = model.findByNameAndType("Class",
                                                            elementName, null);
                }
            }

            while (parentElement != null && tokenizer.hasMoreTokens()) {
                String elementName = tokenizer.nextToken();
                ModelElement5 childElement = null;

                // A child Package is tried only under a Package; otherwise, or if none matches, a
                // child Class is tried. A miss sets parentElement to null, which ends the walk.
                if ("Package".equals(parentElement.getElementType())) {
                    childElement = parentElement.getChildByName("Package",
                                                                elementName);
                }

                if (childElement == null) {
                    childElement = parentElement.getChildByName("Class",
                                                                elementName);
                }

                parentElement = childElement;
            }
        }

        return parentElement;
    }

    /**
     * Returns true only when umlString differs from the stored one; ideString is replaced whenever
     * both arguments are non-null. If either argument is null, it logs a warning, changes nothing
     * and returns false.
     */
    protected boolean updateUmlString( String umlString, String ideString ) {
        boolean updated = false;

        if ( umlString == null || ideString == null) {
            Log.logStringWarning("Something wrong in setStringForUML");
        } else {
            if ( this.umlString == null || !this.umlString.equals(umlString)) {
                this.umlString = umlString;
                updated = true;
            } else {
                updated = false;
            }
            this.ideString = ideString;
        }
        return updated;
    }

    public ModelElement5 getModel() {
        return this.model;
    }

    /**
     * Both strings are replaced only when uml differs from the stored UML string; an equal uml
     * leaves ideString unchanged and returns false.
     */
    public boolean updateIdeString( String uml, String ide ) {
        boolean updated = false;

        if ( uml == null || ide == null ) {
            Log.logStringWarning("Something worong in setStringForIDE");
        } else {
            if ( umlString == null || !umlString.equals(uml)) {
                this.umlString = uml;
                this.ideString = ide;
                updated = true;
            } else {
                updated = false;
            }
        }
        return updated;
    }

    public abstract boolean accept( CodeElement codeElement );

    public String getIdeString() {
        return this.ideString;
    }

    public String getUmlString() {
        return this.umlString;
    }

    /**
     * Builds the name by prepending each owner's name up the chain. A '.' follows Package, Model,
     * Subsystem and Collaboration owners, a '$' follows a Class owner, and other owner types get
     * no separator. For class Inner in class Outer in package p, with no owner above p, the result
     * is "p.Outer$Inner".
     */
    protected static final String buildQualifiedName( ModelElement5 element ) {
        StringBuffer name = new StringBuffer();
        name.insert(0, element.getName());

        ModelElement5 parent = element.getOwner();
        while( parent != null ){
            String type = parent.getElementType();
            if ( "Package".equals(type) ){
                name.insert(0,".");
            } else if ( "Model".equals(type) ){
                name.insert(0,".");
            } else if ( "Subsystem".equals(type) ){
                name.insert(0,".");
            } else if ( "Collaboration".equals(type) ){
                name.insert(0,".");
            } else if ( "Class".equals(type) ){
                name.insert(0,"$");
            }
            name.insert(0, parent.getName());
            parent = parent.getOwner();
        }

        return name.toString();
    }

    /**
     * The model can be set once; a later non-null value is refused and an error is logged. A null
     * value always clears it, which allows a new value afterwards.
     */
    public void setModel( ModelElement5 model ) {
        if (this.model == null || model == null) {
            this.model = model;
        } else {
            Log.logThrowableError(new RuntimeException("Can't set model again"));
        }
    }
}
