/*
 * Copies assets to the device recursively. A path whose asset listing has entries becomes a
 * directory, and each child is copied in turn. Any other path is streamed as one file. Every
 * IOException is printed and swallowed, so callers see no failure.
 */
package app.codec;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies an asset, a file or a whole directory, to a path on the device. */
public final class FileCopier {
   private FileCopier() {
   }

   /** A missing asset copies nothing. */
   public static void copyFromAssets(Context context, String assetPath, String destPath) {
      AssetManager assets = context.getAssets();
      try {
         String[] children = assets.list(assetPath);
         if (children != null && children.length > 0) {
            new File(destPath).mkdirs();
            for (String child : children) {
               // Each child call catches its own IOException, so one failed file does not stop its
               // siblings. For example, "fonts" with child "a.ttf" is copied to destPath +
               // "/a.ttf".
               copyFromAssets(context, assetPath + "/" + child, destPath + "/" + child);
            }
            return;
         }
         // FileOutputStream truncates an existing destination file, and try-with-resources closes
         // both streams even when copying throws.
         try (InputStream in = assets.open(assetPath); OutputStream out = new FileOutputStream(destPath)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
               out.write(buffer, 0, n);
            }
         }
      } catch (IOException e) {
         e.printStackTrace();
      }
   }
}
