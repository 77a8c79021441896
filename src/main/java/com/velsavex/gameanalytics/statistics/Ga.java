/*
 * Accepts a context and the pause and resume calls but does nothing with them.
 */
package com.velsavex.gameanalytics.statistics;

import android.content.Context;

public class Ga {
    String TAG = "Ga";
    public Ga(Context context){

    }

    public void doPause(Context application) {
    }

    public void doResume(Context application) {
    }

}
