package com.cyrano.Zxxxljkjy.bean.find.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One goods of the credits shop. Passed between the order screens as a Serializable extra; price
 * and stock are numeric strings.
 */
public class CreditsGoodsListItem implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("goods_id")
    private String goodsId;

    @SerializedName("goods_name")
    private String goodsName;

    @SerializedName("goods_creidts_price")
    private String goodsCreidtsPrice;

    @SerializedName("cover_image")
    private String coverImage;

    @SerializedName("goods_usable_stock")
    private String goodsUsableStock;

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsCreidtsPrice() {
        return goodsCreidtsPrice;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public String getGoodsUsableStock() {
        return goodsUsableStock;
    }
}
