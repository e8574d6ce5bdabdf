/*
 * Holds app-wide constants: base addresses for the server API, APK downloads and uploaded images,
 * plus local storage paths.
 */
package com.app.watercarriage.global;

import android.os.Environment;

public class Constants {
    public static final String SERVER_URL = "http://pt.carrier-platform.example/app/";
    public static final String APK_DOWNLOAD_URL = "http://pt.carrier-platform.example/app/sys/apk/";
    public static final String SERVER_IMG_URL = "http://www.carrier-platform.example/Common/Upload/";

    /**
     * Computed once, when the class is first initialized, and reused unchanged for the rest of the
     * process.
     */
    public static final String SD_PATH = Environment
            .getExternalStorageDirectory().getAbsolutePath();
    // 临时图片的本地目录
    public final static String TEMP_IMG_PATH = "/sdcard/jszx/temp/";
}
