/*
 * Stand-in for the maker's UI framework activity recorder (com.talvetra.framework.base, not in
 * the first commit): keeps a record of each open screen of the framework, in the order they
 * opened, marking the one in the foreground.
 */
package com.talvetra.framework.base;

import java.util.ArrayList;
import java.util.List;

public class ActivityRecorder {
    private static final List<Record> records = new ArrayList<>();

    public static class Record {
        public String name;
        public String extra;
        public boolean active;
        public Record child;
    }

    public static synchronized List<Record> getRecords() {
        return new ArrayList<>(records);
    }

    static synchronized Record open(String name) {
        Record record = new Record();
        record.name = name;
        records.add(record);
        return record;
    }

    static synchronized void close(Record record) {
        records.remove(record);
    }
}
