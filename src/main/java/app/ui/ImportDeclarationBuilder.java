/*
 * Produces Java import text for the model element owned by a TypeSelector. When the selector
 * validates, its stored type name is used; otherwise a qualified name is built from the model
 * element and written back into the selector. buildImportPath may add a trailing .*, buildName
 * never does, and describe wraps the path into one import statement.
 */
package app.ui;

public class ImportDeclarationBuilder extends DisplayNameProvider
        implements DetailProvider {
    public int getCount2() {
        return -1;
    }

    public String buildImportPath() {
        StringBuffer buffer = new StringBuffer();
        TypeSelector selector = (TypeSelector) getOwner();
        if (selector.validate()) {
            buffer.append(selector.getTypeName());
            // A selector naming a non-class type imports everything under it.
            if (!selector.isClassType())
                buffer.append(".*");
        } else {
            ModelElement5 element = getOwner().getModel();
            String name = QualifiedNameBuilder.build(element);
            buffer.append(name);
            selector.setTypeName(name);
            String kindName = element.getKindName();
            // These four kinds import their whole contents, so an element named a.b of kind
            // Package yields a.b.*.
            boolean wildcard = "Package".equals(kindName)
                    || "Model".equals(kindName)
                    || "Subsystem".equals(kindName)
                    || "Collaboration".equals(kindName);
            if (wildcard)
                buffer.append(".*");
        }
        return buffer.toString();
    }

    public String describe(CodeGenerationSettings settings) {
        StringBuffer buffer = new StringBuffer("\n");
        buffer.append("import ");
        // Spaces and line breaks become underscores, keeping the statement on one line: a path 'my
        // pkg' gives 'import my_pkg;', preceded by the newline the buffer starts with.
        buffer.append(buildImportPath().replace(' ', '_').replace('\r', '_').replace('\n',
                '_'));
        buffer.append(";");
        return buffer.toString();
    }

    public String buildName() {
        StringBuffer buffer = new StringBuffer();
        TypeSelector selector = (TypeSelector) getOwner();
        if (selector.validate()) {
            buffer.append(selector.getTypeName());
        } else {
            String name = QualifiedNameBuilder.build(getOwner().getModel());
            buffer.append(name);
            selector.setTypeName(name);
        }
        return buffer.toString();
    }
}
