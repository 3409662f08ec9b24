/*
 * SQLite helper for saved notification messages, kept in one table with an autoincrement _id and a
 * MESSAGE text column; insertMsg adds rows and getAllData reads them all back.
 */
package com.melsanix.hadaiquebakhshish.adapter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	// DatabaseVersion
	private static final int DATABASE_VERSION = 1;

	// Database Pointer
	SQLiteDatabase db;

	public DatabaseHelper(Context context) {
		super(context, Attributes.DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + Attributes.TABLE_NAME
				+ "(_id INTEGER PRIMARY KEY AUTOINCREMENT, " + "MESSAGE"
				+ " TEXT" + ")");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading drops the table, so every saved message is lost before the table is recreated.
		db.execSQL("DROP TABLE IF EXISTS " + Attributes.TABLE_NAME);
		onCreate(db);
	}

	
	public Cursor getAllData() {

		db = this.getWritableDatabase();

		Cursor mCursor = db.query(Attributes.TABLE_NAME, new String[] {
				Attributes.TABLE_ID, Attributes.TABLE_MESSAGE }, null, null,
				null, null, null);
		// The cursor comes back at its first row, or with a count of 0 when the table is empty
		// (moveToFirst then returns false); the caller must close it.
		if (mCursor != null) {
			mCursor.moveToFirst();
		}
		return mCursor;

	}

	// For Inserting the notification msg to the Table

	public void insertMsg(String msg) {

		db = this.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put(Attributes.TABLE_MESSAGE, msg);

		db.insert(Attributes.TABLE_NAME, null, cv);

		db.close();

	}

}
