/*
 * A Robolectric test of AppDBHelper. Opening a writable database must place it at the app's
 * database path for staptlto_gurukul.db, with six tables whose names end in _table. After
 * onUpgrade from 3 to 4, the same six tables must exist but be empty. This is checked on the
 * gallery table after inserting one row first.
 */
package com.mibero.apps.gurukul.database;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppDBHelperTest {

    @Test
    public void createsTheSixTablesAndUpgradeRecreatesThemEmpty() {
        AppDBHelper helper = new AppDBHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        assertEquals(RuntimeEnvironment.getApplication().getDatabasePath("staptlto_gurukul.db").getPath(), db.getPath());
        List<String> tables = Arrays.asList("alerts_table", "class_notes_table", "gallery_table", "message_table",
                "notes_table", "notice_table");
        assertEquals(tables, tables(db));

        // The row goes in before the upgrade, so an empty table afterwards shows that the table
        // was recreated rather than kept.
        db.execSQL(AppDatabaseContract.GALLERY_INSERT_OR_REPLACE_QUERY, new Object[] {"g1", "Trip", "s1", "t1", "now", "a.jpg", "A"});
        helper.onUpgrade(db, 3, 4);

        assertEquals(tables, tables(db));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, AppDatabaseContract.GALLERY_TABLE));
        helper.close();
    }

    private static List<String> tables(SQLiteDatabase db) {
        List<String> names = new ArrayList<>();
        // In LIKE the underscore is itself a one-character wildcard, so the pattern matches any
        // name ending in "table" after at least one character. ORDER BY name makes the result
        // comparable with the sorted expected list.
        try (Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name LIKE ? ORDER BY name",
                new String[] {"%_table"})) {
            while (cursor.moveToNext()) {
                names.add(cursor.getString(0));
            }
        }
        return names;
    }
}
