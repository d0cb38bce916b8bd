/*
 * Contract for loading a goods list and reporting the result through a data callback.
 */
package cc.e_hl.shop.model.other;

import cc.e_hl.shop.model.IGetDataCallBack;

public interface INewFragmentModel {
    void getGoodsList(String gc_id,String key,int postion,IGetDataCallBack getDataCallBac);
}
