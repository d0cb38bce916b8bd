/*
 * Holds one product's data, mostly as Strings plus one list of image strings, through a plain
 * getter and setter per field. No constructor is declared, so instances start from the implicit
 * no-argument one with every field null and are filled only by setters. No getter supplies a
 * default, unlike GoodsBean, which rewrites a null quantity, add time or content. It implements
 * Serializable without declaring serialVersionUID, so the JVM computes the id from the class's
 * shape, and changes to its fields or non-private methods make earlier serialized instances
 * unreadable.
 */
package cc.e_hl.shop.bean.GoodDetailsData;

import java.io.Serializable;
import java.util.List;

/**
 *秒杀的商品
 */
public class SeckillGoodsBean implements Serializable {
	/**
	 * Category, inlay, color, shape and species come as single name strings here, whereas
	 * GoodsBean keeps cat_name as a List, so the two classes cannot pass this field to each other
	 * directly.
	 */
	private String cat_name;
	private String inlay_name;
	private String color_name;
	private String shape_name;
	private String species_name;
	private String flag;
	/**
	 * No default is applied: getPurchase_quantity returns null until a setter runs, where
	 * GoodsBean would return "1".
	 */
	private String purchase_quantity;
	public String getPurchase_quantity() {
		return purchase_quantity;
	}

	public void setPurchase_quantity(String purchase_quantity) {
		this.purchase_quantity = purchase_quantity;
	}

	/**
	 * May return null, unlike GoodsBean.getContent, which substitutes an empty string.
	 */
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	private String content; // 订单的状态说明

	public String getNew_goods_info() {
		return new_goods_info;
	}

	public void setNew_goods_info(String new_goods_info) {
		this.new_goods_info = new_goods_info;
	}

	private String new_goods_info;
	/**
	 * setGoodsImgs keeps the list passed in rather than a copy, so later changes to that list by
	 * the caller show through this bean.
	 */
	private List<String> goodsImgs;


	//新的商品的展示图片
	private String new_goods_img;
	/**
	 * Each new_ field stands beside a field without the prefix, such as header_img,
	 * background_img, avatar or goods_info_t; both are stored independently, and setting one
	 * leaves the other untouched.
	 */
	private String new_header_img;
	private String new_background_img;
	private String new_avatar;
	private String new_goods_info_t;


	public List<String> getGoodsImgs() {
		return goodsImgs;
	}

	public void setGoodsImgs(List<String> goodsImgs) {
		this.goodsImgs = goodsImgs;
	}

	/**
	 * Accessors for new_app_goods_img and new_goods_thumb, the counterparts of app_goods_img and
	 * goods_thumb; no getter falls back from a null new_ value to the older field.
	 */
	public String getNew_app_goods_img() {
		return new_app_goods_img;
	}

	public void setNew_app_goods_img(String new_app_goods_img) {
		this.new_app_goods_img = new_app_goods_img;
	}

	public String getNew_goods_thumb() {
		return new_goods_thumb;
	}

	public void setNew_goods_thumb(String new_goods_thumb) {
		this.new_goods_thumb = new_goods_thumb;
	}

	/**
	 * Declared after the accessors that use them; field order has no effect in Java, so these
	 * behave like the other fields.
	 */
	private String new_app_goods_img;
	private String new_goods_thumb;

	public String getNew_goods_img() {
		return new_goods_img;
	}

	public void setNew_goods_img(String new_goods_img) {
		this.new_goods_img = new_goods_img;
	}

	public String getNew_header_img() {
		return new_header_img;
	}

	public void setNew_header_img(String new_header_img) {
		this.new_header_img = new_header_img;
	}

	public String getNew_background_img() {
		return new_background_img;
	}

	public void setNew_background_img(String new_background_img) {
		this.new_background_img = new_background_img;
	}

	public String getNew_avatar() {
		return new_avatar;
	}

	public void setNew_avatar(String new_avatar) {
		this.new_avatar = new_avatar;
	}

	public String getNew_goods_info_t() {
		return new_goods_info_t;
	}

	public void setNew_goods_info_t(String new_goods_info_t) {
		this.new_goods_info_t = new_goods_info_t;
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

	private String header_img;
	private String background_img;
	private String avatar;

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * The identifier is stored as a String rather than a number, so two ids must be compared with
	 * equals, not ==.
	 */
	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getSpecies_name() {
		return species_name;
	}

	public void setSpecies_name(String species_name) {
		this.species_name = species_name;
	}

	public String getShape_name() {
		return shape_name;
	}

	public void setShape_name(String shape_name) {
		this.shape_name = shape_name;
	}

	public String getInlay_name() {
		return inlay_name;
	}

	public void setInlay_name(String inlay_name) {
		this.inlay_name = inlay_name;
	}

	public String getColor_name() {
		return color_name;
	}

	public void setColor_name(String color_name) {
		this.color_name = color_name;
	}

	public String getCat_name() {
		return cat_name;
	}

	public void setCat_name(String cat_name) {
		this.cat_name = cat_name;
	}

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public String getGoods_sn() {
		return goods_sn;
	}

	public void setGoods_sn(String goods_sn) {
		this.goods_sn = goods_sn;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getGoods_number() {
		return goods_number;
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

	public String getGoods_info_t() {
		return goods_info_t;
	}

	public void setGoods_info_t(String goods_info_t) {
		this.goods_info_t = goods_info_t;
	}



	/**
	 * The core product fields, all Strings and null until set; weights, prices and counts are kept
	 * as text, and nothing in this class parses them.
	 */
	private String goods_id;
	private String shop_id;
	private String goods_sn;
	private String goods_name;
	private String goods_number;
	private String shop_name;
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
	private String goods_info_t;

	/**
	 * Returns the raw string, or null when it was never set; nothing here interprets its value, so
	 * any comparison belongs to the caller.
	 */
	public String getIs_activity_start() {
		return is_activity_start;
	}

	public void setIs_activity_start(String is_activity_start) {
		this.is_activity_start = is_activity_start;
	}

	private String is_activity_start;

}
