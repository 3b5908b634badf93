package com.ralrito.template.data.database;

import androidx.room.RoomDatabase;

/**
 * Declares no members of its own; all behaviour comes from RoomDatabase.
 */
public abstract class UsersDatabase extends RoomDatabase {}
