/*
 * Routes handler messages with codes 101, 102 or 103 to one of three static o methods, passing the
 * stored o and the message's Bundle; other codes are ignored.
 */
package com.huawei.hms.update.e;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class p extends Handler {

    final o a;

    p(o controller) {
        this.a = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        // The cast runs before the switch, so an obj that is not a Bundle throws even for ignored
        // codes.
        Bundle data = (Bundle) msg.obj;
        switch (msg.what) {
            case 101:
                o.access$7100(a, data);
                break;
            case 102:
                o.access$7200(a, data);
                break;
            case 103:
                o.access$7500(a, data);
                break;
        }
    }
}
