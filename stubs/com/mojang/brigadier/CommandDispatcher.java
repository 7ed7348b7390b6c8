// Stand-in for Brigadier's CommandDispatcher: keeps the registered literals and runs a typed
// command (without its leading "/") for a source.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class CommandDispatcher<S> {

    private final Map<String, LiteralArgumentBuilder<S>> literals = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        // Registering a name again replaces it whole here; Brigadier merges the new node into the
        // existing one.
        literals.put(command.getLiteral(), command);
    }

    public Set<String> getLiterals() {
        return literals.keySet();
    }

    /**
     * A name that is not registered, or whose requirement that source fails, is unknown to it;
     * a literal without a command is incomplete. Otherwise the command's int is the result.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> command = literals.get(input.trim());
        if (command == null || !command.getRequirement().test(source) || command.getCommand() == null) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input.trim());
        }
        return command.getCommand().run(new CommandContext<>(source));
    }
}
