/*
 * File-system helpers: recursive delete and listing, human-readable sizes, writing a bitmap as
 * WEBP under a size limit, and appending lines to a text file. Each method is static and
 * independent. Most failures are reported through Logger or stack traces instead of being thrown.
 */
package app.image.bitmap;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;


import logging.Logger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FileUtils {
    private static final Charset UTF8 = StandardCharsets.UTF_8;

    /**
     * Children are deleted first because a directory can only be removed once it is empty; for a
     * plain file listFiles returns null, so only the file itself is deleted.
     */
    public static void deleteRecursively(File file) {
        if (file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) {
                    if (f.isFile()) {
                        f.delete();
                    } else if (f.isDirectory()) {
                        deleteRecursively(f);
                    }
                }
            }
            file.delete();
        }
    }

    @SuppressLint("DefaultLocale")
    public static String formatFileSize(long length) {
        String[] units = {"B", "KB", "M", "G"};
        BigDecimal num = new BigDecimal(length);
        // Dividing by 1024, a power of two, always yields an exact decimal, so BigDecimal.divide
        // cannot throw for a non-terminating result.
        BigDecimal divisor = new BigDecimal("1024");
        int unitIndex = 0;
        while (num.floatValue() >= 1000 && unitIndex < units.length - 1) {
            num = num.divide(divisor);
            unitIndex++;
        }
        BigDecimal formatted = num.setScale(unitIndex > 1 ? 2 : 0, RoundingMode.DOWN);
        // stripTrailingZeros turns 4.50 into 4.5, and toPlainString keeps a result like 100 from
        // printing as 1E+2.
        return formatted.stripTrailingZeros().toPlainString() + units[unitIndex];
    }

    /**
     * Collects the absolute paths of regular files at any depth below the directory, leaving
     * directories out; a missing path or a plain file gives an empty list.
     */
    public static List<String> listFilePaths(File file) {
        List<String> paths = new ArrayList<>();
        if (!file.exists() || !file.isDirectory()) {
            return paths;
        }
        File[] files = file.listFiles();
        if (files != null && files.length > 0) {
            for (File f : files) {
                if (f.isDirectory()) {
                    paths.addAll(listFilePaths(f));
                } else {
                    paths.add(f.getAbsolutePath());
                }
            }
        }
        return paths;
    }

    /**
     * Same walk as listFilePaths but keeps the File objects, in the order listFiles gives at each
     * level.
     */
    public static List<File> collectFiles(File file) {
        List<File> files = new ArrayList<>();
        if (!file.exists() || !file.isDirectory()) {
            return files;
        }
        File[] subFiles = file.listFiles();
        if (subFiles != null && subFiles.length > 0) {
            for (File f : subFiles) {
                if (f.isDirectory()) {
                    files.addAll(collectFiles(f));
                } else {
                    files.add(f);
                }
            }
        }
        return files;
    }

    public static final int NONE = 0;

    /**
     * Rewrites the file at quality 100, 90, ... 0 until it fits maxSizeInKB, measured in whole KiB
     * rounded down. Returns null only if the directory can't be created. Otherwise it returns the
     * joined path whatever the loop outcome.
     */
    public static String saveBitmapCompressed(String dirPath, String filename, Bitmap bitmap, long maxSizeInKB) {
        File dir = new File(dirPath);
        // exists is checked first because mkdirs returns false for a directory that already
        // exists.
        if (!(dir.exists() || dir.mkdirs())) {
            return null;
        }

        File outFile = new File(dirPath, filename);
        int compressQuality = 100;

        while (compressQuality >= 0) {
            try {
                FileOutputStream fos = new FileOutputStream(outFile);
                bitmap.compress(Bitmap.CompressFormat.WEBP, compressQuality, fos);
                bitmap.setHasAlpha(true);
                fos.flush();
                fos.close();
                long fileSizeInKB = outFile.length() / 1024L;
                // While the file is over the limit, it is deleted before the next lower-quality
                // try; after the quality 0 attempt nothing is deleted, so that last write stays on
                // disk.
                if (fileSizeInKB > maxSizeInKB) {
                    compressQuality -= 10; // Try a lower quality
                    if (compressQuality >= 0) {
                        outFile.delete();
                    }
                    continue;
                }
                break;
            } catch (IOException e) {
                e.printStackTrace();
                break;
            }
        }
        // The path is joined without a separator, so dirPath needs a trailing one for the result
        // to match the file written to outFile.
        return dirPath + filename;
    }

    /**
     * Makes sure the directory and file exist, then appends the line with a CRLF ending; each
     * failure is logged through Logger and not thrown.
     */
    public static void appendLineToFile(String line, String dirPath, String fileName) {
        try {
            File logDir = new File(dirPath);
            if (!logDir.exists()) {
                logDir.mkdirs();
            }
        } catch (Exception e) {
            Logger.log(new StringBuilder("创建文件夹失败。error msg: ").append(e.getMessage())
                    .append(", file path: ").append(dirPath).toString());
        }

        try {
            File logFile = new File(dirPath + fileName);
            if (!logFile.exists()) {
                Logger.log(logFile.createNewFile() + "文件创建");
            }
        } catch (Exception e) {
            Logger.log("" + e.getMessage());
        }

        String filePath = dirPath + fileName;
        String content = line + "\r\n";

        RandomAccessFile raf = null;
        try {
            File targetFile = new File(filePath);
            if (!targetFile.exists()) {
                targetFile.getParentFile().mkdirs();
                targetFile.createNewFile();
            }
            // Mode rwd writes each update of the content synchronously to storage, and seeking to
            // the current length makes the write an append.
            raf = new RandomAccessFile(targetFile, "rwd");
            raf.seek(targetFile.length());
            raf.write(content.getBytes());
        } catch (Exception e) {
            Logger.log("" + e.getMessage());
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
