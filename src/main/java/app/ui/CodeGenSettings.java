package app.ui;

public interface CodeGenSettings
{
	/** Settings for code generation */
	public static final String GENERATE_SOURCE_KEY = "generateSourceFileInRealtimeCodeGen";
}
