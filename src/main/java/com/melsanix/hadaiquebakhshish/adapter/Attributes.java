package com.melsanix.hadaiquebakhshish.adapter;

/**
 * Names shared with DatabaseHelper for the message table. The "_id" key is the column name cursor
 * adapters require.
 */
public class Attributes {

	// Database Name for save the Message
	public static final String DATABASE_NAME = "hadaiquebakhshish";

	// Table Name for all massages
	public static final String TABLE_NAME = "notif";

	// Table Attribute

	// Primary Key
	public static final String TABLE_ID = "_id";

	// Table Massages
	public static final String TABLE_MESSAGE = "MESSAGE";
}
