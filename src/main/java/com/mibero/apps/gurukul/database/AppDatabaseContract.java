/*
 * Defines the database schema and content URIs: the six table names, one nested class per table
 * holding its column names, content URI and MIME type, and one INSERT OR REPLACE statement per
 * table. AppDBHelper builds its CREATE TABLE statements from these column constants, so renaming
 * one changes both the schema and every statement that uses it. Each insert statement takes bind
 * values in the order of its column list. The alert, notice and message statements end with a
 * subquery that carries a flag from the existing row over to its replacement.
 */
package com.mibero.apps.gurukul.database;

import android.net.Uri;
import android.provider.BaseColumns;

public class AppDatabaseContract {

    /**
     * Used both by the CREATE and DROP statements in AppDBHelper and by the insert statements
     * below.
     */
    public static final String ALERTS_TABLE = "alerts_table";
    public static final String MESSAGE_TABLE = "message_table";
    public static final String NOTICE_TABLE = "notice_table";
    public static final String GALLERY_TABLE = "gallery_table";
    public static final String NOTES_TABLE = "notes_table";

    public static final String CLASS_NOTES_TABLE = "class_notes_table";

    public static class AlertTable implements BaseColumns {

        /**
         * Same value as BaseColumns._ID.
         */
        public static final String _ID = "_id";
        /**
         * Every nested class repeats this same authority string, so all six content URIs belong to
         * one authority.
         */
        public static final String CONTENT_AUTHORITY = "com.mibero.apps.gurukul";
        public static Uri BASE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY);
        public static final String PATH = "alerts";
        /**
         * The vnd.android.cursor.dir/ prefix is Android's MIME form for a set of rows;
         * CONTENT_ALERT_STUDENT_TYPE below uses vnd.android.cursor.item/, the form for a single
         * row.
         */
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" + CONTENT_AUTHORITY + "/" + PATH;
        public static Uri ALERT_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/" + PATH);
        public static final String ALERT_STUDENT_PATH = "alerts/student";
        public static final String CONTENT_ALERT_STUDENT_TYPE = "vnd.android.cursor.item/" + CONTENT_AUTHORITY + "/" + ALERT_STUDENT_PATH;
        public static final String ALERT_TITLE = "alert_title";
        public static final String ALERT_BODY = "alert_body";
        public static final String CREATED_BY = "created_by";
        public static final String ASSIGNED_TO = "assigned_to";
        public static final String CREATION_TIME = "creation_time";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String FIRST_NAME = "first_name";
        public static final String LAST_NAME = "last_name";
        public static final String IMAGE_PATH = "image_path";
        /**
         * Holds 'N' by default; the insert statement below decides whether a stored value survives
         * a replacement.
         */
        public static final String IS_READ = "is_read";
        public static final String PUBLISH_STATUS = "publish_status";
        /**
         * The stored column name is last_update_date, so queries should go through this constant.
         */
        public static final String LAST_UPDATED_DATE = "last_update_date";
        public static final String ALERT_ID = "alert_id";
        public static final String STUDENT_ID = "student_id";

        /**
         * Appends the segment all to ALERT_CONTENT_URI; buildAlertURI below appends alert the same
         * way.
         */
        public static Uri buildAlertURIForAll() {
            return ALERT_CONTENT_URI.buildUpon().appendPath("all").build();
        }

        public static Uri buildAlertURIForStudent() {
            return ALERT_CONTENT_URI.buildUpon().appendPath(ALERT_STUDENT_PATH).build();
        }

        public static Uri buildAlertURI() {
            return ALERT_CONTENT_URI.buildUpon().appendPath("alert").build();
        }
    }

    /**
     * Takes 17 bind values: 14 for alert_id through student_id in listed order, then alert_id,
     * student_id and last_update_date again for the subquery. SQLite evaluates VALUES before the
     * conflicting row is replaced, so the subquery still sees the old row. Its is_read is kept
     * only when that row has the same alert, student and update date; otherwise it becomes N. An
     * alert marked read and stored again unchanged stays read, but one with a new last_update_date
     * comes back as N.
     */
    public static final String ALERT_INSERT_OR_REPLACE_QUERY = "INSERT OR REPLACE INTO " + AppDatabaseContract.ALERTS_TABLE + " ( "
            + AppDatabaseContract.AlertTable.ALERT_ID + ","
            + AppDatabaseContract.AlertTable.ALERT_TITLE + ","
            + AppDatabaseContract.AlertTable.ALERT_BODY + " ,"
            + AppDatabaseContract.AlertTable.CREATED_BY + ","
            + AppDatabaseContract.AlertTable.START_DATE + ","
            + AppDatabaseContract.AlertTable.END_DATE + " , "
            + AppDatabaseContract.AlertTable.ASSIGNED_TO + ","
            + AppDatabaseContract.AlertTable.CREATION_TIME + " , "
            + AppDatabaseContract.AlertTable.FIRST_NAME + " ,"
            + AppDatabaseContract.AlertTable.LAST_NAME + " ,"
            + AppDatabaseContract.AlertTable.IMAGE_PATH + " ,"
            + AppDatabaseContract.AlertTable.PUBLISH_STATUS + " , "
            + AppDatabaseContract.AlertTable.LAST_UPDATED_DATE + " ,"
            + AppDatabaseContract.AlertTable.STUDENT_ID
            + "," + AppDatabaseContract.AlertTable.IS_READ + ")"
            + " VALUES (?, ?, ?, ?, ?,? ,? ,? ,? ,? ,? ,? ,? ,? ,"
            + "COALESCE((SELECT " + AppDatabaseContract.AlertTable.IS_READ + " FROM "
            + AppDatabaseContract.ALERTS_TABLE + " WHERE "
            + AppDatabaseContract.AlertTable.ALERT_ID + " = "
            + "? "
            + " and "
            + AppDatabaseContract.AlertTable.STUDENT_ID + " = "
            + "?"
            + " and "
            + AppDatabaseContract.AlertTable.LAST_UPDATED_DATE + " = "
            + "?"
            + "),\"N\") )";

    public static class NoticesTable implements BaseColumns {

        public static final String _ID = "_id";
        public static final String CONTENT_AUTHORITY = "com.mibero.apps.gurukul";
        public static final String PATH = "notices";
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" + CONTENT_AUTHORITY + "/" + PATH;
        public static Uri NOTICES_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/" + PATH);
        public static final String NOTICE_TITLE = "notice_title";
        public static final String NOTICE_BODY = "notice_body";
        public static final String CREATED_BY = "Created_By";
        public static final String CREATED_BY_ID = "created_by_id";
        public static final String CREATION_TIME = "creation_time";
        public static final String START_DATE = "start_date";
        public static final String END_DATE = "end_date";
        public static final String IMAGE_PATH = "image_path";
        public static final String IS_READ = "is_read";
        public static final String PUBLISH_STATUS = "publish_status";
        public static final String LAST_UPDATED_DATE = "last_update_date";
        public static final String NOTICE_ID = "notice_id";

        public static Uri buildNoticesURIForAll() {
            return NOTICES_CONTENT_URI.buildUpon().appendPath("all").build();
        }

        /**
         * Returns a new Uri equal to NOTICES_CONTENT_URI, since no segment is appended.
         */
        public static Uri buildNoticesURI() {
            return NOTICES_CONTENT_URI.buildUpon().build();
        }
    }

    /**
     * Takes 13 bind values: 11 for notice_id through last_update_date in listed order, then
     * notice_id and last_update_date for the subquery. is_read is copied from a stored row with
     * the same notice id and update date, else set to N, so a notice stored again with a different
     * last_update_date reverts to N.
     */
    public static final String NOTICE_INSERT_OR_REPLACE_QUERY = "INSERT OR REPLACE INTO " + AppDatabaseContract.NOTICE_TABLE + " ( "
            + AppDatabaseContract.NoticesTable.NOTICE_ID + ","
            + AppDatabaseContract.NoticesTable.NOTICE_TITLE + ","
            + AppDatabaseContract.NoticesTable.NOTICE_BODY + " ,"
            + AppDatabaseContract.NoticesTable.CREATED_BY + ","
            + AppDatabaseContract.NoticesTable.CREATED_BY_ID + ","
            + AppDatabaseContract.NoticesTable.START_DATE + ","
            + AppDatabaseContract.NoticesTable.END_DATE + " , "

            + AppDatabaseContract.NoticesTable.CREATION_TIME + " , "

            + AppDatabaseContract.NoticesTable.IMAGE_PATH + " ,"
            + AppDatabaseContract.NoticesTable.PUBLISH_STATUS
            + " , "
            + AppDatabaseContract.NoticesTable.LAST_UPDATED_DATE + " ,"
            + AppDatabaseContract.NoticesTable.IS_READ + ")"
            + " VALUES (?, ?, ?, ?, ?,? ,?,? ,? ,? ,? ,"
            + "COALESCE((SELECT " + AppDatabaseContract.NoticesTable.IS_READ + " FROM "
            + AppDatabaseContract.NOTICE_TABLE + " WHERE "
            + AppDatabaseContract.NoticesTable.NOTICE_ID + " = "
            + "?"
            + " and "
            + AppDatabaseContract.NoticesTable.LAST_UPDATED_DATE + " = "
            + "?"
            + "),\"N\") )";


    public static class MessageTable implements BaseColumns {

        public static final String _ID = "_id";
        public static final String CONTENT_AUTHORITY = "com.mibero.apps.gurukul";
        public static final String PATH = "messages";
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" + CONTENT_AUTHORITY + "/" + PATH;
        public static Uri MESSAGE_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/" + PATH);
        public static final String SCHOOL_ID = "school_id";
        public static final String CLASS_ID = "class_id";
        public static final String PARENT_ID = "parent_id";
        public static final String LATEST_MSG_FROM = "latest_message_from";
        public static final String LATEST_MSG_ID = "Latest_Message_ID";
        public static final String DISPLAY_NAME_OLD = "Display_Name_OLD";
        public static final String LATEST_MSG_FROM_OLD = "latest_message_from_OLD";
        public static final String MSG_SUBJECT = "message_subject";
        public static final String MSG_BODY = "message_body";
        public static final String CREATION_TIME = "creation_time";
        public static final String MSG_ID = "message_id";
        public static final String SUBJECT = "subject";
        public static final String STUDENT_ID = "student_id";
        /**
         * Column last_seen_msg_id; the insert statement below keeps its stored value when a thread
         * row is replaced.
         */
        public static final String LAST_MSG_ID = "last_seen_msg_id";
        public static final String THREAD_ID = "thread_id";
        public static final String MSG_STATE = "message_state";


        /**
         * Appends messages to MESSAGE_CONTENT_URI, so the path reads messages/messages;
         * buildMessageURI returns a copy of the base URI.
         */
        public static Uri buildMessageURIForAll() {
            return MESSAGE_CONTENT_URI.buildUpon().appendPath("messages").build();
        }

        public static Uri buildMessageURI() {
            return MESSAGE_CONTENT_URI.buildUpon().build();
        }
    }

    /**
     * Takes 16 bind values: 15 for thread_id through message_state in listed order, then thread_id
     * again for the subquery. last_seen_msg_id comes from the stored row of that thread, of which
     * there is at most one because thread_id is unique, and is N for a thread not yet stored.
     * Callers therefore cannot set that column through this statement.
     */
    public static final String MESSAGES_INSERT_OR_REPLACE_QUERY = "INSERT OR REPLACE INTO " + AppDatabaseContract.MESSAGE_TABLE + " ( "
            + AppDatabaseContract.MessageTable.THREAD_ID + ","
            + AppDatabaseContract.MessageTable.SCHOOL_ID + ""
            + "," + AppDatabaseContract.MessageTable.CLASS_ID + " ,"
            + AppDatabaseContract.MessageTable.CREATION_TIME + ","
            + AppDatabaseContract.MessageTable.LATEST_MSG_ID + ","
            + AppDatabaseContract.MessageTable.PARENT_ID + ","
            + AppDatabaseContract.MessageTable.LATEST_MSG_FROM + ","
            + AppDatabaseContract.MessageTable.DISPLAY_NAME_OLD + ""
            + "," + AppDatabaseContract.MessageTable.LATEST_MSG_FROM_OLD + ","
            + AppDatabaseContract.MessageTable.MSG_SUBJECT + ","
            + AppDatabaseContract.MessageTable.MSG_BODY + ","
            + AppDatabaseContract.MessageTable.MSG_ID + ","
            + AppDatabaseContract.MessageTable.SUBJECT + ","
            + AppDatabaseContract.MessageTable.STUDENT_ID + ","
            + AppDatabaseContract.MessageTable.MSG_STATE
            + "," + AppDatabaseContract.MessageTable.LAST_MSG_ID + ")"
            + " VALUES (?, ?, ?, ?, ?,? ,"
            + "?,? ,? ,? ,?,?,?,?,?,"
            + "COALESCE((SELECT " + AppDatabaseContract.MessageTable.LAST_MSG_ID + " FROM "
            + AppDatabaseContract.MESSAGE_TABLE + " WHERE "
            + AppDatabaseContract.MessageTable.THREAD_ID + " = "
            + "? "
            + "), \"N\") )";

    public static class GalleryTable implements BaseColumns {

        public static final String _ID = "_id";
        public static final String CONTENT_AUTHORITY = "com.mibero.apps.gurukul";
        public static final String PATH = "gallery";
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" + CONTENT_AUTHORITY + "/" + PATH;
        public static Uri GALLERY_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/" + PATH);
        public static final String GALLERY_ID = "gallery_id";
        public static final String GALLERY_TITLE = "gallery_title";
        public static final String GALLERY_DESC = "gallery_desc";
        public static final String SCHOOL_ID = "school_id";
        public static final String CREATOR = "Creator";
        public static final String CREATION_TIME = "creation_time";
        public static final String THUMB_IMAGE = "thumb_image";
        public static final String GALLERY_STATE = "gallery_state";


        /**
         * Appends gallery to GALLERY_CONTENT_URI, so the path reads gallery/gallery.
         */
        public static Uri buildGalleryURIForAll() {
            return GALLERY_CONTENT_URI.buildUpon().appendPath("gallery").build();
        }

        public static Uri buildGalleryURI() {
            return GALLERY_CONTENT_URI.buildUpon().build();
        }
    }

    /**
     * Seven bind values in listed order and no subquery, so a replaced gallery row keeps nothing
     * from the old one.
     */
    public static final String GALLERY_INSERT_OR_REPLACE_QUERY = "INSERT OR REPLACE INTO " + AppDatabaseContract.GALLERY_TABLE + " ( "
            + AppDatabaseContract.GalleryTable.GALLERY_ID + ","
            + AppDatabaseContract.GalleryTable.GALLERY_TITLE + " "
            + ", " + AppDatabaseContract.GalleryTable.SCHOOL_ID + " , "
            + AppDatabaseContract.GalleryTable.CREATOR + " , "
            + AppDatabaseContract.GalleryTable.CREATION_TIME + " , "
            + AppDatabaseContract.GalleryTable.THUMB_IMAGE + " "
            + ", " + AppDatabaseContract.GalleryTable.GALLERY_STATE
            + " )"
            + " VALUES (?, ?, ?, ?, ?, ?, ?)";

    public static class NotesTable implements BaseColumns {

        public static final String _ID = "_id";
        public static final String CONTENT_AUTHORITY = "com.mibero.apps.gurukul";
        /**
         * The path segment is note, while buildNotesURIForAll appends notes, giving note/notes.
         */
        public static final String PATH = "note";
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" + CONTENT_AUTHORITY + "/" + PATH;
        public static Uri NOTES_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/" + PATH);
        public static final String DISC_ID = "discussion_id";
        public static final String DISC_TITTLE = "discussion_title";
        public static final String DISC_DESC = "discussion_desc";
        public static final String SCHOOL_ID = "school_id";
        public static final String CREATOR = "Creator";
        public static final String CREATED_BY = "created_by";
        public static final String CREATION_TIME = "creation_time";
        public static final String ASSIGN_TO = "assigned_to";
        public static final String PARTICIPATION_COUNT = "participation_count";
        public static final String REPLY_COUNT = "reply_count";
        public static final String NOTES_STATE = "notes_state";
        public static final String STUDENT_ID = "student_id";


        public static Uri buildNotesURIForAll() {
            return NOTES_CONTENT_URI.buildUpon().appendPath("notes").build();
        }

        public static Uri buildNotesURI() {
            return NOTES_CONTENT_URI.buildUpon().build();
        }
    }

    /**
     * Nine bind values in listed order, ending with notes_state and then student_id; a row whose
     * discussion_id is already stored is replaced whole.
     */
    public static final String NOTES_INSERT_OR_REPLACE_QUERY = "INSERT OR REPLACE INTO " + AppDatabaseContract.NOTES_TABLE + " ( "
            + AppDatabaseContract.NotesTable.DISC_ID + ","
            + AppDatabaseContract.NotesTable.DISC_TITTLE + " "
            + ", " + AppDatabaseContract.NotesTable.SCHOOL_ID + " , "
            + AppDatabaseContract.NotesTable.CREATOR + " , "
            + AppDatabaseContract.NotesTable.CREATED_BY + " , "
            + AppDatabaseContract.NotesTable.CREATION_TIME + " , "
            + AppDatabaseContract.NotesTable.ASSIGN_TO + " , "
            + AppDatabaseContract.NotesTable.NOTES_STATE + " "
            + ", " + AppDatabaseContract.NotesTable.STUDENT_ID
            + " )"
            + " VALUES (?, ?, ?, ?,?,?,?,?,?)";

    public static class ClassNotesTable implements BaseColumns {

        public static final String _ID = "_id";
        public static final String CONTENT_AUTHORITY = "com.mibero.apps.gurukul";
        /**
         * buildClassNotesURIForAll appends class_notes to this segment, giving
         * class_note/class_notes.
         */
        public static final String PATH = "class_note";
        public static Uri CLASS_NOTES_CONTENT_URI = Uri.parse("content://" + CONTENT_AUTHORITY + "/" + PATH);
        public static final String CONTENT_TYPE = "vnd.android.cursor.dir/" + CONTENT_AUTHORITY + "/" + PATH;
        public static final String DISC_ID = "discussion_id";
        public static final String DISC_TITTLE = "discussion_title";
        public static final String DISC_DESC = "discussion_desc";
        public static final String SCHOOL_ID = "school_id";
        public static final String CREATOR = "Creator";
        public static final String CREATED_BY = "created_by";
        public static final String CREATION_TIME = "creation_time";
        public static final String ASSIGN_TO = "assigned_to";
        public static final String PARTICIPATION_COUNT = "participation_count";
        public static final String REPLY_COUNT = "reply_count";
        public static final String CLASS_NOTES_STATE = "class_notes_state";
        public static final String STUDENT_ID = "student_id";


        public static Uri buildClassNotesURIForAll() {
            return CLASS_NOTES_CONTENT_URI.buildUpon().appendPath("class_notes").build();
        }

        public static Uri buildClassNotesURI() {
            return CLASS_NOTES_CONTENT_URI.buildUpon().build();
        }
    }

    /**
     * Same nine-value layout as the notes statement, with class_notes_state just before
     * student_id.
     */
    public static final String CLASS_NOTES_INSERT_OR_REPLACE_QUERY = "INSERT OR REPLACE INTO " + AppDatabaseContract.CLASS_NOTES_TABLE + " ( "
            + AppDatabaseContract.ClassNotesTable.DISC_ID + ","
            + AppDatabaseContract.ClassNotesTable.DISC_TITTLE + " "
            + ", " + AppDatabaseContract.ClassNotesTable.SCHOOL_ID + " , "
            + AppDatabaseContract.ClassNotesTable.CREATOR + " , "
            + AppDatabaseContract.ClassNotesTable.CREATED_BY + " , "
            + AppDatabaseContract.ClassNotesTable.CREATION_TIME + " , "
            + AppDatabaseContract.ClassNotesTable.ASSIGN_TO + " , "
            + AppDatabaseContract.ClassNotesTable.CLASS_NOTES_STATE + " "
            + ", " + AppDatabaseContract.ClassNotesTable.STUDENT_ID
            + " )"
            + " VALUES (?, ?, ?, ?,?,?,?,?,?)";

}
