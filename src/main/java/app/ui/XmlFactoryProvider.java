/*
 * Keeps one Stack of idle commands per command class inside a single lazily created instance. Each
 * get method pops from its class's stack through take and falls back to a new object when the
 * stack is missing or empty; queue resets a command and pushes it back. Every access to the map
 * runs under the instance's lock.
 */
package app.ui;

import java.util.Hashtable;
import java.util.Stack;

/**
 * Shared pool of the command objects sent to the IDE side (Java to CS processors). Each get method
 * hands out a free command of its kind, or a new one when none is free; queue takes a command back
 * once it has been processed, resets it through execute and keeps it for reuse.
 */
public class XmlFactoryProvider {
    private static XmlFactoryProvider instance;

    /** Command class -> Stack of free commands of that class. */
    private final Hashtable free = new Hashtable();

    private XmlFactoryProvider() {
    }

    public static synchronized XmlFactoryProvider getInstance() {
        if (instance == null) {
            instance = new XmlFactoryProvider();
        }
        return instance;
    }

    /**
     * Returns null when nothing of that class is idle, which tells the caller to construct a new
     * one.
     */
    private synchronized JavaToCsProcessor take(Class kind) {
        Stack stack = (Stack) free.get(kind);
        if (stack != null && !stack.isEmpty()) {
            return (JavaToCsProcessor) stack.pop();
        }
        return null;
    }

    public synchronized void queue(JavaToCsProcessor processor) {
        if (processor == null) {
            return;
        }
        // The reset runs on every call, even for a command that is already in the pool.
        processor.execute();
        Stack stack = (Stack) free.get(processor.getClass());
        if (stack == null) {
            stack = new Stack();
            free.put(processor.getClass(), stack);
        }
        // A command queued twice is stored once, so two later gets cannot hand out the same
        // object.
        if (!stack.contains(processor)) {
            stack.push(processor);
        }
    }

    public RootAddressSpec getLeafSaveElement() {
        // After queue(cmd) for a RootAddressSpec, the next call returns that same cmd; a second
        // call finds the stack empty and returns a new one.
        RootAddressSpec command = (RootAddressSpec) take(RootAddressSpec.class);
        return command != null ? command : new RootAddressSpec();
    }

    public PackageEditCommand getPackageEditCommand() {
        PackageEditCommand command = (PackageEditCommand) take(PackageEditCommand.class);
        return command != null ? command : new PackageEditCommand();
    }

    public CommandBuilder getCommandBuilder() {
        CommandBuilder command = (CommandBuilder) take(CommandBuilder.class);
        return command != null ? command : new CommandBuilder();
    }

    public FieldUpCommand getFieldUpCommand() {
        FieldUpCommand command = (FieldUpCommand) take(FieldUpCommand.class);
        return command != null ? command : new FieldUpCommand();
    }

    public ParameterUpdate getParameterUpdate() {
        ParameterUpdate command = (ParameterUpdate) take(ParameterUpdate.class);
        return command != null ? command : new ParameterUpdate();
    }

    public MethodSignatureKey getMethodSignatureKey() {
        MethodSignatureKey command = (MethodSignatureKey) take(MethodSignatureKey.class);
        return command != null ? command : new MethodSignatureKey();
    }
}
