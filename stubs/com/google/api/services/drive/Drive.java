/*
 * Stand-in for the Google Drive v3 client (google-api-services-drive), which can't be reached
 * here: a small working replacement of our own design that keeps the signed-in account's files in
 * a folder on the device, <files dir>/drive/<account email>/<file id>/<file name>. Shaped after
 * Drive v3's files().create, files().list and files().get(...).executeMediaAndDownloadTo; only
 * what BackupRestore calls.
 */
package com.google.api.services.drive;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Drive {
    private final java.io.File folder;

    public Drive(Context context, GoogleSignInAccount account) {
        folder = new java.io.File(new java.io.File(context.getFilesDir(), "drive"), account.getEmail());
    }

    /** Uploads content as a new file with a new id. */
    public File create(String name, java.io.File content) throws IOException {
        java.io.File dir = new java.io.File(folder, UUID.randomUUID().toString());
        dir.mkdirs();
        java.io.File target = new java.io.File(dir, name);
        try (OutputStream out = new FileOutputStream(target)) {
            copy(content, out);
        }
        return new File(dir.getName(), target);
    }

    /** Every file of the account. */
    public List<File> list() {
        List<File> files = new ArrayList<>();
        java.io.File[] dirs = folder.listFiles();
        if (dirs != null) {
            for (java.io.File dir : dirs) {
                files.add(new File(dir.getName(), dir.listFiles()[0]));
            }
        }
        return files;
    }

    /** Writes the content of file fileId to out. */
    public void download(String fileId, OutputStream out) throws IOException {
        copy(new java.io.File(folder, fileId).listFiles()[0], out);
    }

    private static void copy(java.io.File from, OutputStream out) throws IOException {
        try (InputStream in = new FileInputStream(from)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        }
    }

    /** A file's metadata, as Drive v3's model.File gives it. */
    public static class File {
        private final String id;
        private final String name;
        private final long createdTime;

        File(String id, java.io.File content) {
            this.id = id;
            this.name = content.getName();
            this.createdTime = content.lastModified();
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public long getCreatedTime() {
            return createdTime;
        }
    }
}
