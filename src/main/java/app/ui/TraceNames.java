/*
 * String constants, implicitly public, static and final: camelCase keys for trace values such as
 * class and method name, return type, argument type, source path and line number, and capitalized
 * names for method trace, activation and execution kinds and their mappings to sequence elements.
 */
package app.ui;

public interface TraceNames {
    String METHOD_NAME = "methodName";
    String RETURN_TYPE = "returnType";
    String ACTIVATION_TO_SEQUENCE_ACTIVATION = "ActivationToSequenceActivation";
    String METHOD_ARG = "MethodArg";
    String TYPE = "type";
    String EXECUTION = "Execution";
    String CLASS_NAME = "className";
    String METHOD_TRACE = "MethodTrace";
    String ACTIVATION = "Activation";
    String HASH_CODE = "hashCode";
    String METHOD_TRACE_TO_SEQUENCE_MESSAGE = "MethodTraceToSequenceMessage";
    String SOURCE_PATH = "sourcePath";
    String IS_RETURN = "isReturn";
    String LINE_NO = "lineNo";
}
