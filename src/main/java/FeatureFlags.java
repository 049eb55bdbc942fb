/**
 * Holds one public, mutable static switch shared by all code, starting true.
 */
public class FeatureFlags {
	public static boolean enabled = true;
	
}
