// Stand-in for jiaozivideoplayer 6.2's JZVideoPlayer statics, handing on to the served 6.4 Jzvd.
package cn.jzvd;

public class JZVideoPlayer {
    public static boolean backPress() {
        return Jzvd.backPress();
    }

    public static void releaseAllVideos() {
        Jzvd.releaseAllVideos();
    }
}
