/*
 * Stores and reads one language string in the private "AppLangPref" preferences under the literal
 * key "en"; the editor is created once in the constructor and reused by every set.
 */
package com.cd.statussaver.util;

import android.content.Context;
import android.content.SharedPreferences;

public class LanguagePrefs {
    Context context;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    int retryCount = 0;

    public LanguagePrefs(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences("AppLangPref", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public String getLanguage() {
        // Returns an empty string when no language has been saved yet.
        return prefs.getString("en", "");
    }

    public void setLanguage(String language) {
        editor.putString("en", language);
        // commit writes to storage before returning, unlike apply.
        editor.commit();
    }
}
