/*
 * Serializable holder for one group-buy product as shown on its detail view, carrying prices,
 * group timing and membership, images in old and new variants, gem attributes by name and by id,
 * and share text. Each field is reached only through its own getter and setter, with no
 * validation, so a null or malformed value passes straight to the caller. Every field except the
 * goodsSimgs list is a String, including codes, sizes, prices, image dimensions and counts, which
 * callers must parse themselves. The goods_number accessors are the single place where a property
 * name differs from its field.
 */
package cc.e_hl.shop.bean.GroupData;

import java.io.Serializable;
import java.util.List;

public class GroupDetailGoods implements Serializable{
    /**
     * Type value kept as raw text; this class defines no values for it.
     */
    private String type;
    private String fight_type;//0:普通拼团，1:极速拼团
    private String goods_parts;//指环 2:吊坠 3:耳环 4:胸针 5:项链 6:手镯 7:时辰 8:手链 9:其他 0:不限
    private String goods_size;//最小:10 最大:220 单位:毫米
    private String goods_origin;//1:美国 2:法国 0:不限
    /**
     * Image height and width are Strings here, whereas CommonGoodsData holds them as ints, so code
     * moving data between the two must convert and handle null or empty text.
     */
    private String src_height;
    private String src_width;
    private String goods_info_t;//描述图片
    private String goods_id;//商品ID
    private String shop_id;//店铺ID
    private String price;//拼团价格
    private String goods_sn;//商品编码
    private String goods_name;//商品名称
    private String shop_name;//店铺名字
    /**
     * Kept apart from price; this class enforces no relation between the two.
     */
    private String shop_price;
    private String goods_info;//描述
    private String app_goods_img;//app图片
    /**
     * Each new_ field is independent of its older counterpart. The getters return only their own
     * field and never fall back, so a caller wanting one when the other is empty must choose
     * itself.
     */
    private String new_app_goods_img;//新-app图片
    private String goods_img;//点赞图片
    private String new_goods_img;//新-点赞图片
    private String goods_simg;//小图400
    private String goods_thumb;//底部列表展示图片
    private String new_goods_thumb;//新-底部列表展示图片
    /**
     * The certificate number and the certificate image are independent, and either may be set
     * without the other.
     */
    private String certificate;//证书号
    private String certificate_img;//证书图
    /**
     * A single String here, unlike CommonGoodsData, where cat_name is a list of Cat_name beans.
     */
    private String cat_name;//商品种类
    private String species_name;//材质 品种
    private String shape_name;//形状
    private String inlay_name;//镶嵌
    private String color_name;//颜色 等级
    private String goods_color;//添加商品的颜色 之前的品质
    private String new_goods_info;//新-描述
    /**
     * Weight as free text, with no unit fixed here.
     */
    private String goods_weight;
    /**
     * Group id as text; GroupGoodsInfo carries a field with the same name.
     */
    private String group_id;
    /**
     * End time stored as a String with no parsing, so its format is whatever the producer
     * supplied.
     */
    private String end_time;
    /**
     * member_count is text; this class does not define which values mean the group is full.
     */
    private String member_count;//参团人数是否满人
    /**
     * Read and written through getGoods_number and setGoods_number, not through accessors named
     * after this field.
     */
    private String sgoods_number;//参团人数
    private String purchase_quantity;//均价 每人限购数量
    /**
     * Amount for the fast group type, kept as text like the other money fields; no check ties it
     * to fight_type.
     */
    private String max_discounts_money; //极速拼团金额
    private String share_title;//分享的标题
    /**
     * The setter stores the given list and the getter returns that same list, so edits made
     * through either reference change this object.
     */
    private List<String> goodsSimgs;//h5底部图片集合
    private String content;//h5底部文字描述
    /**
     * store_name sits beside shop_name; the two are separate fields, and neither accessor reads
     * the other.
     */
    private String store_name;
    /**
     * These three id fields mirror shape_name, species_name and inlay_name; nothing here keeps
     * each id in step with its name.
     */
    private String goods_shape;//商品种类id 形状
    private String goods_species;//商品种类id 品种
    private String goods_inlay;//镶嵌 id
    private String seller_note;//商品添加级别 返回品质
    /**
     * Activity-start flag kept as text, not a boolean, so callers compare string values.
     */
    private String is_activity_start;


    public String getNew_goods_info() {
        return new_goods_info;
    }

    public void setNew_goods_info(String new_goods_info) {
        this.new_goods_info = new_goods_info;
    }

    public String getNew_goods_thumb() {
        return new_goods_thumb;
    }

    public void setNew_goods_thumb(String new_goods_thumb) {
        this.new_goods_thumb = new_goods_thumb;
    }

    public String getNew_goods_img() {
        return new_goods_img;
    }

    public void setNew_goods_img(String new_goods_img) {
        this.new_goods_img = new_goods_img;
    }

    public String getNew_app_goods_img() {
        return new_app_goods_img;
    }

    public void setNew_app_goods_img(String new_app_goods_img) {
        this.new_app_goods_img = new_app_goods_img;
    }

    public List<String> getGoodsSimgs() {
        return goodsSimgs;
    }

    public void setGoodsSimgs(List<String> goodsSimgs) {
        this.goodsSimgs = goodsSimgs;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }

    public String getFight_type() {
        return fight_type;
    }

    public void setFight_type(String fight_type) {
        this.fight_type = fight_type;
    }

    public String getMax_discounts_money() {
        return max_discounts_money;
    }

    public void setMax_discounts_money(String max_discounts_money) {
        this.max_discounts_money = max_discounts_money;
    }

    public String getShare_title() {
        return share_title;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public String getPurchase_quantity() {
        return purchase_quantity;
    }

    public void setPurchase_quantity(String purchase_quantity) {
        this.purchase_quantity = purchase_quantity;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the end time as given; nothing compares it with the current time, so this class does
     * not decide whether a group has ended.
     */
    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
    }

    public String getMember_count() {
        return member_count;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }

    public void setSpecies_name(String species_name) {
        this.species_name = species_name;
    }

    public String getSpecies_name() {
        return species_name;
    }

    public void setShape_name(String shape_name) {
        this.shape_name = shape_name;
    }

    public String getShape_name() {
        return shape_name;
    }

    public void setInlay_name(String inlay_name) {
        this.inlay_name = inlay_name;
    }

    public String getInlay_name() {
        return inlay_name;
    }

    public void setColor_name(String color_name) {
        this.color_name = color_name;
    }

    public String getColor_name() {
        return color_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setGoods_sn(String goods_sn) {
        this.goods_sn = goods_sn;
    }

    public String getGoods_sn() {
        return goods_sn;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_name() {
        return goods_name;
    }

    /**
     * Stores into sgoods_number, so a mapper working from property names sees goods_number, while
     * one working from field names sees sgoods_number.
     */
    public void setGoods_number(String sgoods_number) {
        this.sgoods_number = sgoods_number;
    }

    /**
     * Returns sgoods_number; this class has no field called goods_number.
     */
    public String getGoods_number() {
        return sgoods_number;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setApp_goods_img(String app_goods_img) {
        this.app_goods_img = app_goods_img;
    }

    public String getApp_goods_img() {
        return app_goods_img;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setGoods_info(String goods_info) {
        this.goods_info = goods_info;
    }

    public String getGoods_info() {
        return goods_info;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_simg(String goods_simg) {
        this.goods_simg = goods_simg;
    }

    public String getGoods_simg() {
        return goods_simg;
    }

    public void setCertificate(String certificate) {
        this.certificate = certificate;
    }

    public String getCertificate() {
        return certificate;
    }

    public void setCertificate_img(String certificate_img) {
        this.certificate_img = certificate_img;
    }

    public String getCertificate_img() {
        return certificate_img;
    }

    public void setGoods_parts(String goods_parts) {
        this.goods_parts = goods_parts;
    }

    public String getGoods_parts() {
        return goods_parts;
    }

    public void setGoods_size(String goods_size) {
        this.goods_size = goods_size;
    }

    public String getGoods_size() {
        return goods_size;
    }

    public void setGoods_origin(String goods_origin) {
        this.goods_origin = goods_origin;
    }

    public String getGoods_origin() {
        return goods_origin;
    }

    public void setGoods_species(String goods_species) {
        this.goods_species = goods_species;
    }

    public String getGoods_species() {
        return goods_species;
    }

    public void setGoods_inlay(String goods_inlay) {
        this.goods_inlay = goods_inlay;
    }

    public String getGoods_inlay() {
        return goods_inlay;
    }

    public void setGoods_shape(String goods_shape) {
        this.goods_shape = goods_shape;
    }

    public String getGoods_shape() {
        return goods_shape;
    }

    public void setGoods_color(String goods_color) {
        this.goods_color = goods_color;
    }

    public String getGoods_color() {
        return goods_color;
    }

    public void setSeller_note(String seller_note) {
        this.seller_note = seller_note;
    }

    public String getSeller_note() {
        return seller_note;
    }

    /**
     * type is a String here, whereas CommonGoodsData stores its type as an int.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setSrc_height(String src_height) {
        this.src_height = src_height;
    }

    public String getSrc_height() {
        return src_height;
    }

    public void setSrc_width(String src_width) {
        this.src_width = src_width;
    }

    public String getSrc_width() {
        return src_width;
    }

    public void setGoods_info_t(String goods_info_t) {
        this.goods_info_t = goods_info_t;
    }

    public String getGoods_info_t() {
        return goods_info_t;
    }

    public void setIs_activity_start(String is_activity_start) {
        this.is_activity_start = is_activity_start;
    }

    public String getIs_activity_start() {
        return is_activity_start;
    }
}
