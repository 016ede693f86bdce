/*
 * Reads and writes whole files as UTF-8 text, and lists a directory's files with one extension as
 * base names without that extension.
 */
package com.calroto.ui;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FileUtil {
	public static String readAll(String path) throws IOException {
		return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
	}
	
	public static void writeAll(String path, String content) throws IOException {
		Files.write(Paths.get(path), content.getBytes(StandardCharsets.UTF_8));
	}
	
	public static List<String> getFiles(String dir, String ext) {
		List<String> names = new ArrayList<String>();
		File[] files = new File(dir).listFiles();
		// listFiles returns null when the path is not a directory or cannot be read, so the result
		// is an empty list.
		if(files == null) {
			return names;
		}
		Arrays.sort(files);
		for(File file : files) {
			String name = file.getName();
			if(file.isFile() && name.endsWith("." + ext)) {
				// Drops the dot and extension: suite_a.xml with ext xml gives suite_a.
				names.add(name.substring(0, name.length() - ext.length() - 1));
			}
		}
		return names;
	}
}
