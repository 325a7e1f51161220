// Stand-in for com.cx.StartCall (not served by any registry): the start-up hook MainActivity calls
// in onStart. The real one belongs to an outside service; this one does nothing.
package com.cx;

import android.app.Activity;

public class StartCall {
    public static void Call(Activity activity) {
    }
}
