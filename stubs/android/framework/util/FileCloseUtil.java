// Stand-in for the utility library's quiet close.
package android.framework.util;

import java.io.IOException;
import java.io.InputStream;

public final class FileCloseUtil {

	public static void closeInputStream(InputStream in) {
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
			}
		}
	}
}
