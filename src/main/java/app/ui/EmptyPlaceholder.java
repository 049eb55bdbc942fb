/*
 * Holds no state and defines only an empty package-private constructor.
 */
package app.ui;

class EmptyPlaceholder {

    EmptyPlaceholder() {
    }
}
