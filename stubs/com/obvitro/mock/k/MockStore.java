// Stand-in for the mock tool's store (com.obvitro.mock.k): the records, kept in memory for the
// process's life.
package com.obvitro.mock.k;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class MockStore {
    private final List<MockRecord> records = new ArrayList<>();

    public MockStore(Context context) {
    }

    public synchronized ArrayList<MockRecord> findByUrl(String url) {
        ArrayList<MockRecord> found = new ArrayList<>();
        for (MockRecord record : records) {
            if (record.url != null && record.url.equals(url)) {
                found.add(record);
            }
        }
        return found;
    }

    public synchronized void insert(MockRecord record) {
        records.add(record);
    }

    public synchronized List<MockRecord> getAll() {
        return new ArrayList<>(records);
    }
}
