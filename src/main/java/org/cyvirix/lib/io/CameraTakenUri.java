package org.cyvirix.lib.io;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

public class CameraTakenUri {

    /**
     * The photo URI a camera put in the result extras under "output", or null when it gave none.
     */
    public static Uri uriFromCamera(Intent data) {
        // data must carry extras, because getExtras returns null when it has none.
        return (Uri) data.getExtras().getParcelable(MediaStore.EXTRA_OUTPUT);
    }
}
