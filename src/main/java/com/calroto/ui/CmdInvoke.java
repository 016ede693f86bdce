/*
 * Runs a command through sh -c on this console and waits for it.
 */
package com.calroto.ui;

import java.io.IOException;

public class CmdInvoke {
	public static void run(String cmd) throws IOException {
		try {
			new ProcessBuilder("sh", "-c", cmd).inheritIO().start().waitFor();
		} catch (InterruptedException e) {
			throw new IOException(e);
		}
	}
}
