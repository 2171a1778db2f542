/*
 * Lists running processes by reading each numeric /proc entry's cmdline. It keeps names that
 * contain a dot after the first character and takes the text before ":" as the package.
 * listRunningServices adds each running service from ActivityManager into the same HashSet, where
 * entries equal under ProcessInfo.equals collapse into one.
 */
package com.avast.android.wfinder.proto;

import android.app.ActivityManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ProcessLister {

	public static Set<ProcessInfo> listRunningServices(ActivityManager am) {
		Set<ProcessInfo> infos = new HashSet<>();
		infos.addAll(listProcesses());
		// Integer.MAX_VALUE asks for every running service, with no cap.
		List<ActivityManager.RunningServiceInfo> actInfos = am.getRunningServices(Integer.MAX_VALUE);
		if (actInfos != null) {
			for (ActivityManager.RunningServiceInfo i : actInfos) {
				infos.add(new ProcessInfo(i.pid, i.process, i.service.getPackageName()));
			}
		}
		return infos;
	}

	public static List<ProcessInfo> listProcesses() {
		List<ProcessInfo> processes = new ArrayList<>();
		File baseDir = new File("/proc/");

		String[] files = baseDir.list();
		if (files != null) {
			StringBuilder sb = new StringBuilder();

			for (String basename : files) {
				int pid;
				try {
					pid = Integer.parseInt(basename);
				}
				catch (NumberFormatException e) {
					// Non-numeric entries such as "self" become -1 and are skipped.
					pid = -1;
				}

				if (pid > 0) {
					// Read the process name
					String cmdFileName = "/proc/" + basename + "/cmdline";
					File cmdLine = new File(cmdFileName);
					FileInputStream is = null;
					if (cmdLine.canRead()) {
						is = openStream(cmdLine);
					}

					if (is != null) {
						try {
							sb.setLength(0);
							while (true) {
								// Reading stops at end of file or at the first NUL byte, so only
								// the first argument is kept; each byte is cast to a char, so
								// multi-byte characters are not decoded. E.g.
								// "com.example.app:remote" followed by a NUL gives that process
								// name and the package "com.example.app".
								int i = is.read();
								if (i == -1 || i == 0) break;
								sb.append((char) i);
							}

							String process = sb.toString();
							if (isValidProcessName(process)) {
								String processPackage = stripProcessSuffix(process);
								processes.add(new ProcessInfo(pid, process, processPackage));
							}
						}
						catch (IOException e) {
							Logger.debug("Cannot read " + cmdFileName);
						}
						finally {
							try {
								is.close();
							}
							catch (IOException e) {
								Logger.debug("Cannot close " + cmdFileName);
							}
						}
					}
				}
			}
		}
		return processes;
	}

	private static boolean isValidProcessName(String process) {
		// "com.example" passes, while "sh" and ".x" fail, because the dot must exist and must not
		// be first.
		return process.indexOf(".") > 0;
	}

	// returns a FileInputStream, or null if the file cannot be opened
	private static FileInputStream openStream(File cmdLine) {
		FileInputStream is;
		try {
			is = new FileInputStream(cmdLine);
		}
		catch (FileNotFoundException e) {
			Logger.debug(cmdLine.getName() + " not found.");
			is = null;
		}
		return is;
	}

	public static String stripProcessSuffix(String process) {
		// With no ":" the whole name is returned; ":x" yields an empty string.
		String[] chunks = process.split(":");
		return chunks[0];
	}
}
