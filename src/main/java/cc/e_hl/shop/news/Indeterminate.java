/*
 * Declares one method that sets an animation's speed.
 */
package cc.e_hl.shop.news;

public interface Indeterminate {

    void setAnimationSpeed(float speed);

}
