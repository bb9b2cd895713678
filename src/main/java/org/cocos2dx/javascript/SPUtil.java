/*
 * Lazily builds one shared wrapper over a private preferences file that holds a boolean flag and a
 * version number. Setters only stage changes in the shared editor; save() commits them
 * synchronously.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {

    private static SPUtil instance;
    private static SharedPreferences settings;
    private static SharedPreferences.Editor editor;
    
    private static final int VER_SV = 100;

    private SPUtil(Context context) {
        settings = context.getSharedPreferences("attoq", Context.MODE_PRIVATE);
        editor = settings.edit();
    }

    /**
     * Only the first caller's context opens the file; later contexts are ignored.
     */
    public static synchronized SPUtil getInstance(Context context) {
        if (instance == null) {
            instance = new SPUtil(context);
        }
        return instance;
    }

    public boolean isTate() {
    	return settings.getBoolean("tate", false);
    }

    public void setTate(boolean value) {
    	editor.putBoolean("tate", value);
    }

    public void save() {
        editor.putInt("ver", VER_SV);
        editor.commit();
    }
    
    public int getVer() {
    	return settings.getInt("ver", 0);
    }

    /**
     * Wipes every key, including the version, so getVer returns 0 until the next save.
     */
    public void reset() {
        editor.clear();
        editor.commit();
    }

}
