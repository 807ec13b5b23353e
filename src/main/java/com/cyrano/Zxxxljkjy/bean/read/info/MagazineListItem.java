/*
 * Magazine record used three ways. Gson fills the server fields from the annotated keys, the
 * twelve-argument constructor rebuilds it from stored values, and setters let the client mark
 * local state in bookselfStatus, downloadStatus and localMagazine. The fields named lastest carry
 * an issue id, volume, image and update time as strings. Objects are Serializable, so whole items
 * can be passed on through Java serialization.
 */
package com.cyrano.Zxxxljkjy.bean.read.info;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One magazine issue, from the server. Saved in the local database when it is put on the
 * bookshelf (bookselfStatus 1) or downloaded (downloadStatus 1).
 */
public class MagazineListItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Unannotated, so Gson fills it only from an "id" key and otherwise leaves it null.
     */
    private Long id;
    @SerializedName("magazine_id")
    private String magazineId;
    @SerializedName("magazine_name")
    private String magazineName;
    /**
     * Key spellings such as "lastest_id" and "is_subcribe" must match the server exactly.
     * Correcting them here would stop Gson from filling these fields.
     */
    @SerializedName("lastest_id")
    private String lastestId;
    @SerializedName("lastest_volume")
    private String lastestVolume;
    @SerializedName("lastest_image")
    private String lastestImage;
    private String description;
    /**
     * Kept as the server's string; this class does no date parsing.
     */
    @SerializedName("lastest_update_time")
    private String lastestUpdateTime;
    @SerializedName("is_subcribe")
    private int isSubcribe;
    /**
     * None of these three fields has an annotation. A parsed item starts with 0, 0 and false
     * unless the JSON carries keys with exactly these names, and the client sets them through the
     * setters.
     */
    private int bookselfStatus;
    private int downloadStatus;
    private boolean localMagazine;

    /**
     * Twelve arguments in field order. The ints isSubcribe, bookselfStatus and downloadStatus sit
     * side by side, so swapping them still compiles but mixes up the local state.
     */
    public MagazineListItem(Long id, String magazineId, String magazineName, String lastestId,
            String lastestVolume, String lastestImage, String description, String lastestUpdateTime,
            int isSubcribe, int bookselfStatus, int downloadStatus, boolean localMagazine) {
        this.id = id;
        this.magazineId = magazineId;
        this.magazineName = magazineName;
        this.lastestId = lastestId;
        this.lastestVolume = lastestVolume;
        this.lastestImage = lastestImage;
        this.description = description;
        this.lastestUpdateTime = lastestUpdateTime;
        this.isSubcribe = isSubcribe;
        this.bookselfStatus = bookselfStatus;
        this.downloadStatus = downloadStatus;
        this.localMagazine = localMagazine;
    }

    public MagazineListItem() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMagazineId() {
        return this.magazineId;
    }

    public void setMagazineId(String magazineId) {
        this.magazineId = magazineId;
    }

    public String getMagazineName() {
        return this.magazineName;
    }

    public void setMagazineName(String magazineName) {
        this.magazineName = magazineName;
    }

    public String getLastestId() {
        return this.lastestId;
    }

    public void setLastestId(String lastestId) {
        this.lastestId = lastestId;
    }

    public String getLastestVolume() {
        return this.lastestVolume;
    }

    public void setLastestVolume(String lastestVolume) {
        this.lastestVolume = lastestVolume;
    }

    public String getLastestImage() {
        return this.lastestImage;
    }

    public void setLastestImage(String lastestImage) {
        this.lastestImage = lastestImage;
    }

    public String getDescription() {
        return this.description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLastestUpdateTime() {
        return this.lastestUpdateTime;
    }

    public void setLastestUpdateTime(String lastestUpdateTime) {
        this.lastestUpdateTime = lastestUpdateTime;
    }

    public int getIsSubcribe() {
        return this.isSubcribe;
    }

    public void setIsSubcribe(int isSubcribe) {
        this.isSubcribe = isSubcribe;
    }

    public int getBookselfStatus() {
        return this.bookselfStatus;
    }

    public void setBookselfStatus(int bookselfStatus) {
        this.bookselfStatus = bookselfStatus;
    }

    public int getDownloadStatus() {
        return this.downloadStatus;
    }

    public void setDownloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * Named with get rather than is for a boolean, as in MagazineDetailItem.
     */
    public boolean getLocalMagazine() {
        return this.localMagazine;
    }

    public void setLocalMagazine(boolean localMagazine) {
        this.localMagazine = localMagazine;
    }
}
