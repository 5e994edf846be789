/*
 * Abstract base that declares itself a primary-clip listener without implementing
 * onPrimaryClipChanged, leaving that to subclasses.
 */
package com.cd.statussaver.util;

import android.content.ClipboardManager;

public abstract class ClipboardListener implements ClipboardManager.OnPrimaryClipChangedListener {
}
