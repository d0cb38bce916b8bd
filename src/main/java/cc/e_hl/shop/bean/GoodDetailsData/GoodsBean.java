/*
 * Holds one product's data as a serializable bean: nearly every value is a String, alongside a
 * Long id, two boolean flags, three int fields and three lists. It is filled either by the long
 * constructor, which copies each parameter into the field of the same name, or by the no-argument
 * constructor followed by setters. Most getters return the field as stored, but
 * getPurchase_quantity, getAdd_time and getContent replace a null field with a default and write
 * that default back. The first read of each therefore fixes its value until a setter changes it.
 */
package cc.e_hl.shop.bean.GoodDetailsData;

import cc.e_hl.shop.bean.GoodDetailsData.GoodsDetailNew.Cat_name;
import cc.e_hl.shop.bean.GoodDetailsData.GoodsDetailNew.Festival_name;

import java.io.Serializable;
import java.util.List;

public class GoodsBean implements Serializable {
	/**
	 * With a fixed serialVersionUID, Java serialization keeps accepting stored instances after
	 * compatible changes such as adding or removing fields, as long as this value stays 42;
	 * changing it makes reading older serialized data fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 42L;
	/**
	 * The three lists are not parameters of the long constructor, so they stay null there, and
	 * after the no-argument constructor, until their setters run; each setter keeps the caller's
	 * list itself, so later changes to that list show through this bean.
	 */
	private List<String> goodsImgs;
	private List<Festival_name> festival_name;
	private List<Cat_name> cat_name;
	/**
	 * Null until set; getPurchase_quantity turns null into "1", while an empty string or any other
	 * text passes through untouched.
	 */
	private String purchase_quantity;
	private String add_time;
	/**
	 * Lazy default: on a null field it stores "1" and returns it, so a bean made with the
	 * no-argument constructor reports a quantity of "1"; after setPurchase_quantity(null) the next
	 * call writes "1" again.
	 */
	public String getPurchase_quantity() {
		if (purchase_quantity == null) {
			purchase_quantity = "1";
		}
		return purchase_quantity;
	}

	public void setPurchase_quantity(String purchase_quantity) {
		this.purchase_quantity = purchase_quantity;
	}

	public String getAdd_time() {
		if (add_time == null) {
			// Integer division turns milliseconds into whole Unix seconds and drops the remainder:
			// 1700000000999 ms becomes "1700000000". The value is stored, so it records the moment
			// of the first read rather than of creation, and later reads return the same string
			// until setAdd_time replaces it.
			add_time = String.valueOf(System.currentTimeMillis()/1000);
		}
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	/**
	 * Assigns every parameter to the field of the same name with no checks or conversion, so null
	 * arguments stay null; purchase_quantity, add_time and content still get their defaults when
	 * first read. With this many String parameters in a row, two swapped arguments compile without
	 * error and silently land in the wrong fields, so callers must follow this exact order.
	 */
	public GoodsBean(Long id, boolean is_choose, boolean is_chooseInCar, String purchase_quantity, String add_time, String content, String shop_name, String goods_id, String cat_id, String shop_id, String goods_sn, String goods_name, String goods_number, String store_name, String app_goods_img, String goods_weight, String goods_thumb, String shop_price, String goods_info, String goods_img, String goods_simg, String certificate, String certificate_img, String goods_parts, String goods_size, String goods_origin, String goods_species, String goods_inlay, String goods_shape, String goods_color, String seller_note, int type, String flag, int src_height, int src_width, String goods_cat, String goods_info_t, String is_new, String festival_id, String discount_money, String store_id, String header_img, String background_img, String avatar, String goodsThumbnailImg, String newGoodsImg, String new_goods_info, String new_header_img) {
		this.id = id;
		this.is_choose = is_choose;
		this.is_chooseInCar = is_chooseInCar;
		this.purchase_quantity = purchase_quantity;
		this.add_time = add_time;
		this.content = content;
		this.shop_name = shop_name;
		this.goods_id = goods_id;
		this.cat_id = cat_id;
		this.shop_id = shop_id;
		this.goods_sn = goods_sn;
		this.goods_name = goods_name;
		this.goods_number = goods_number;
		this.store_name = store_name;
		this.app_goods_img = app_goods_img;
		this.goods_weight = goods_weight;
		this.goods_thumb = goods_thumb;
		this.shop_price = shop_price;
		this.goods_info = goods_info;
		this.goods_img = goods_img;
		this.goods_simg = goods_simg;
		this.certificate = certificate;
		this.certificate_img = certificate_img;
		this.goods_parts = goods_parts;
		this.goods_size = goods_size;
		this.goods_origin = goods_origin;
		this.goods_species = goods_species;
		this.goods_inlay = goods_inlay;
		this.goods_shape = goods_shape;
		this.goods_color = goods_color;
		this.seller_note = seller_note;
		this.type = type;
		this.flag = flag;
		this.src_height = src_height;
		this.src_width = src_width;
		this.goods_cat = goods_cat;
		this.goods_info_t = goods_info_t;
		this.is_new = is_new;
		this.festival_id = festival_id;
		this.discount_money = discount_money;
		this.store_id = store_id;
		this.header_img = header_img;
		this.background_img = background_img;
		this.avatar = avatar;
		this.goodsThumbnailImg = goodsThumbnailImg;
		this.newGoodsImg = newGoodsImg;
		this.new_goods_info = new_goods_info;
		this.new_header_img = new_header_img;
	}

	/**
	 * Leaves every reference field null, both booleans false and the three ints 0; values then
	 * come from the setters.
	 */
	public GoodsBean() {
	}

	public String getStore_name() {
		return store_name;
	}
	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}
	public List<String> getGoodsImgs() {
		return goodsImgs;
	}
	public void setGoodsImgs(List<String> goodsImgs) {
		this.goodsImgs = goodsImgs;
	}
	public List<Festival_name> getFestival_name() {
		return festival_name;
	}
	public void setFestival_name(List<Festival_name> festival_name) {
		this.festival_name = festival_name;
	}
	public List<Cat_name> getCat_name() {
		return cat_name;
	}
	public void setCat_name(List<Cat_name> cat_name) {
		this.cat_name = cat_name;
	}


	/**
	 * A boxed Long, so an id can be absent (null), unlike the primitive int fields, which fall
	 * back to 0.
	 */
	private Long id;
	/**
	 * Both selection flags default to false; they are read through getIs_choose and
	 * getIs_chooseInCar and are independent of each other.
	 */
	private boolean is_choose;
	private boolean is_chooseInCar;
	private String content; //订单的状态说明
	private String shop_name;
	private String goods_id;
	private String cat_id;
	private String shop_id;
	private String goods_sn;
	private String goods_name;
	/**
	 * Counts, prices and amounts in this class are all kept as text; nothing here parses or
	 * validates them, so a non-numeric value only shows up in code that converts it.
	 */
	private String goods_number;
	private String store_name;
	private String app_goods_img;// [ 商品主图]
	private String goods_weight;//[产品毛重]
	private String goods_thumb;// [ 商品缩略图 尺寸 S]
	private String shop_price;// [ 本店售价]
	private String goods_info;
	private String goods_img;// [ 商品详情界面图 尺寸 M]
	private String goods_simg;// [ 商品拆图 尺寸 S]
	private String certificate;
	private String certificate_img;
	private String goods_parts;
	private String goods_size;
	private String goods_origin;
	private String goods_species;
	private String goods_inlay;
	private String goods_shape;
	private String goods_color;
	private String seller_note;
	/**
	 * type, src_height and src_width are primitives, so an unset value reads as 0 rather than
	 * null.
	 */
	private int type;
	private String flag;
	private int src_height;
	private int src_width;
	private String goods_cat;//商品的分类

	public String getGoods_info_t() {
		return goods_info_t;
	}

	public void setGoods_info_t(String goods_info_t) {
		this.goods_info_t = goods_info_t;
	}

	private String goods_info_t;
	private String is_new; // 是否为新商品(“1”是)
	private String festival_id; //节日ID
	private String discount_money; //折扣金额
	private String store_id; //仓库Id
	private String header_img;//卖家头像
	private String background_img;//背景图片
	private String avatar;//主播头像
	private String goodsThumbnailImg;//新商品的展示图片




	private String newGoodsImg;//新的商品图片
	/**
	 * These new fields sit beside older ones such as goods_info and header_img; each is stored
	 * separately, and setting one never changes the other.
	 */
	private String new_goods_info;
	private String new_header_img;

	public String getNew_goods_info() {
		return new_goods_info;
	}

	public void setNew_goods_info(String new_goods_info) {
		this.new_goods_info = new_goods_info;
	}

	public String getNew_header_img() {
		return new_header_img;
	}

	public void setNew_header_img(String new_header_img) {
		this.new_header_img = new_header_img;
	}




	public Long getId() {
		return id;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public boolean getIs_choose() {
		return this.is_choose;
	}
	public void setIs_choose(boolean is_choose) {
		this.is_choose = is_choose;
	}
	public String getGoods_id() {
		return this.goods_id;
	}
	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}
	public String getCat_id() {
		return this.cat_id;
	}
	public void setCat_id(String cat_id) {
		this.cat_id = cat_id;
	}
	public String getShop_id() {
		return this.shop_id;
	}
	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}
	public String getGoods_sn() {
		return this.goods_sn;
	}
	public void setGoods_sn(String goods_sn) {
		this.goods_sn = goods_sn;
	}
	public String getGoods_name() {
		return this.goods_name;
	}
	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}
	public String getGoods_number() {
		return this.goods_number;
	}
	public void setGoods_number(String goods_number) {
		this.goods_number = goods_number;
	}
	public String getShop_name() {
		return shop_name;
	}
	public void setShop_name(String shop_name) {
		this.shop_name = shop_name;
	}
	public String getApp_goods_img() {
		return app_goods_img;
	}
	public void setApp_goods_img(String app_goods_img) {
		this.app_goods_img = app_goods_img;
	}
	/**
	 * 获得产品毛重
	 */
	public String getGoods_weight() {
		return goods_weight;
	}
	/**
	 * 设置产品毛重
	 */
	public void setGoods_weight(String goods_weight) {
		this.goods_weight = goods_weight;
	}
	public String getGoods_thumb() {
		return goods_thumb;
	}
	public void setGoods_thumb(String goods_thumb) {
		this.goods_thumb = goods_thumb;
	}
	public String getShop_price() {
		return shop_price;
	}
	public void setShop_price(String shop_price) {
		this.shop_price = shop_price;
	}
	public String getGoods_info() {
		return goods_info;
	}
	public void setGoods_info(String goods_info) {
		this.goods_info = goods_info;
	}
	public String getGoods_img() {
		return goods_img;
	}
	public void setGoods_img(String goods_img) {
		this.goods_img = goods_img;
	}
	public String getGoods_simg() {
		return goods_simg;
	}
	public void setGoods_simg(String goods_simg) {
		this.goods_simg = goods_simg;
	}
	public String getCertificate_img() {
		return certificate_img;
	}
	public void setCertificate_img(String certificate_img) {
		this.certificate_img = certificate_img;
	}
	public String getGoods_parts() {
		return goods_parts;
	}
	public void setGoods_parts(String goods_parts) {
		this.goods_parts = goods_parts;
	}
	public String getGoods_origin() {
		return goods_origin;
	}
	public void setGoods_origin(String goods_origin) {
		this.goods_origin = goods_origin;
	}
	public String getGoods_species() {
		return goods_species;
	}
	public void setGoods_species(String goods_species) {
		this.goods_species = goods_species;
	}
	public String getGoods_inlay() {
		return goods_inlay;
	}
	public void setGoods_inlay(String goods_inlay) {
		this.goods_inlay = goods_inlay;
	}
	public String getGoods_shape() {
		return goods_shape;
	}
	public void setGoods_shape(String goods_shape) {
		this.goods_shape = goods_shape;
	}
	public String getGoods_color() {
		return goods_color;
	}
	public void setGoods_color(String goods_color) {
		this.goods_color = goods_color;
	}
	public String getSeller_note() {
		return seller_note;
	}
	public void setSeller_note(String seller_note) {
		this.seller_note = seller_note;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
	public int getSrc_height() {
		return src_height;
	}
	public void setSrc_height(int src_height) {
		this.src_height = src_height;
	}
	public int getSrc_width() {
		return src_width;
	}
	public void setSrc_width(int src_width) {
		this.src_width = src_width;
	}
	/**
	 * 商品的分类
	 */
	public String getGoods_cat() {
		return goods_cat;
	}
	public void setGoods_cat(String goods_cat) {
		this.goods_cat = goods_cat;
	}
	public String getGoods_size() {
		return goods_size;
	}
	public void setGoods_size(String goods_size) {
		this.goods_size = goods_size;
	}
	public String getCertificate() {
		return certificate;
	}
	public void setCertificate(String certificate) {
		this.certificate = certificate;
	}
	public boolean getIs_chooseInCar() {
		return is_chooseInCar;
	}
	public void setIs_chooseInCar(boolean is_chooseInCar) {
		this.is_chooseInCar = is_chooseInCar;
	}
	/**
	 * Unlike most getters here it never returns null: a null field is replaced by an empty string
	 * and stored, so setContent(null) lasts only until the next read.
	 */
	public String getContent() {
		if (content == null) {
			content = "";
		}
		return content;
	}
	public void setContent(String content) {
		this.content = content;
	}
	/**
	 * Returns the raw text without a default, so it is null when never set; a check written as
	 * "1".equals(getIs_new()) handles that case without a NullPointerException.
	 */
	public String getIs_new() {
		return is_new;
	}
	public void setIs_new(String is_new) {
		this.is_new = is_new;
	}
	public String getFestival_id() {
		return festival_id;
	}
	public void setFestival_id(String festival_id) {
		this.festival_id = festival_id;
	}
	public String getDiscount_money() {
		return discount_money;
	}
	public void setDiscount_money(String discount_money) {
		this.discount_money = discount_money;
	}
	public String getStore_id() {
		return store_id;
	}
	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}
	public String getFlag() {
		return flag;
	}
	public void setFlag(String flag) {
		this.flag = flag;
	}
	public String getHeader_img() {
		return header_img;
	}
	public void setHeader_img(String header_img) {
		this.header_img = header_img;
	}
	public String getBackground_img() {
		return background_img;
	}
	public void setBackground_img(String background_img) {
		this.background_img = background_img;
	}
	public String getAvatar() {
		return avatar;
	}
	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}
	/**
	 * goodsThumbnailImg and newGoodsImg use camel case, unlike goods_thumb and goods_img, so their
	 * accessors carry different property names; they are separate fields and never mirror the
	 * underscore ones.
	 */
	public String getGoodsThumbnailImg() {
		return goodsThumbnailImg;
	}

	public void setGoodsThumbnailImg(String goodsThumbnailImg) {
		this.goodsThumbnailImg = goodsThumbnailImg;
	}

	public String getNewGoodsImg() {
		return newGoodsImg;
	}

	public void setNewGoodsImg(String newGoodsImg) {
		this.newGoodsImg = newGoodsImg;
	}
}
