// Stand-in for Brigadier's CommandDispatcher (Brigadier is not served here): registered literals, executed as a source; an unknown or refused command is an error.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> literals = new LinkedHashMap<>();

    public void register(LiteralArgumentBuilder<S> command) {
        literals.put(command.getLiteral(), command);
    }

    public boolean has(String literal) {
        return literals.containsKey(literal);
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        String name = input.trim().split("\\s+")[0];
        LiteralArgumentBuilder<S> command = literals.get(name);
        if (command == null || !command.getRequirement().test(source)) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        // Any text after the literal is refused, unlike Brigadier, which parses it against the
        // command's argument nodes.
        if (command.getCommand() == null || !input.trim().equals(name)) {
            throw new CommandSyntaxException("Incorrect argument for command: " + input);
        }
        return command.getCommand().run(new CommandContext<>(source));
    }
}
