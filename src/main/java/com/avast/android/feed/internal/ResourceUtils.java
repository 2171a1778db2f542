package com.avast.android.feed.internal;

import android.content.Context;

import com.avast.android.wfinder.proto.Logger;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class ResourceUtils {
    /**
     * Root asset listing, shared across calls and contexts; it stays null after a failed listing,
     * so the next isAsset call tries again.
     */
    private static List<String> assetNames = null;

    public static boolean isUrl(String s) {
        return s.startsWith("http://") || s.startsWith("https://");
    }

    public static boolean isResourceRef(String resName) {
        return resName.charAt(0) == '@';
    }

    public static int getResourceId(Context ctx, String resName, String resType) {
        return ctx.getResources().getIdentifier(
                resName.substring(1), resType, ctx.getPackageName());
    }

    public static String getResourceName2(Context ctx, int resId) {
        return "@" + ctx.getResources().getResourceName(resId);
    }

    public static String toAssetPath(String resName) {
        return "file:///android_asset/" + resName.substring(1);
    }

    public static boolean isAsset(Context ctx, String resName) {

        try {
            if (assetNames == null) {
                assetNames = Arrays.asList(ctx.getAssets().list(""));
            }
        } catch (IOException e) {
            Logger.MAIN.warn("Failed to get list of assets", e);
        }

        return assetNames != null && assetNames.contains(resName.substring(1));
    }

    public static boolean isLocalResource(Context ctx, String resName) {
        // getIdentifier returns 0 for an unknown name, so a name counts as local when it is either
        // a drawable or an asset.
        return getResourceId(ctx, resName, "drawable") != 0 || isAsset(ctx, resName);
    }
}
