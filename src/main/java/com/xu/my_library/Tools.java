/*
 * Builds a path under the app's external files directory.
 */
package com.xu.my_library;

import android.content.Context;

import java.io.File;

public class Tools {

    /**
     * The file called name in the folder dir of the app's own external files, the folder made.
     */
    public static File createStableImageFileNew(Context context, String name, String dir) {
        File folder = new File(context.getExternalFilesDir(null), dir);
        // mkdirs leaves an existing folder as it is; the returned file itself is not created.
        folder.mkdirs();
        return new File(folder, name);
    }
}
