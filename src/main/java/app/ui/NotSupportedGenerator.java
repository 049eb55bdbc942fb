/*
 * Generator whose generate call returns one fixed comment line saying the feature is unsupported.
 */
package app.ui;

public class NotSupportedGenerator extends CppOptions {

    public String generate() {
        return "// Sorry, this feature is not yet support.";
    }
}
