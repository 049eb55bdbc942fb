/*
 * Message names, parameter prefixes and a "~" separator as string constants; as interface fields
 * they are implicitly public, static and final.
 */
package app.ui;

/**
 * Protocol constants.
 */
interface ProtocolConstants {

	String SYSTEM_READY = "system_ready";
	String CMD_COMMAND = "cmd_command";
	String CMD_RESPONSE_FAILED = "cmd_response_failed";
	String CMD_COMMAND_CANCELLED = "cmd_command_cancelled";
	String CMD_RESPONSE = "cmd_response";

	String ID_PARAM = "id=";
	String KEY_PARAM = "key=";
	String VALUE_PARAM = "value=";

	String SEPARATOR = "~";
}
