// Stand-in for the utility library's storage paths.
package android.framework.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public final class AndroidFileUtil {

	public static boolean canReadSdcard() {
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static String getSdcardPathFileName(String name) {
		return new File(Environment.getExternalStorageDirectory(), name).getPath();
	}

	public static String getContextPathFileName(Context context, String name) {
		return new File(context.getFilesDir(), name).getPath();
	}
}
