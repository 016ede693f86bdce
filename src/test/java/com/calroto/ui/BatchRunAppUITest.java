/*
 * Starts the app's main class in a separate JVM inside a temporary folder that holds an
 * autoTest.sh script, then checks which devices get run, taken from arguments or from suite file
 * names.
 */
package com.calroto.ui;

import static org.junit.Assert.*;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class BatchRunAppUITest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	
	/**
	 * Uses this JVM and classpath so the child can load the classes; a nonzero exit fails the test
	 * before the output is read.
	 */
	private String run(File dir, String... args) throws Exception {
		List<String> cmd = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"-cp", System.getProperty("java.class.path"), BatchRunAppUI.class.getName()));
		cmd.addAll(Arrays.asList(args));
		File out = new File(dir, "out.log");
		Process p = new ProcessBuilder(cmd).directory(dir).redirectErrorStream(true).redirectOutput(out).start();
		assertEquals(0, p.waitFor());
		return FileUtil.readAll(out.getPath());
	}
	
	private File withScript() throws Exception {
		File dir = tmp.newFolder();
		// The script echoes its {devices} and {udid} placeholders, so the output shows the values
		// the app put in their place.
		FileUtil.writeAll(new File(dir, "autoTest.sh").getPath(), "#!/bin/sh\necho ran {devices} {udid}\n");
		return dir;
	}
	
	@Test
	public void runsTheGivenDevices() throws Exception {
		String out = run(withScript(), "a,b");
		// A comma-separated argument should give one run per device, with both placeholders set to
		// that device.
		assertTrue(out, out.contains("ran a a") && out.contains("ran b b"));
		assertTrue(run(withScript(), "c").contains("ran c c"));
		out = run(withScript(), "a", "b");
		assertTrue(out.contains("Parameter can not be more than one!"));
		assertFalse(out.contains("ran"));
	}
	
	@Test
	public void runsTheDevicesInTestSuits() throws Exception {
		File dir = withScript();
		File suits = new File(dir, "testSuits");
		suits.mkdir();
		for(String name : new String[] {"suite_android_emu1.xml", "suite_android_emu2.xml", "suite_ios_A1.xml", "suite_ios_A2.xml", "notes.txt"}) {
			new File(suits, name).createNewFile();
		}
		String out = run(dir);
		assertTrue(out, out.contains("[emu1, emu2]") && out.contains("[A1, A2]"));
		for(String udid : new String[] {"emu1", "emu2", "A1", "A2"}) {
			assertTrue(out.contains("ran " + udid + " " + udid));
		}
		out = run(withScript());
		// With no suite files, two empty lists should be printed and no exception should appear.
		assertTrue(out, out.indexOf(":[]") != out.lastIndexOf(":[]") && !out.contains("Exception"));
	}
}
