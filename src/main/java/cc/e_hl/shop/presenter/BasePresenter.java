/*
 * Single entry point that a view calls to begin loading data.
 */
package cc.e_hl.shop.presenter;

public interface BasePresenter {
    void start();
}
