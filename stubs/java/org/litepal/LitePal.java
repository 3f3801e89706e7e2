/*
 * Stand-in for LitePal's org.litepal.LitePal (not served in a usable form): initialize(Context)
 * opens the store that DataSupport uses, a small table-per-class store over Android's SQLite.
 */
package org.litepal;

import android.content.Context;

import org.litepal.crud.DataSupport;

public class LitePal {

    public static void initialize(Context context) {
        DataSupport.open(context);
    }
}
