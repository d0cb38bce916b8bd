package cc.e_hl.shop.model.impl;

import cc.e_hl.shop.model.ICarFragmentModel;
import cc.e_hl.shop.model.IGetDataCallBack;

/**
 * The cart's "guess you like" goods, from the same route as the other guess-you-like lists.
 */
public class CarFragmentModelImpl implements ICarFragmentModel{

    @Override
    public void getCallRandomGoods(IGetDataCallBack callBack) {
        PublicInterImpl.getInstance().getRandomGoodsData(callBack);
    }
}
