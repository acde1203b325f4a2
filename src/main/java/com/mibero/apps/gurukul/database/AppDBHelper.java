/*
 * Creates and upgrades the app's local SQLite file, which holds six tables: alerts, notices,
 * message threads, gallery items, notes and class notes. The SQLiteOpenHelper base class opens the
 * file lazily. It calls onCreate when the file does not exist yet, or onUpgrade when the stored
 * version is below DATABASE_VERSION. Both paths end in createDatabase, which runs one CREATE TABLE
 * statement per table, built from AppDatabaseContract column names. Every table has a UNIQUE key
 * with ON CONFLICT REPLACE, so inserting a record whose key already exists replaces the old row
 * instead of failing.
 */
package com.mibero.apps.gurukul.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AppDBHelper extends SQLiteOpenHelper {

    /**
     * File name passed to SQLiteOpenHelper; changing it makes the app open a new, empty database
     * rather than reuse the existing file.
     */
    public static final String DATABASE_NAME = "staptlto_gurukul.db";
    /**
     * Raising this number makes the base class call onUpgrade on devices holding an older version,
     * which here wipes and rebuilds every table.
     */
    private static final int DATABASE_VERSION = 3;

    /**
     * Passes a null cursor factory so default cursors are used; nothing is opened until
     * getReadableDatabase or getWritableDatabase is called.
     */
    public AppDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createDatabase(db);
    }

    /**
     * No table references another, so statement order does not matter. The statements use CREATE
     * TABLE without IF NOT EXISTS, so a table added here must also be dropped in onUpgrade, or the
     * upgrade fails because the table already exists.
     */
    private void createDatabase(SQLiteDatabase db) {
        db.execSQL(createAlertTable());
        db.execSQL(createNoticeTable());
        db.execSQL(createMessageTable());
        db.execSQL(createGalleryTable());
        db.execSQL(createNotesTable());
        db.execSQL(createClassNotesTable());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops all six tables whatever oldVersion and newVersion are, so an upgrade discards
        // every stored row, including read flags and last-seen message ids.
        db.execSQL("DROP TABLE IF EXISTS " + AppDatabaseContract.ALERTS_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + AppDatabaseContract.MESSAGE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + AppDatabaseContract.NOTICE_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + AppDatabaseContract.GALLERY_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + AppDatabaseContract.NOTES_TABLE);
        db.execSQL("DROP TABLE IF EXISTS " + AppDatabaseContract.CLASS_NOTES_TABLE);
        createDatabase(db);
    }

    /**
     * One row per alert per student: the UNIQUE pair (alert_id, student_id) lets the same alert be
     * stored for two students, and a second insert for the same pair replaces the first. Unlike
     * the other tables, _id is a rowid alias without AUTOINCREMENT, so SQLite may reuse the id of
     * a removed row. is_read becomes 'N' when an insert leaves it out.
     */
    private String createAlertTable() {
        return "CREATE TABLE " + AppDatabaseContract.ALERTS_TABLE + " (" +
                AppDatabaseContract.AlertTable._ID + " INTEGER PRIMARY KEY , " +
                AppDatabaseContract.AlertTable.ALERT_TITLE + " TEXT NOT NULL," +
                AppDatabaseContract.AlertTable.ALERT_BODY + " TEXT ," +
                AppDatabaseContract.AlertTable.CREATED_BY + " TEXT ," +
                AppDatabaseContract.AlertTable.ASSIGNED_TO + " TEXT ," +
                AppDatabaseContract.AlertTable.CREATION_TIME + " TEXT NOT NULL," +
                AppDatabaseContract.AlertTable.START_DATE + " TEXT NOT NULL ," +
                AppDatabaseContract.AlertTable.END_DATE + " TEXT NOT NULL," +
                AppDatabaseContract.AlertTable.FIRST_NAME + " TEXT ," +
                AppDatabaseContract.AlertTable.LAST_NAME + " TEXT ," +
                AppDatabaseContract.AlertTable.IMAGE_PATH + " TEXT ," +
                AppDatabaseContract.AlertTable.IS_READ + " TEXT  DEFAULT 'N', " +
                AppDatabaseContract.AlertTable.PUBLISH_STATUS + " TEXT NOT NULL," +
                AppDatabaseContract.AlertTable.LAST_UPDATED_DATE + " TEXT NOT NULL," +
                AppDatabaseContract.AlertTable.ALERT_ID + " TEXT NOT NULL," +
                AppDatabaseContract.AlertTable.STUDENT_ID + " TEXT NOT NULL, " +
                "UNIQUE" + " (" + AppDatabaseContract.AlertTable.ALERT_ID + "," + AppDatabaseContract.AlertTable.STUDENT_ID + ") ON CONFLICT REPLACE" +
                " );";
    }

    /**
     * Keyed by notice_id alone, with no student column, so each notice has one row; start and end
     * dates may be null here, unlike in the alerts table.
     */
    private String createNoticeTable() {
        return "CREATE TABLE " + AppDatabaseContract.NOTICE_TABLE + " (" +
                AppDatabaseContract.NoticesTable._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                AppDatabaseContract.NoticesTable.NOTICE_TITLE + " TEXT NOT NULL," +
                AppDatabaseContract.NoticesTable.NOTICE_BODY + " TEXT ," +
                AppDatabaseContract.NoticesTable.CREATED_BY + " TEXT ," +
                AppDatabaseContract.NoticesTable.CREATED_BY_ID + " TEXT ," +
                AppDatabaseContract.NoticesTable.CREATION_TIME + " TEXT NOT NULL," +
                AppDatabaseContract.NoticesTable.START_DATE + " TEXT ," +
                AppDatabaseContract.NoticesTable.END_DATE + " TEXT ," +
                AppDatabaseContract.NoticesTable.IMAGE_PATH + " TEXT ," +
                AppDatabaseContract.NoticesTable.IS_READ + " TEXT  DEFAULT 'N', " +
                AppDatabaseContract.NoticesTable.PUBLISH_STATUS + " TEXT NOT NULL," +
                AppDatabaseContract.NoticesTable.LAST_UPDATED_DATE + " TEXT NOT NULL," +
                AppDatabaseContract.NoticesTable.NOTICE_ID + " TEXT NOT NULL, " +
                "UNIQUE" + " (" + AppDatabaseContract.NoticesTable.NOTICE_ID + ") ON CONFLICT REPLACE" +
                " );";
    }

    /**
     * One row per conversation thread: thread_id is the UNIQUE key, and thread_id and
     * message_state are the only NOT NULL columns, so a thread row may leave every other field
     * empty.
     */
    private String createMessageTable() {
        return "CREATE TABLE " + AppDatabaseContract.MESSAGE_TABLE + " (" +
                AppDatabaseContract.MessageTable._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                AppDatabaseContract.MessageTable.SCHOOL_ID + " TEXT ," +
                AppDatabaseContract.MessageTable.CLASS_ID + " TEXT ," +
                AppDatabaseContract.MessageTable.PARENT_ID + " TEXT ," +
                AppDatabaseContract.MessageTable.LATEST_MSG_FROM + " TEXT ," +
                AppDatabaseContract.MessageTable.LATEST_MSG_ID + " TEXT ," +
                AppDatabaseContract.MessageTable.DISPLAY_NAME_OLD + " TEXT ," +
                AppDatabaseContract.MessageTable.LATEST_MSG_FROM_OLD + " TEXT ," +
                AppDatabaseContract.MessageTable.MSG_SUBJECT + " TEXT ," +
                AppDatabaseContract.MessageTable.MSG_BODY + " TEXT ," +
                AppDatabaseContract.MessageTable.CREATION_TIME + " TEXT ," +
                AppDatabaseContract.MessageTable.MSG_ID + " TEXT ," +
                AppDatabaseContract.MessageTable.SUBJECT + " TEXT ," +
                AppDatabaseContract.MessageTable.STUDENT_ID + " TEXT  ," +
                AppDatabaseContract.MessageTable.LAST_MSG_ID + " TEXT  ," +
                AppDatabaseContract.MessageTable.THREAD_ID + " TEXT NOT NULL ," +
                AppDatabaseContract.MessageTable.MSG_STATE + " TEXT NOT NULL , " +
                "UNIQUE" + " (" + AppDatabaseContract.MessageTable.THREAD_ID + ") " +
                " ON CONFLICT REPLACE" +
                " );";
    }

    /**
     * Every column is NOT NULL and has no default, so an insert with a missing value aborts even
     * under INSERT OR REPLACE; gallery_id is the replace key.
     */
    private String createGalleryTable() {
        return "CREATE TABLE " + AppDatabaseContract.GALLERY_TABLE + " (" +
                AppDatabaseContract.GalleryTable._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                AppDatabaseContract.GalleryTable.GALLERY_ID + " TEXT NOT NULL," +
                AppDatabaseContract.GalleryTable.GALLERY_TITLE + " TEXT NOT NULL, " +
                AppDatabaseContract.GalleryTable.SCHOOL_ID + " TEXT NOT NULL, " +
                AppDatabaseContract.GalleryTable.CREATOR + " TEXT NOT NULL, " +
                AppDatabaseContract.GalleryTable.CREATION_TIME + " TEXT NOT NULL, " +
                AppDatabaseContract.GalleryTable.THUMB_IMAGE + " TEXT NOT NULL, " +
                AppDatabaseContract.GalleryTable.GALLERY_STATE + " TEXT NOT NULL, " +
                " UNIQUE (" + AppDatabaseContract.GalleryTable.GALLERY_ID + ") ON CONFLICT REPLACE" +
                " );";
    }

    /**
     * Keyed by discussion_id alone, so a later insert for the same discussion replaces the row
     * even when its student_id differs.
     */
    private String createNotesTable() {
        return "CREATE TABLE " + AppDatabaseContract.NOTES_TABLE + " (" +
                AppDatabaseContract.NotesTable._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                AppDatabaseContract.NotesTable.DISC_ID + " TEXT NOT NULL," +
                AppDatabaseContract.NotesTable.DISC_TITTLE + " TEXT NOT NULL, " +
                AppDatabaseContract.NotesTable.SCHOOL_ID + " TEXT NOT NULL, " +
                AppDatabaseContract.NotesTable.CREATOR + " TEXT NOT NULL, " +
                AppDatabaseContract.NotesTable.CREATED_BY + " TEXT NOT NULL, " +
                AppDatabaseContract.NotesTable.CREATION_TIME + " TEXT NOT NULL, " +
                AppDatabaseContract.NotesTable.ASSIGN_TO + " TEXT NOT NULL, " +
                AppDatabaseContract.NotesTable.STUDENT_ID + " TEXT NOT NULL, " +
                AppDatabaseContract.NotesTable.NOTES_STATE + " TEXT NOT NULL, " +
                " UNIQUE (" + AppDatabaseContract.NotesTable.DISC_ID + ") ON CONFLICT REPLACE" +
                " );";
    }

    /**
     * Same layout as the notes table, with class_notes_state in place of notes_state; the UNIQUE
     * clause names its column through NotesTable.DISC_ID, which holds the same string,
     * discussion_id.
     */
    private String createClassNotesTable() {
        return "CREATE TABLE " + AppDatabaseContract.CLASS_NOTES_TABLE + " (" +
                AppDatabaseContract.ClassNotesTable._ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                AppDatabaseContract.ClassNotesTable.DISC_ID + " TEXT NOT NULL," +
                AppDatabaseContract.ClassNotesTable.DISC_TITTLE + " TEXT NOT NULL, " +
                AppDatabaseContract.ClassNotesTable.SCHOOL_ID + " TEXT NOT NULL, " +
                AppDatabaseContract.ClassNotesTable.CREATOR + " TEXT NOT NULL, " +
                AppDatabaseContract.ClassNotesTable.CREATED_BY + " TEXT NOT NULL, " +
                AppDatabaseContract.ClassNotesTable.CREATION_TIME + " TEXT NOT NULL, " +
                AppDatabaseContract.ClassNotesTable.ASSIGN_TO + " TEXT NOT NULL, " +
                AppDatabaseContract.ClassNotesTable.CLASS_NOTES_STATE + " TEXT NOT NULL, " +
                AppDatabaseContract.ClassNotesTable.STUDENT_ID + " TEXT NOT NULL, " +
                " UNIQUE (" + AppDatabaseContract.NotesTable.DISC_ID + ") ON CONFLICT REPLACE" +
                " );";
    }
}
