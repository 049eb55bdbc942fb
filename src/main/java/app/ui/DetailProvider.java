/*
 * Contract for objects giving a count and a settings-based description.
 */
package app.ui;

public interface DetailProvider {
    public static final String DETAIL_KEY = "javaDetail";

    public int getCount2();

    public String describe(CodeGenerationSettings settings);
}
