/*
 * A FileProvider subclass that adds no behaviour of its own.
 */
package cc.e_hl.shop.utils;

import android.support.v4.content.FileProvider;

public class MyFileProvider extends FileProvider {

    // 该类的作用仅仅创建一个FileProvider而已
}
