/*
 * Counts down once per second on the thread whose Looper created the Handler, reporting each
 * remaining count and then calling end. The counter i is shared by the instance and changed by the
 * posted runnable.
 */
package cc.e_hl.shop.utils;

import android.os.Handler;

public class TimingUtils {
    private Handler handler;
    private int i=0;

    public TimingUtils() {
        handler=new Handler();
    }

    /**
     * A null callback returns without starting. start(3) calls run(3) at once, then run(2) and
     * run(1) a second apart, then end one second later. A time of 0 or less calls end at once.
     */
    public void start(int time,final CallBack callBack){
        if(callBack==null){
            return;
        }
        this.i=time;
        final Runnable runnable=new Runnable() {
            @Override
            public void run() {

                if(i>=1){
                    callBack.run(i);
                    i--;
                    handler.postDelayed(this, 1000);
                }else{
                    i=0;
                    callBack.end();
                    handler.removeCallbacks(this);
                }
            }
        };
        handler.postDelayed(runnable, 0);
    }

    public interface CallBack{
        void run(int i);
        void end();
    }

}
