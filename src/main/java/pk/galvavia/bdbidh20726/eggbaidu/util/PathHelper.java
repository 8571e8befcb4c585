/*
 * Chooses where a named data file lives: under the .newbaike folder on external storage when that
 * storage is readable, and otherwise in the app's context directory under the bare file name.
 */
package pk.galvavia.bdbidh20726.eggbaidu.util;

import android.content.Context;
import android.framework.util.AndroidFileUtil;

public final class PathHelper {

  public static String resolvePath(Context context, String fileName) {
    String path;
    if (AndroidFileUtil.canReadSdcard()) {
      path = AndroidFileUtil.getSdcardPathFileName(".newbaike/" + fileName);
    } else {
      path = AndroidFileUtil.getContextPathFileName(context, fileName);
    }
    return path;
  }
}
