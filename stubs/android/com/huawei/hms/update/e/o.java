// Stand-in for the HMS update class o that the committed handler p reports to; the update flow is not part of this app.
package com.huawei.hms.update.e;

import android.os.Bundle;

class o {
    static void access$7100(o controller, Bundle data) {
    }

    static void access$7200(o controller, Bundle data) {
    }

    static void access$7500(o controller, Bundle data) {
    }
}
