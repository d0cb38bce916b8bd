package cc.e_hl.shop.activity;

import android.os.Bundle;

/**
 * Search results for the "KeyWord" extra; the same screen as SearchResultActivity, which reads
 * the keyword as "SEARCHKEY".
 */
public class KeyWordSearchActivity extends SearchResultActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("SEARCHKEY", getIntent().getStringExtra("KeyWord"));
        super.onCreate(savedInstanceState);
    }
}
