package cc.e_hl.shop.activity;

import cc.e_hl.shop.news.DirectBroadcastingRoomFragmentActivity;

/**
 * The live entrance opened from a live room: the lives list, the same screen as
 * DirectBroadcastingRoomFragmentActivity.
 */
public class GrandCeremonyActivity extends DirectBroadcastingRoomFragmentActivity {
}
