package com.melsavio.diabetesdiary.backupRestore;

/**
 * One backup of the restore lists. id is the backup file's path, or its Drive file id.
 */
public class RestoreRowModel {
    private String name;
    private long time;
    private String id;

    public RestoreRowModel(String name, long time, String id) {
        this.name = name;
        this.time = time;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public long getTime() {
        return time;
    }

    public String getId() {
        return id;
    }
}
