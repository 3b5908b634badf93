package com.ralrito.template.data.database;

import q1.BaseDatabase;

/**
 * Declares no members of its own; all behaviour comes from BaseDatabase.
 */
public abstract class UsersDatabase extends BaseDatabase {}
