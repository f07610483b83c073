package org.cyvirix.lib.io;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads and writes whole text files by path (UTF-8).
 */
public class FileManager {

    private Context mContext;

    public FileManager(Context context) {
        mContext = context;
    }

    /**
     * The part after the last '/', so a URL gives its file name.
     */
    public static String getFileName(String path) {
        // With no '/', lastIndexOf is -1 and the whole path comes back; a trailing '/' gives an
        // empty string.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * Null when the file is missing or cannot be read.
     */
    public String read(String path) {
        try {
            InputStream in = new FileInputStream(path);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The bytes are collected first and decoded once, so a UTF-8 character split across
            // reads stays whole.
            byte[] buffer = new byte[4096];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            in.close();
            return out.toString("UTF-8");
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Replaces the file's content; a write that fails is dropped.
     */
    public void save(String path, String text) {
        try {
            // FileOutputStream empties an existing file before writing.
            FileOutputStream out = new FileOutputStream(path);
            out.write(text.getBytes("UTF-8"));
            out.close();
        } catch (IOException e) {
        }
    }
}
