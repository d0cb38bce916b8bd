/*
 * Lets a caller hand an ImageWatcher instance to the implementing component.
 */
package cc.e_hl.shop.contract;

import ch.ielse.view.imagewatcher.ImageWatcher;

public interface BackHandledInterface {

    void setImageWatcher(ImageWatcher imageWatcher);
}
