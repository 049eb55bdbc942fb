/*
 * A presentation whose package-private constructor only calls the parent default constructor.
 */
package app.ui;

public class EmptyShape extends DefaultPresentationBase {
    EmptyShape () {
        super();
    }
}
