/*
 * Single-method callback receiving an int position and a File; lambdas can implement it.
 */
package com.cd.statussaver.callback;

import java.io.File;

public interface FileListener {
    void onFile(int pos,File file);
}
