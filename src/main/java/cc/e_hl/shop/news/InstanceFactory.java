/*
 * Builds the screens' fragments, fragment transactions and a camera streaming setting through
 * static methods. createJewelryRingFragment keeps one fragment per type in a static map, so
 * repeated calls with the same type share an instance. The other fragment builders put their
 * inputs in a Bundle and set it as the fragment's arguments. The transaction helpers open a
 * transaction on an activity's support fragment manager or on a parent fragment's child manager,
 * and the caller adds fragments and commits.
 */
package cc.e_hl.shop.news;

import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import cc.e_hl.shop.fragment.JewelryRingAllFragment;

import com.qiniu.pili.droid.streaming.CameraStreamingSetting;

import java.util.HashMap;
import java.util.Map;

public class InstanceFactory {
    /**
     * Static cache from type to fragment, shared by every caller for the life of the process;
     * nothing in this class removes an entry.
     */
    private static Map<Integer,Fragment>mFragments=new HashMap();
    public static Fragment createJewelryRingFragment(@Constants.creatMainFragment int type){
        // The cache is checked first, so a second call with type 7 returns the fragment made by
        // the first call instead of a new one.
        Fragment fragment = mFragments.get(type);
        if(null==fragment){
            // Types 6 to 10 each build a JewelryRingAllFragment with no arguments; any other type
            // leaves fragment null, and that null is stored and returned.
            switch (type){
                case 6:
                        fragment = new JewelryRingAllFragment();
                    break;
                case 7:
                        fragment = new JewelryRingAllFragment();
                    break;
                case 8:
                        fragment = new JewelryRingAllFragment();
                    break;
                case 9:
                        fragment = new JewelryRingAllFragment();
                    break;
                case 10:
                        fragment = new JewelryRingAllFragment();
                    break;
            }
            mFragments.put(type,fragment);
        }
 return fragment;
    }


    public static FragmentTransaction createFragmentTransaction(FragmentActivity context) {
        FragmentTransaction transaction=createFragmentManager(context).beginTransaction();
        return transaction;
    }

    public static FragmentManager createFragmentManager(FragmentActivity context) {
    
        return context.getSupportFragmentManager();
    }

    /**
     * Uses the parent's child fragment manager, so fragments added through this transaction are
     * nested inside parent and tied to its lifecycle.
     */
    public static FragmentTransaction createChildFragmentTransaction(Fragment parent) {
        FragmentTransaction transaction=parent.getChildFragmentManager().beginTransaction();
        return transaction;
    }

    public static Fragment createClassifyFragment(@Constants.homePageClassify int sortType) {
        Bundle bundle=new Bundle();
        bundle.putInt("HOME_PAGE_CLASSIFY",sortType);
        Fragment fragment = ClassifyFragment.getInstant();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * The Bundle carries three values; a null entrance or shopId is stored as null under its key.
     */
    public static Fragment createClassifyFragment(@Constants.homePageClassify int sortType,String entrance,String shopId) {
        Bundle bundle=new Bundle();
        bundle.putInt("HOME_PAGE_CLASSIFY",sortType);
        bundle.putString("ENTRANCE",entrance);
        bundle.putString("SHOP_ID",shopId);
        Fragment fragment = ClassifyFragment.getInstant();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Unlike createJewelryRingFragment, nothing is cached here, and the type travels in the
     * arguments under JEWELRY_RING.
     */
    public static Fragment createJewelryFragment(@Constants.jewelryRing int type){
        Bundle bundle=new Bundle();
        bundle.putInt("JEWELRY_RING",type);
        Fragment fragment = JewelryRingAllFragment.getInstant();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static Fragment createExtractionFragment(@Constants.extraction int type){
        Bundle bundle=new Bundle();
        bundle.putInt("EXTRACTION_TYPE",type);
        Fragment fragment = ExtractionAboutFragment.getInstant();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CameraStreamingSetting createCameraStreamingSetting() {
        CameraStreamingSetting setting=new CameraStreamingSetting();
        // Back camera, medium 16:9 preview, continuous-picture focus with a 2000 ms touch-focus
        // reset delay, no mirroring, and the beauty video filter with a 1.0, 1.0, 0.8 face beauty
        // setting.
        setting.setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
                .setCameraPrvSizeLevel(CameraStreamingSetting.PREVIEW_SIZE_LEVEL.MEDIUM)
                .setCameraPrvSizeRatio(CameraStreamingSetting.PREVIEW_SIZE_RATIO.RATIO_16_9)
                .setBuiltInFaceBeautyEnabled(true)
                .setContinuousFocusModeEnabled(true)
                .setPreviewSizeOptimize(false)
                .setFrontCameraPreviewMirror(false)
                .setFrontCameraMirror(false)
                .setBuiltInFaceBeautyEnabled(false)
                .setFocusMode("continuous-picture")
                .setResetTouchFocusDelayInMs(2000)
                .setVideoFilter(CameraStreamingSetting.VIDEO_FILTER_TYPE.VIDEO_FILTER_BEAUTY )
                .setFaceBeautySetting(new CameraStreamingSetting.FaceBeautySetting(1.0f, 1.0f, 0.8f));
        return setting;

    }
}
