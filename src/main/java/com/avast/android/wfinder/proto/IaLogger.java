package com.avast.android.wfinder.proto;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.avast.android.shepherd.ConfigRegistry;
import com.avast.android.shepherd.ShepherdManager;
import com.avast.android.shepherd.ShepherdManager.ShepherdListener;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Comparator;
import java.util.concurrent.Semaphore;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Buffers log entries in two bounded queues. The file queue is drained about every 15 minutes by a
 * handler thread into rotating files in the app-private "ialog" directory. The memory queue is
 * only ever read as a snapshot.
 */
public class IaLogger {

	private static final HandlerThread logThread = new HandlerThread(
			"IALog@HThread", 1);
	
	/**
	 * The memory queue keeps at most the last 150 entries. The file queue holds up to 1024 between
	 * writes; overflow is reported through droppedCount().
	 */
	private static final int memoryMaxEntries = 150;
	private static final BoundedQueue<LogEntry> fileQueue = new BoundedQueue<LogEntry>(1024);
	private static final BoundedQueue<LogEntry> memoryQueue = new BoundedQueue<LogEntry>(memoryMaxEntries);
	
	private static LogLevel minLevel;
	
	private static Handler handler;
	
	private static File logDir;
	
	// Updates the minimum log level whenever the Shepherd config changes
	private static final ShepherdListener configListener = new ShepherdListener() {
		@Override
		public void onShepherdReady(ShepherdManager manager) {
			updateLevel(manager);
		}
	};
	
	/**
	 * Object for synchronization of file-related stuff. 
	 */
	private static final Object fileLock = new Object();
	
	/**
	 * Released by the logging thread once a requested flush of the queue is done.
	 */
	private static final Semaphore flushSignal = new Semaphore(0, true);
	
	/**
	 * Runs on logThread. Message 0 is the periodic write and message 1 is a flush requested by
	 * collectLogFiles. Every handled message schedules the next periodic write.
	 */
	private static class LogWriterHandler extends Handler {
		
		private final File logDir;
		private int skippedLines = 0;
		
		private LogWriterHandler(Context c, Looper looper) {
			super(looper);
			logDir = c.getApplicationContext().getDir("ialog", Context.MODE_PRIVATE);
		}
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			
			File target;
			// Synchronize the file operations so we always have one fd active
			synchronized (fileLock) {
				// Scan the log dir for files
				File[] files = logDir.listFiles();
				// With zero or one file, files[0] is already the newest, so sorting is skipped.
				if (files != null && files.length > 1) {
					// Sort by name descending, so we have the newest
					Arrays.sort(files, new Comparator<File>() {
						@Override
						public int compare(File object1, File object2) {
							return object2.getName().compareToIgnoreCase(object1.getName());
						}
					});
				}
				// If there are no files, or the newest one is over the size threshold, start a new file
				if (files == null || files.length == 0 || files[0].length() > 50000) {
					// The name is the current time in milliseconds, so name order follows creation
					// order. A zipped file keeps that name with ".zip" appended.
					target = new File(logDir, System.currentTimeMillis() + "");
					// Remove old files if needed
					if (files != null && files.length >= 5) {
						// Keeps the four newest existing files, so with the new target at most
						// five remain. With 7 files, indices 6, 5 and 4 are deleted.
						for (int i = files.length - 1; i >= 4; i--) {
							if (!files[i].delete()) {
								LogTags.tag.warn("Couldn't delete old log file " + files[i].getAbsolutePath());
							}
						}
					}
					if (files != null) {
						// Compresses the older uncompressed files, including the one that just
						// went over 50000 bytes.
						for (int i = 0; i < files.length && i < 5; i++) {
							if (!files[i].getName().endsWith(".zip")) {
								zipLogFile(files[i]);
							}
						}
					}
				} else {
					// We're adding to the newest file, which has a small size
					target = files[0];
				}
			}
			
			LogEntry[] entries;
			// Synchronize the queue operations, so we don't lose data
			synchronized (IaLogger.class) {
				// Convert to array
				entries = fileQueue.toArray(new LogEntry[fileQueue.size()]);
				// Add the entries dropped from the queue to the skipped count
				skippedLines += fileQueue.droppedCount();
				// Clear the queue
				fileQueue.clear();
			}
			
			synchronized (fileLock) {
				// Open the target file for appending
				PrintWriter out = null;
				// When an IOException is thrown, i is the number of entries already written, so
				// the rest carry over into skippedLines for the next write.
				int i = 0;
				try {
					out = new PrintWriter(new BufferedWriter(new OutputStreamWriter(
							new FileOutputStream(target, true), Charset.defaultCharset())));
					
					// Write some statistics if we had to skip some lines
					if (skippedLines > 0) {
						out.println("Skipped " + skippedLines + " lines");
					}
					// Reset only after the count has reached the file.
					skippedLines = 0;
					
					// Write the entries
					for (i = 0; i < entries.length; i++) {
						out.println(entries[i].format());
					}
				} catch (IOException ignored) {
					// Count the entries that weren't written as skipped
					skippedLines += entries.length - i;
				} finally {
					// Close the file if it was opened
					if (out != null) {
						out.close();
					}
					LogTags.tag.info("Written " + entries.length + " lines to file " + target);
				}
			}
			
			// If we were flushing this time, release the flushing stuff
			if (msg.what == 1) {
				// Unblocks collectLogFiles, which waits on this semaphore after sending message 1.
				flushSignal.release();
			}
			// Send another message, delayed
			// Approximately every 15 minutes
			sendEmptyMessageDelayed(0, 1000 * 60 * 15);
		}

		/**
		 * Writes "<name>.zip" next to the log file, holding one entry named after it. On success
		 * the original is deleted; on failure the partial archive is deleted. Errors are only
		 * logged.
		 */
		private void zipLogFile(File logFile) {
			ZipOutputStream out = null;
			FileInputStream in = null;
			boolean failed = false;
			
			try {
				out = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(logFile.getAbsolutePath() + ".zip")));
				out.setMethod(ZipOutputStream.DEFLATED);
				ZipEntry entry = new ZipEntry(logFile.getName());
				out.putNextEntry(entry);

				// Transfer bytes from the file to the ZIP file
				in = new FileInputStream(logFile);
				int len;
				byte[] buf = new byte[8192];
				while ((len = in.read(buf)) != -1) {
				    out.write(buf, 0, len);
				}
				// Complete the entry
				out.closeEntry();
			} catch (FileNotFoundException e) {
				// Something failed, the possibly incorrect archive is deleted below
				failed = true;
			} catch (IOException e) {
				// Something failed, the possibly incorrect archive is deleted below
				failed = true;
			} finally {
				// Try closing the stream objects
				if (out != null) {
					try {
						out.flush();
						out.close();
					} catch (IOException e) {}
				}
				// The next line closes the input stream, if it was opened
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {}
				}
				File zipFile = new File(logFile.getAbsolutePath() + ".zip");
				if (failed) {
					// Zipping failed, delete the incorrect zip file
					if (!zipFile.delete()) {
						LogTags.tag.warn("Couldn't delete incorrectly zipped file " + logFile.getAbsolutePath() + ".zip");
					}
				} else {
					// Try to delete the just-zipped file
					if (!logFile.delete()) {
						LogTags.tag.warn("Couldn't delete just zipped log file " + logFile.getAbsolutePath());
					}
				}
			}
		}
	}
	
	private static boolean started = false;
	
	/**
	 * Runs once; later calls do nothing. handler and logDir stay null until this runs, so
	 * collectLogFiles depends on it.
	 */
	public synchronized static void init(Context context) {
		if (!started) {
			// Start the logging thread
			logThread.start();
			Looper looper = logThread.getLooper();
			// Set the handler and send the first delayed message (after the interval)
			handler = new LogWriterHandler(context, looper);
			// The first write happens one interval after init, not immediately.
			handler.sendEmptyMessageDelayed(0, 1000 * 60 * 15);
			
			logDir = context.getApplicationContext().getDir("ialog", Context.MODE_PRIVATE);
			
			started = true;
		}
	}
	
	/**
	 * Every entry is stored as VERBOSE. It reaches the memory queue only while minLevel is VERBOSE
	 * or lower, and the file queue only when printToCat is set.
	 */
	protected synchronized static void log(String tag, String msg, Throwable t, boolean printToCat) {
		if (LogLevel.compare(minLevel, LogLevel.VERBOSE) <= 0) {
			memoryQueue.add(new LogEntry(LogLevel.VERBOSE, tag, msg, t));
		}
		if (printToCat) {
			fileQueue.add(new LogEntry(LogLevel.VERBOSE, tag, msg, t));
		}
	}
	
	/**
	 * Returns null when the memory queue is empty. The queue is not cleared, so consecutive calls
	 * return overlapping entries.
	 */
	static String[] snapshotMemoryLog() {
		// Synchronize so we don't lose data
		LogEntry[] entries;
		synchronized (IaLogger.class) {
			// Convert to array
			entries = memoryQueue.toArray(new LogEntry[memoryQueue.size()]);
			// We're done, don't clear the queue
		}
		String[] formatted = null;
		if (entries != null && entries.length != 0) {
			formatted = new String[entries.length];
			for (int i = 0; i < entries.length; i++) {
				formatted[i] = entries[i].format();
			}
		}
		return formatted;
	}
	
	/**
	 * Returns null when there is nothing to zip. Otherwise it returns an in-memory archive with a
	 * single entry, "in-memory_log.txt", encoded in the default charset.
	 */
	static byte[] zipMemoryLog() {
		byte[] result = null;
		
		String[] strings = snapshotMemoryLog();
		if (strings == null || strings.length == 0) {
			// Don't zip anything
			return null;
		}
		ByteArrayOutputStream rawOut = new ByteArrayOutputStream();
		
		ZipOutputStream out = null;
		try {

			out = new ZipOutputStream(rawOut);
			out.setMethod(ZipOutputStream.DEFLATED);
			ZipEntry entry = new ZipEntry("in-memory_log.txt");
			out.putNextEntry(entry);

			for (int i = 0; i < strings.length; i++) {
				out.write(strings[i].getBytes(Charset.defaultCharset()));
			}
			out.closeEntry();
		} catch (IOException e) {
			// Try closing the stream object, ignore the errors
			if (out != null) {
				try {
					out.flush();
					out.close();
				} catch (IOException ean) {}
			}
		} finally {
			// Try closing the stream object, ignore the errors
			if (out != null) {
				try {
					out.flush();
					out.close();
				} catch (IOException eea) {}
			}
		}
		
		result = rawOut.toByteArray();
		
		return result;
	}

	/**
	 * Blocks until the logging thread has flushed the file queue, so calling this on logThread
	 * would wait forever. Returns null for an empty directory. Otherwise it returns one slot per
	 * file, oldest first.
	 */
	static byte[][] collectLogFiles() {
		byte[][] result = null;
		
		// First flush the queue
		handler.sendEmptyMessage(1);

		// Wait for the operation to complete
		try {
			flushSignal.acquire();
		} catch (InterruptedException e1) {}
		
		synchronized (fileLock) {
			// Now having the lock, no log files should be outdated
			File[] files = logDir.listFiles();
			if (files != null && files.length != 0) {
				// Sort by name ascending, so we have the oldest first
				Arrays.sort(files, new Comparator<File>() {
					@Override
					public int compare(File object1, File object2) {
						return object1.getName().compareToIgnoreCase(object2.getName());
					}
				});
				result = new byte[files.length][];
				boolean[] zipNeeded = new boolean[files.length];
				// Read all files
				FileInputStream in = null;
				for (int i = 0; i < files.length; i++) {
					// Files already archived are returned as they are; plain files are zipped in
					// memory below.
					if (files[i].getName().endsWith(".zip")) {
						zipNeeded[i] = false;
					} else {
						zipNeeded[i] = true;
					}
					try {
						in = new FileInputStream(files[i]);
						byte[] temp = new byte[(int) files[i].length()];
						// A single read must return the whole file, otherwise the slot stays null.
						if (in.read(temp, 0, temp.length) == temp.length) {
							result[i] = temp;
						} else {
							result[i] = null;
						}
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					} finally {
						try {
							if (in != null) {
								in.close();
							}
						} catch (IOException ean) {}
					}
				}
				// And now zip the ones which need it
				for (int i= 0; i < zipNeeded.length; i++) {
					if (zipNeeded[i]) {
						byte[] temp = zipBytes(result[i], files[i].getName());
						// Do not overwrite if failed
						if (temp != null) {
							result[i] = temp;
						}
					}
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Returns null when writing the archive throws an IOException.
	 */
	private static byte[] zipBytes(byte[] raw, String fileName) {
		byte[] result = null;
		
		ByteArrayOutputStream rawOut = new ByteArrayOutputStream();
		
		ZipOutputStream out = null;
		boolean error = false;
		try {

			out = new ZipOutputStream(rawOut);
			out.setMethod(ZipOutputStream.DEFLATED);
			ZipEntry entry = new ZipEntry(fileName);
			out.putNextEntry(entry);

			out.write(raw);
			
			out.closeEntry();
		} catch (IOException e) {
			error = true;
			// Try closing the stream object, ignore the errors
			if (out != null) {
				try {
					out.flush();
					out.close();
				} catch (IOException ean) {}
			}
		} finally {
			// Try closing the stream object, ignore the errors
			if (out != null) {
				try {
					out.flush();
					out.close();
				} catch (IOException eea) {}
			}
		}
		
		if (!error) {
			result = rawOut.toByteArray();
		}
		
		return result;
	}
	
	/**
	 * Synchronized on the class like log(), so a level change and the check in log() do not
	 * interleave.
	 */
	private static synchronized void updateLevel(ShepherdManager manager) {
		minLevel = LogLevel.get(manager.getRulesProvider().getLogLevel());
	}
	
	static {
		// The level is read once when the class loads, then again on every Shepherd ready
		// callback.
		updateLevel(ConfigRegistry.getManager());
		ShepherdManager.addListener(configListener);
	}
}
