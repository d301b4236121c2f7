// Local replacement for com.android.support:exifinterface (android.support.media.ExifInterface), which
// isn't served in any version; Picasso 2.71828 reads a file's orientation through it.
package android.support.media;

import java.io.IOException;

public class ExifInterface {
    private final android.media.ExifInterface exif;

    public ExifInterface(String filename) throws IOException {
        exif = new android.media.ExifInterface(filename);
    }

    public int getAttributeInt(String tag, int defaultValue) {
        return exif.getAttributeInt(tag, defaultValue);
    }
}
