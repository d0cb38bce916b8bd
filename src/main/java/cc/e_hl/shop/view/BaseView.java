/*
 * Contract for views that are handed a presenter of type T.
 */
package cc.e_hl.shop.view;

/**
 * View层接口
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

}
