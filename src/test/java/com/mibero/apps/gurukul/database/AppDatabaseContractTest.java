/*
 * Robolectric tests that run AppDatabaseContract's insert-or-replace SQL against a writable
 * database from AppDBHelper, opened before each test and closed after it. The alert, notice and
 * message tests follow the same pattern: insert, mark the row read or seen with a direct UPDATE,
 * insert again, and check what survives. For alerts and notices, is_read is kept only while the
 * update date is unchanged. For a message thread, last_seen_msg_id is kept while the body changes.
 * The gallery, notes and class-notes cases check that a repeated id replaces the row and that a
 * null in the last column fails a constraint. The last test pins the content URIs.
 */
package com.mibero.apps.gurukul.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import com.mibero.apps.gurukul.database.AppDatabaseContract.AlertTable;
import com.mibero.apps.gurukul.database.AppDatabaseContract.ClassNotesTable;
import com.mibero.apps.gurukul.database.AppDatabaseContract.GalleryTable;
import com.mibero.apps.gurukul.database.AppDatabaseContract.MessageTable;
import com.mibero.apps.gurukul.database.AppDatabaseContract.NotesTable;
import com.mibero.apps.gurukul.database.AppDatabaseContract.NoticesTable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cache's insert statements, bound as the contract's comments say, and its content URIs. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseContractTest {
    private SQLiteDatabase db;

    @Before
    public void openCache() {
        db = new AppDBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
    }

    @After
    public void closeCache() {
        db.close();
    }

    @Test
    public void alertKeepsIsReadOnlyWhileItsUpdateDateIsUnchangedOneRowPerStudent() {
        // A first insert always gets is_read 'N'.
        insertAlert("a1", "s1", "2017-01-01");
        assertEquals("N", alertIsRead("s1"));
        db.execSQL("UPDATE alerts_table SET is_read = 'Y' WHERE alert_id = ? AND student_id = ?", new Object[] {"a1", "s1"});

        // Re-inserting with the same update date keeps the 'Y' set above. Student s2 gets a
        // separate row because rows are per alert and student, which makes 2 rows.
        insertAlert("a1", "s1", "2017-01-01");
        insertAlert("a1", "s2", "2017-01-01");
        assertEquals("Y", alertIsRead("s1"));
        assertEquals("N", alertIsRead("s2"));
        assertEquals(2, DatabaseUtils.queryNumEntries(db, AppDatabaseContract.ALERTS_TABLE));

        // A new update date, 2017-02-01, resets s1 to 'N'. It still replaces rather than adds, so
        // the count stays 2.
        insertAlert("a1", "s1", "2017-02-01");
        assertEquals("N", alertIsRead("s1"));
        assertEquals(2, DatabaseUtils.queryNumEntries(db, AppDatabaseContract.ALERTS_TABLE));
    }

    @Test
    public void noticeKeepsIsReadOnlyWhileItsUpdateDateIsUnchanged() {
        insertNotice("2017-01-01");
        db.execSQL("UPDATE notice_table SET is_read = 'Y' WHERE notice_id = ?", new Object[] {"n1"});

        insertNotice("2017-01-01");
        assertEquals("Y", value("SELECT is_read FROM notice_table WHERE notice_id = ?", "n1"));
        assertEquals(1, DatabaseUtils.queryNumEntries(db, AppDatabaseContract.NOTICE_TABLE));

        // A changed update date resets is_read to 'N' for the single notice row.
        insertNotice("2017-02-01");
        assertEquals("N", value("SELECT is_read FROM notice_table WHERE notice_id = ?", "n1"));
    }

    @Test
    public void messageThreadCarriesItsLastSeenMessageOver() {
        insertMessage("t1", "first");
        // A new thread starts with 'N' even though m7 is among the bound values.
        assertEquals("N", value("SELECT last_seen_msg_id FROM message_table WHERE thread_id = ?", "t1"));
        db.execSQL("UPDATE message_table SET last_seen_msg_id = ? WHERE thread_id = ?", new Object[] {"m7", "t1"});

        // The replacement row for t1 carries over the m7 set by the UPDATE while taking the new
        // body. t2 is a new thread and starts with 'N'.
        insertMessage("t1", "second");
        insertMessage("t2", "other");
        assertEquals("m7", value("SELECT last_seen_msg_id FROM message_table WHERE thread_id = ?", "t1"));
        assertEquals("second", value("SELECT message_body FROM message_table WHERE thread_id = ?", "t1"));
        assertEquals("N", value("SELECT last_seen_msg_id FROM message_table WHERE thread_id = ?", "t2"));
        assertEquals(2, DatabaseUtils.queryNumEntries(db, AppDatabaseContract.MESSAGE_TABLE));
    }

    @Test
    public void galleryNotesAndClassNotesReplaceARepeatedIdAndRefuseNulls() {
        String[][] cases = {
                {AppDatabaseContract.GALLERY_INSERT_OR_REPLACE_QUERY, AppDatabaseContract.GALLERY_TABLE, GalleryTable.GALLERY_TITLE},
                {AppDatabaseContract.NOTES_INSERT_OR_REPLACE_QUERY, AppDatabaseContract.NOTES_TABLE, NotesTable.DISC_TITTLE},
                {AppDatabaseContract.CLASS_NOTES_INSERT_OR_REPLACE_QUERY, AppDatabaseContract.CLASS_NOTES_TABLE, ClassNotesTable.DISC_TITTLE},
        };
        for (String[] c : cases) {
            // Counts the '?' placeholders as the length minus the length without them. A query
            // with seven placeholders gives 7, so row() builds one value per placeholder.
            int columns = c[0].length() - c[0].replace("?", "").length();
            // Both inserts put id1 first. The second must replace the first, leaving one row with
            // the new title.
            db.execSQL(c[0], row(columns, "id1", "Old title"));
            db.execSQL(c[0], row(columns, "id1", "New title"));
            assertEquals(c[1], 1, DatabaseUtils.queryNumEntries(db, c[1]));
            assertEquals(c[1], "New title", value("SELECT " + c[2] + " FROM " + c[1]));

            Object[] withNull = row(columns, "id2", "Title");
            // A null bound to the last placeholder must raise SQLiteConstraintException. The
            // assertion message names the table.
            withNull[columns - 1] = null;
            assertThrows(c[1], SQLiteConstraintException.class, () -> db.execSQL(c[0], withNull));
        }
    }

    @Test
    public void contentUrisAreBuiltUnderTheAuthority() {
        String base = "content://com.mibero.apps.gurukul/";
        assertEquals(base + "alerts/all", AlertTable.buildAlertURIForAll().toString());
        // The slash in "alerts/student" is percent-encoded as %2F, so that text forms a single
        // path segment.
        assertEquals(base + "alerts/alerts%2Fstudent", AlertTable.buildAlertURIForStudent().toString());
        assertEquals(base + "alerts/alert", AlertTable.buildAlertURI().toString());
        assertEquals(base + "notices/all", NoticesTable.buildNoticesURIForAll().toString());
        assertEquals(base + "notices", NoticesTable.buildNoticesURI().toString());
        assertEquals(base + "messages/messages", MessageTable.buildMessageURIForAll().toString());
        assertEquals(base + "messages", MessageTable.buildMessageURI().toString());
        assertEquals(base + "gallery/gallery", GalleryTable.buildGalleryURIForAll().toString());
        assertEquals(base + "gallery", GalleryTable.buildGalleryURI().toString());
        assertEquals(base + "note/notes", NotesTable.buildNotesURIForAll().toString());
        assertEquals(base + "note", NotesTable.buildNotesURI().toString());
        assertEquals(base + "class_note/class_notes", ClassNotesTable.buildClassNotesURIForAll().toString());
        assertEquals(base + "class_note", ClassNotesTable.buildClassNotesURI().toString());
    }

    private void insertAlert(String alertId, String studentId, String updated) {
        // The trailing alertId, studentId and updated fill the placeholders after the row's own
        // columns. The results above show that is_read depends on those three values.
        db.execSQL(AppDatabaseContract.ALERT_INSERT_OR_REPLACE_QUERY, new Object[] {alertId, "Holiday", "School closed",
                "t1", "2017-01-01", "2017-01-02", "class 5", "2017-01-01 09:00", "Asha", "Rao", "", "P", updated,
                studentId, alertId, studentId, updated});
    }

    private String alertIsRead(String studentId) {
        return value("SELECT is_read FROM alerts_table WHERE alert_id = 'a1' AND student_id = ?", studentId);
    }

    private void insertNotice(String updated) {
        // The trailing "n1" and updated fill the placeholders after the row's columns, which
        // decide whether is_read survives.
        db.execSQL(AppDatabaseContract.NOTICE_INSERT_OR_REPLACE_QUERY, new Object[] {"n1", "PTA meeting", "Saturday",
                "Principal", "t1", "2017-01-01", "2017-01-07", "2017-01-01 09:00", "", "P", updated, "n1", updated});
    }

    private void insertMessage(String threadId, String body) {
        // The trailing threadId fills the placeholder after the row's columns, through which
        // last_seen_msg_id carries over from the thread's existing row.
        db.execSQL(AppDatabaseContract.MESSAGES_INSERT_OR_REPLACE_QUERY, new Object[] {threadId, "sc1", "c5",
                "2017-01-01 09:00", "m7", "p1", "t1", "Mrs. Rao", "t1", "Homework", body, "m7", "Maths", "s1", "A", threadId});
    }

    /**
     * Fills v0, v1 and so on, then overwrites positions 0 and 1. Each query must therefore take
     * the id first and the title second.
     */
    private static Object[] row(int columns, String id, String title) {
        Object[] values = new Object[columns];
        for (int i = 0; i < columns; i++) {
            values[i] = "v" + i;
        }
        values[0] = id;
        values[1] = title;
        return values;
    }

    /**
     * stringForQuery returns the first column of the first row and throws SQLiteDoneException when
     * no row matches.
     */
    private String value(String sql, String... args) {
        return DatabaseUtils.stringForQuery(db, sql, args);
    }
}
