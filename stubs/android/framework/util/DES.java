// Stand-in for the utility library's DES cipher. It decodes nothing: decode always throws, so an
// encrypted cata.json is not read here (the app ships plain JSON and no apk.dat).
package android.framework.util;

public final class DES {

	public DES(String key) {
	}

	public String decode(String text) {
		throw new UnsupportedOperationException("DES decoding is not available in this stand-in");
	}
}
