/**
 * A single no-argument, no-result operation run through execute.
 */
public interface Executable {
	void execute();
}
