/*
 * Starts outside activities to view a URL or to write mail. openUrl builds a VIEW intent and
 * passes it to PlayStoreHelper.prepareIntent before starting it. open, isResolvable and
 * getMarketIntent forward to openUrl, PackageUtils and PlayStoreHelper. sendEmail picks the form
 * of the intent by whether an attachment is given.
 */
package com.avast.android.wfinder.proto;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens links in the browser and composes e-mails in the mail app.
 */
public class Browser {

    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        PlayStoreHelper.prepareIntent(context, intent);
        context.startActivity(intent);
    }

    public static void open(Activity activity, String url) {
        openUrl(activity, url);
    }

    public static boolean isResolvable(Context context, Intent intent) {
        return PackageUtils.canHandleIntent(context, intent);
    }

    public static Intent getMarketIntent(String packageName) {
        return PlayStoreHelper.getPlayStoreIntent(packageName, null);
    }

    /**
     * A mail draft to the given addresses; body and attachment may be null.
     */
    public static void sendEmail(Activity activity, String[] to, String subject, String body, Uri attachment) {
        // With an attachment, ACTION_SEND typed message/rfc822 carries the file in EXTRA_STREAM.
        // Without one, ACTION_SENDTO with a bare mailto: URI limits the offered apps to those
        // handling mailto.
        Intent intent = new Intent(attachment != null ? Intent.ACTION_SEND : Intent.ACTION_SENDTO);
        if (attachment != null) {
            intent.setType("message/rfc822");
            intent.putExtra(Intent.EXTRA_STREAM, attachment);
        } else {
            intent.setData(Uri.parse("mailto:"));
        }
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        if (body != null) {
            intent.putExtra(Intent.EXTRA_TEXT, body);
        }
        // The subject also serves as the chooser's title.
        activity.startActivity(Intent.createChooser(intent, subject));
    }
}
