/*
 * Process-wide list of activities, created on the first getInstance call, holding only what
 * callers add and remove. It can finish every activity of one exact class, or, on exit, all of
 * them plus the caller.
 */
package cc.e_hl.shop.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类说明：打开的 Activity 列表，用于关闭指定页面和退出程序
 */
public class AppActivityManager {

    private static AppActivityManager instance;

    private final List<Activity> activities = new ArrayList<>();

    public static AppActivityManager getInstance() {
        if (instance == null) {
            instance = new AppActivityManager();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void killActivity(Class<?> cls) {
        // Iterates a copy so entries can be removed from the live list inside the loop.
        // getClass().equals matches the exact class only, never a subclass.
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity.getClass().equals(cls)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public void AppExit(Activity context) {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
        context.finish();
    }
}
