package cc.e_hl.shop.model.impl;

import cc.e_hl.shop.model.ICarFragmentModel;
import cc.e_hl.shop.model.IGetDataCallBack;

/**
 * Has no behaviour yet.
 */
public class CarFragmentModelImpl implements ICarFragmentModel{

    /**
     * Never invokes the callback, so callers get no result.
     */
    @Override
    public void getCallRandomGoods(IGetDataCallBack callBack) {
    }
}
