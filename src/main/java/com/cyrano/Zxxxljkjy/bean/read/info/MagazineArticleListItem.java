/*
 * Article row that works both as a Gson model and, through MultiItemEntity, as a list item whose
 * getItemType picks one of four layouts. The ten-argument constructor covers every field except
 * the image list. An object rebuilt that way has a null image list, so it reports the plain text
 * layout 1 unless its display image path is set, until setArticleImageList fills the list in.
 */
package com.cyrano.Zxxxljkjy.bean.read.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.cyrano.Zxxxljkjy.bean.home.info.ArticleImageListBean;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * One article row of a magazine issue, from the server; a downloaded issue keeps its rows in
 * the local database under the issue id. The image list is not a column (see ArticleImageListBean).
 */
public class MagazineArticleListItem implements MultiItemEntity, Serializable {

    /**
     * Fixed at 1, so Java serialization treats builds with compatible fields as the same class.
     */
    private static final long serialVersionUID = 1L;

    private Long id;
    @SerializedName("magazine_article_id")
    private String magazineArticleId;
    @SerializedName("item_id")
    private String itemId;
    private String title;
    @SerializedName("item_name")
    private String itemName;
    @SerializedName("item_volume")
    private String itemVolume;
    @SerializedName("create_time")
    private String createTime;
    /**
     * hasAudio arrives as a string, not a boolean or int, so any check on it has to compare
     * strings.
     */
    @SerializedName("has_audio")
    private String hasAudio;
    @SerializedName("mp3_http_file")
    private String mp3HttpFile;
    /**
     * The field name keeps the "get_" prefix of its JSON key, which is why its getter is named
     * getGetAppDisplayImagePath.
     */
    @SerializedName("get_app_display_image_path")
    private String getAppDisplayImagePath;
    /**
     * Gson fills this from "article_image_list". It stays null when the key is missing, and
     * getItemType then counts zero images.
     */
    @SerializedName("article_image_list")
    private List<ArticleImageListBean> articleImageList;

    public MagazineArticleListItem(Long id, String magazineArticleId, String itemId, String title,
            String itemName, String itemVolume, String createTime, String hasAudio, String mp3HttpFile,
            String getAppDisplayImagePath) {
        this.id = id;
        this.magazineArticleId = magazineArticleId;
        this.itemId = itemId;
        this.title = title;
        this.itemName = itemName;
        this.itemVolume = itemVolume;
        this.createTime = createTime;
        this.hasAudio = hasAudio;
        this.mp3HttpFile = mp3HttpFile;
        this.getAppDisplayImagePath = getAppDisplayImagePath;
    }

    public MagazineArticleListItem() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMagazineArticleId() {
        return this.magazineArticleId;
    }

    public void setMagazineArticleId(String magazineArticleId) {
        this.magazineArticleId = magazineArticleId;
    }

    public String getItemId() {
        return this.itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItemName() {
        return this.itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemVolume() {
        return this.itemVolume;
    }

    public void setItemVolume(String itemVolume) {
        this.itemVolume = itemVolume;
    }

    public String getCreateTime() {
        return this.createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHasAudio() {
        return this.hasAudio;
    }

    public void setHasAudio(String hasAudio) {
        this.hasAudio = hasAudio;
    }

    public String getMp3HttpFile() {
        return this.mp3HttpFile;
    }

    public void setMp3HttpFile(String mp3HttpFile) {
        this.mp3HttpFile = mp3HttpFile;
    }

    public String getGetAppDisplayImagePath() {
        return this.getAppDisplayImagePath;
    }

    public void setGetAppDisplayImagePath(String getAppDisplayImagePath) {
        this.getAppDisplayImagePath = getAppDisplayImagePath;
    }

    public List<ArticleImageListBean> getArticleImageList() {
        return this.articleImageList;
    }

    public void setArticleImageList(List<ArticleImageListBean> articleImageList) {
        this.articleImageList = articleImageList;
    }

    /**
     * The row layout: 0 big image (display image set), 3 three images, 2 one image, 1 plain text.
     */
    @Override
    public int getItemType() {
        // A null list counts as 0 images, so a row without images does not throw here.
        int images = articleImageList == null ? 0 : articleImageList.size();
        // The display image wins over any image count: a row with a non-empty path and five images
        // still gets 0. A path of length zero counts as no path.
        if (getAppDisplayImagePath != null && !getAppDisplayImagePath.isEmpty()) {
            return 0;
        }
        // Worked values: 4 images give 3, 2 images give 2, 1 image gives 2, 0 images give 1. Any
        // count of 3 or more shares layout 3.
        return images >= 3 ? 3 : images >= 1 ? 2 : 1;
    }
}
