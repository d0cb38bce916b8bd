/*
 * Contract that passes a key code and its KeyEvent to an implementer, which returns a boolean
 * result.
 */
package cc.e_hl.shop.base;

import android.view.KeyEvent;

public interface FragmentKeyDown {
    boolean onFragmentKeyDown(int keyCode, KeyEvent event);
}
