/*
 * Fills GroupGoodsDetailActivity's fields from its launching Intent: three string extras and one
 * int extra, after fetching a SerializationService from ARouter. inject casts target
 * unconditionally, so it must receive that activity type.
 */
package cc.e_hl.shop.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GroupGoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GroupGoodsDetailActivity substitute = (GroupGoodsDetailActivity)target;
    substitute.aGoodsId = substitute.getIntent().getStringExtra("goods_id");
    substitute.aGroup_id = substitute.getIntent().getStringExtra("group_id");
    substitute.aActivity_id = substitute.getIntent().getStringExtra("activity_id");
    // A missing goods_type extra leaves the field's current value unchanged, while missing string
    // extras yield null.
    substitute.aGoods_type = substitute.getIntent().getIntExtra("goods_type", substitute.aGoods_type);
  }
}
