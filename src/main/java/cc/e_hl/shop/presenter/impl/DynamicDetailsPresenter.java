/*
 * Declares an empty presenter class with no fields or methods.
 */
package cc.e_hl.shop.presenter.impl;

public class DynamicDetailsPresenter {
}
