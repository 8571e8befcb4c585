// Stand-in for the utility library android.framework.util, which no registry serves: file and asset helpers.
package android.framework.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public final class FileUtil {

	/** The whole asset as UTF-8 text, or null when it can't be read. */
	public static String readAssetsFileToString(Context context, String name) {
		return readAssetsFileToString(context, name, "UTF-8");
	}

	public static String readAssetsFileToString(Context context, String name, String charset) {
		InputStream in = null;
		try {
			in = context.getAssets().open(name);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return out.toString(charset);
		} catch (IOException e) {
			return null;
		} finally {
			FileCloseUtil.closeInputStream(in);
		}
	}

	public static void saveObjectToFile(Object object, String path) {
		File file = new File(path);
		file.getParentFile().mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
			out.writeObject(object);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/** The object read back, or null when the file is missing or unreadable. */
	public static Object loadFileToObject(String path) {
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(path))) {
			return in.readObject();
		} catch (Exception e) {
			return null;
		}
	}
}
