/*
 * Continuation with three constructors, and each one fixes the kind. Kind 0 keeps a database, two
 * strings and two String arrays. Kind 1 keeps a database, a table-like string, ContentValues, a
 * string and a String array. Kind 2 keeps two ParseUsers, two strings and a Map. The shared Object
 * fields are cast back in then, which passes everything with the finished task to the matching
 * helper.
 */
package com.parse;

import android.content.ContentValues;

import com.parse.boltsinternal.Continuation;
import com.parse.boltsinternal.Task;

import java.util.Map;

public final class SQLiteDatabaseContinuation implements Continuation {
    public final Object owner;
    public final String tag;
    /**
     * Holds the second String[] for kind 0, ContentValues for kind 1 and the Map for kind 2.
     */
    public final Object values;
    public final String label;
    /**
     * Holds the first String[] for kind 0, the trailing String[] for kind 1 and the second
     * ParseUser for kind 2.
     */
    public final Object args;
    // Selects which continuation body runs; set by the constructor used.
    public final int kind;

    public SQLiteDatabaseContinuation(ParseSQLiteDatabase parseSQLiteDatabase, String str, String[] strArr, String str2, String[] strArr2) {
        this.kind = 0;
        this.owner = parseSQLiteDatabase;
        this.tag = str;
        this.args = strArr;
        this.label = str2;
        this.values = strArr2;
    }

    public SQLiteDatabaseContinuation(ParseSQLiteDatabase parseSQLiteDatabase, String str, ContentValues contentValues, String str2, String[] strArr) {
        this.kind = 1;
        this.owner = parseSQLiteDatabase;
        this.tag = str;
        this.values = contentValues;
        this.label = str2;
        this.args = strArr;
    }

    public SQLiteDatabaseContinuation(ParseUser parseUser, ParseUser parseUser2, String str, String str2, Map map) {
        this.kind = 2;
        this.owner = parseUser;
        this.args = parseUser2;
        this.tag = str;
        this.label = str2;
        this.values = map;
    }

    @Override
    public final Object then(Task task) {
        switch (this.kind) {
            case 0:
                // For kind 0 the first array goes in before label and the second after it, which
                // matches the constructor's parameter order.
                return ParseSQLiteDatabase.y((ParseSQLiteDatabase) this.owner, this.tag, (String[]) this.args, this.label, (String[]) this.values, task);
            case 1:
                return ParseSQLiteDatabase.f((ParseSQLiteDatabase) this.owner, this.tag, (ContentValues) this.values, this.label, (String[]) this.args, task);
            default:
                // The second ParseUser comes before both strings, although the constructor takes
                // it after the first user.
                return ParseUser.w0((ParseUser) this.owner, (ParseUser) this.args, this.tag, this.label, (Map) this.values, task);
        }
    }
}
