/*
 * Feeds a list of commands to Main in one run and keeps everything it printed as UTF-8 text. A
 * single command's reply is cut out of that text by finding the command's echo.
 */
package net.rensavo.botanistsandminerals;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import net.minecraft.client.main.Main;

/**
 * Runs the host's console, as its start command does, on a new level with one player.
 */
final class Console {
	private final String output;

	private Console(String output) {
		this.output = output;
	}

	static Console run(String... commands) {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try {
			// Commands are joined by newlines, so one argument that itself holds newlines counts
			// as several commands.
			new Main(new PrintStream(bytes, true, StandardCharsets.UTF_8)).run(new BufferedReader(new StringReader(String.join("\n", commands))));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return new Console(bytes.toString(StandardCharsets.UTF_8));
	}

	String all() {
		return output;
	}

	/**
	 * What the n-th (from 1) run of this command printed.
	 */
	String reply(String command, int n) {
		int at = -1;
		for (int i = 0; i < n; i++)
			at = output.indexOf("> " + command + "\n", at + 1);
		if (at < 0)
			throw new AssertionError("No run " + n + " of " + command + " in:\n" + output);
		// Adds 3 for the two-character prompt and the newline after the command: for '> tick'
		// followed by 'Done', the reply starts at 'Done'.
		String rest = output.substring(at + command.length() + 3);
		int next = rest.indexOf("\n> ");
		// The reply keeps its last newline, and the final command's reply runs to the end of the
		// output.
		return next < 0 ? rest : rest.substring(0, next + 1);
	}

	String reply(String command) {
		return reply(command, 1);
	}
}
