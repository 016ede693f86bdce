/*
 * Builds and runs a per-device test script: reads the template script, puts the device id in place
 * of its {devices} and {udid} placeholders, writes the result, makes it executable and runs it.
 */
package com.calroto.ui;

import java.io.FileNotFoundException;
import java.io.IOException;

public class AppThread implements Runnable {
	private String shell = "./autoTest.sh";
	private String tempShell = "./autoTest";
	private String content;
	private String udid;
	
	public AppThread(String udid) {
		this.udid = udid;
	}
	
	@Override
	public void run() {
		try {
			content = FileUtil.readAll(shell);
			content = content.replaceAll("\\{devices\\}", udid).replaceAll("\\{udid\\}", udid);
			// The udid suffix keeps concurrent threads from overwriting one another's script.
			FileUtil.writeAll(tempShell + "_" + udid, content);
			CmdInvoke.run("chmod 755 " + "autoTest*");
			CmdInvoke.run(tempShell + "_" + udid);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
