/**
 * Entry point that passes its arguments unchanged to UpdateLauncher.main.
 */
public class VU {

    public static void main(String args[]) {
        UpdateLauncher.main(args);
    }
}
