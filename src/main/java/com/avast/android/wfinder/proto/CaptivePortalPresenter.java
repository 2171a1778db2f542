/*
 * Records a hotspot as a captive portal and captures the portal's login page to disk.
 * flagCaptivePortal builds a basic hotspot update for the SSID and hands it to the
 * detected-hotspot service. savePortalPage works on a background task. It fetches the configured
 * check URL with Jsoup and saves the HTML into app-private storage. It then downloads each script
 * whose absolute URL contains the page's base URL, and bundles every saved file into one zip named
 * after the sanitized page title, which it registers with CaptiveFiles. zipFiles deletes each
 * source file once it has been added to the archive.
 */
package com.avast.android.wfinder.proto;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.avast.android.wfinder.R;
import com.avast.android.wfinder.captive.CaptiveFiles;
import com.avast.android.wfinder.db.model.FullHotspotUpdate;
import com.avast.android.wfinder.service.DetectedHotspotService;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.jsoup.Connection.Response;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class CaptivePortalPresenter extends AndroidViewModel<SearchView> {

	/**
	 * Set on the first savePortalPage call and never cleared in this class, so each instance
	 * starts at most one capture.
	 */
	private boolean started;

	public void flagCaptivePortal(final String ssid, final String bssid) {
		// When no update can be built, nothing is recorded.
		FullHotspotUpdate hotspotUpdate = HotspotUpdates.buildBasicHotspotUpdate(ssid);
		if (hotspotUpdate != null) {
			// A null or empty BSSID leaves the update's BSSID unset.
			if (!TextUtils.isEmpty(bssid)) {
				hotspotUpdate.setBssid(bssid);
			}
			hotspotUpdate.setDebugSource("CAPTIVE");
			ServiceLocator2.getService(DetectedHotspotService.class).insertFullHotspotUpdate(hotspotUpdate);
		}
	}

	public void savePortalPage(Context context) {
		if (!started) {
			started = true;
			final Context finalContext = context;
			new BackgroundTask() {
				@Override
				public void doInBackground() {
					try {
						// If fetching the page throws IOException, the whole capture is abandoned
						// and only the message is logged.
						Document doc = Jsoup.connect(com.avast.android.wfinder.core.ServerUrls.get(AppContext.getInstance(), R.string.check_captive_portal_url)).get();

						// Gives a file-system-friendly name, for example "Guest Wi-Fi Login"
						// becomes "Guest_Wi-Fi_Login", which names both the HTML file and the zip.
						String title = sanitizeFileName(doc.title());
						String captativePageFile = title + ".html";
						String htmlString = doc.toString();
						boolean htmlSaved = writeFile(finalContext, captativePageFile, htmlString.getBytes());

						if (htmlSaved) {
							List<String> zipFiles = new ArrayList<String>();
							zipFiles.add(captativePageFile);

							Elements pngs = doc.select("script[src]");
							Element link = doc.createElement("a").attr("href", "example.html");
							String baseUrl = link.attr("abs:href").replace("example.html", "");

							for (Element element : pngs) {
								String scriptUrl = element.attr("abs:src");

								// Only scripts whose absolute URL contains that directory are
								// fetched. A src that cannot be resolved gives an empty abs:src
								// and is skipped.
								if (!"".equals(scriptUrl) && scriptUrl.contains(baseUrl)) {
									try {
										// ignoreContentType lets non-HTML bodies through, and
										// maxBodySize(0) removes the body size cap. A failure here
										// is logged, and the loop moves on to the next script.
										Response executed = Jsoup.connect(scriptUrl).ignoreContentType(true).maxBodySize(0).execute();
										byte[] bodyAsBytes = executed.bodyAsBytes();
										String filename = URLUtil.guessFileName(scriptUrl, null, "application/javascript");
										boolean jsSaved = writeFile(finalContext, filename, bodyAsBytes);

										if (jsSaved) {
											zipFiles.add(filename);
										}
									} catch (IOException e) {
										logMessage(e.getMessage());
									}
								}
							}

							String zipName = title + ".zip";
							// The zip is built only after every download has been tried, so it
							// holds the HTML plus every script that was written successfully.
							boolean zipped = zipFiles(finalContext, zipName, zipFiles);
							if (zipped) {
								CaptiveFiles.addZip(zipName);
								logMessage("Zip saved");
							} else {
								logMessage("Zip save failed");
							}
						}

					} catch (IOException e) {
						logMessage(e.getMessage());
					}
				}
			}.start();
		}
	}

	/**
	 * Opening with MODE_PRIVATE replaces any existing file of the same name. Returns false, after
	 * logging, on any exception.
	 */
	private boolean writeFile(Context context, String fileName, byte[] content) {
		boolean success = false;
		FileOutputStream outputStream;

		try {
			outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
			outputStream.write(content);
			outputStream.close();
			success = true;
		} catch (Exception e) {
			logMessage(e.getMessage());
		}
		return success;
	}

	/**
	 * Each file becomes an entry named by its file name and is copied in 2048-byte chunks. Any
	 * exception stops the loop and returns false.
	 */
	private boolean zipFiles(Context context, String zipName, List<String> files) {
		boolean success;
		try {
			FileOutputStream dest = context.openFileOutput(zipName, Context.MODE_PRIVATE);
			ZipOutputStream zipStream = new ZipOutputStream(new BufferedOutputStream(dest));
			int BUFFER = 2048;
			byte data[] = new byte[BUFFER];

			for (String f : files) {
				logMessage("Adding file: " + f);
				FileInputStream fi = context.openFileInput(f);
				BufferedInputStream origin = new BufferedInputStream(fi, BUFFER);
				ZipEntry entry = new ZipEntry(f);
				zipStream.putNextEntry(entry);
				int count;

				// read returns -1 at end of stream; the last chunk may be shorter than BUFFER, so
				// only count bytes are written.
				while ((count = origin.read(data, 0, BUFFER)) != -1) {
					zipStream.write(data, 0, count);
				}
				origin.close();

				// Each source file is deleted right after it is copied, so a successful run leaves
				// only the zip in the files directory.
				File file = new File(context.getFilesDir(), f);
				file.delete();
			}

			// Closing finishes the archive by writing its central directory; a zip that is never
			// closed cannot be read.
			zipStream.close();
			success = true;
		} catch (Exception e) {
			logMessage(e.getMessage());
			success = false;
		}
		return success;
	}

	private String sanitizeFileName(String input) {
		// Replaces every character other than ASCII letters, digits, dot and hyphen with one
		// underscore each.
		return input.replaceAll("[^a-zA-Z0-9.-]", "_");
	}

	private static void logMessage(final String message) {
		Logger.log("CaptiveLoginModel", message);
	}
}
