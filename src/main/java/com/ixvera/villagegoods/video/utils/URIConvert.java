/*
 * Turns a URI string into an absolute file path when UriUtils resolves it to a file, otherwise
 * returns the input unchanged; null or empty input gives null.
 */
package com.ixvera.villagegoods.video.utils;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class URIConvert {
    public static String getFilePathByUri(String uriStr) {
        if (TextUtils.isEmpty(uriStr)) return null;
        Uri uri = Uri.parse(uriStr);
        File file = UriUtils.uri2File(uri);
        if (file != null) {
            return file.getAbsolutePath();
        } else {
            return uriStr;
        }
    }

}
