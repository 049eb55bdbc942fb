/*
 * Starts the application by constructing the translator frame from main.
 */
package app.ui;

public class Launcher4 {

    //Construct the application
    public Launcher4() {
        new TranslatorFrame();
    }

    public static void main(String[] args) {
        new Launcher4();
    }
}
