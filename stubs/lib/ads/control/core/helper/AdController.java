// Plain stand-in for the ad controller library the download screens report to (not served
// here): it is told of each download tap and each finished fetch, and no ad ever fills.
package lib.ads.control.core.helper;

import android.content.Context;

public class AdController {
    private final Context context;

    public AdController(Context context) {
        this.context = context;
    }

    public void onDownloadClick() {
    }

    public void onFetchComplete() {
    }
}
