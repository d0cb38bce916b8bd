package cc.e_hl.shop.model;

import java.io.File;
import java.util.List;

/**
 * Supplier goods management: upload a new product, load the store's goods.
 */
public interface ISalesManagementModel {

    //上传商品
    void getUploadingData(List<File> fileList, String goods_name, String goods_size, String cost_price
            , String extra_price, String shop_name, String goods_weight, String freight, String pattern_id, String shape_id
            , String moral_id, String festival_id, String marke_id, String brandId, String repertory, IGetDataCallBack callBack);

    //获取仓库商品
    void getStoreStoreData(IGetDataCallBack callBack);
}
