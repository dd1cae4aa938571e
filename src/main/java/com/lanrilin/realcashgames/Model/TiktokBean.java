/*
 * Holds one short-video record that Gson parses from JSON and Realm can store, and it also acts as
 * a row in a multi-type RecyclerView adapter. Every public getter and setter goes through a
 * matching realmGet$ or realmSet$ method instead of touching the field directly. On an unmanaged
 * instance those methods just read or write the field, while Realm's proxy for a managed object
 * overrides them so reads and writes reach the database. itemType travels with the data, and
 * getItemType narrows it to 1, 2 or 3. Being Serializable lets an instance be passed whole, for
 * example as an Android Intent extra.
 */
package com.lanrilin.realcashgames.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_lanrilin_realcashgames_Model_TiktokBeanRealmProxyInterface;

import java.io.Serializable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TiktokBean extends RealmObject implements Serializable, MultiItemEntity, com_lanrilin_realcashgames_Model_TiktokBeanRealmProxyInterface {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("caption")
    private String caption;

    @Expose
    @SerializedName("hastag")
    private String hastag;

    @Expose
    @SerializedName("video_path")
    private String videoPath;

    @Expose
    @SerializedName("user_id")
    private String userId;

    @Expose
    @SerializedName("name")
    private String name;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    /**
     * vc and lc are boxed Integers, so they are null rather than 0 when the JSON omits them.
     */
    @Expose
    @SerializedName("vc")
    private Integer vc;

    @Expose
    @SerializedName("lc")
    private Integer lc;

    @Expose
    @SerializedName("report_status")
    private Integer reportStatus;

    @Expose
    @SerializedName("report_reason")
    private String reportReason;

    @Expose
    @SerializedName("status")
    private Integer status;

    /**
     * lat and lng stay as the strings received; nothing here parses them into numbers.
     */
    @Expose
    @SerializedName("lat")
    private String lat;

    @Expose
    @SerializedName("lng")
    private String lng;

    /**
     * A boxed Double, so it is null when the server sends no distance.
     */
    @Expose
    @SerializedName("distance")
    private Double distance;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Not bound to any JSON key. As a non-ignored field of a RealmObject it is still persisted, so
     * a stored row keeps its display type.
     */
    private int itemType;

    /**
     * A public no-argument constructor, which Realm requires and Gson uses, so parsed objects
     * start with itemType 1 rather than 0.
     */
    public TiktokBean() {
        realmSet$itemType(1);
    }

    public TiktokBean(int itemType) {
        // The next call overwrites this one at once, so the object ends up with itemType equal to
        // the argument.
        realmSet$itemType(1);
        realmSet$itemType(itemType);

    }

    public Integer getVc() {
        // Reads through realmGet$ so that a managed instance returns the stored value instead of
        // the plain field.
        return realmGet$vc();
    }

    public void setVc(Integer vc) {
        // Writes follow the same path; on a managed object Realm requires an open write
        // transaction, otherwise the write throws.
        realmSet$vc(vc);
    }

    public Integer getLc() {
        return realmGet$lc();
    }

    public void setLc(Integer lc) {
        realmSet$lc(lc);
    }

    public Double getDistance() {
        return realmGet$distance();
    }

    public void setDistance(Double distance) {
        realmSet$distance(distance);
    }

    public Integer getStatus() {
        return realmGet$status();
    }

    public void setStatus(Integer status) {
        realmSet$status(status);
    }

    public Integer getId() {
        return realmGet$id();
    }

    public void setId(Integer id) {
        realmSet$id(id);
    }

    public String getCaption() {
        return realmGet$caption();
    }

    public void setCaption(String caption) {
        realmSet$caption(caption);
    }

    public String getHastag() {
        return realmGet$hastag();
    }

    public void setHastag(String hastag) {
        realmSet$hastag(hastag);
    }

    public String getVideoPath() {
        return realmGet$videoPath();
    }

    public void setVideoPath(String videoPath) {
        realmSet$videoPath(videoPath);
    }


    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getAvatar() {
        return realmGet$avatar();
    }

    public void setAvatar(String avatar) {
        realmSet$avatar(avatar);
    }

    public String getLat() {
        return realmGet$lat();
    }

    public void setLat(String lat) {
        realmSet$lat(lat);
    }

    public String getLng() {
        return realmGet$lng();
    }

    public void setLng(String lng) {
        realmSet$lng(lng);
    }


    public String getReportReason() {
        return realmGet$reportReason();
    }

    public void setReportReason(String reportReason) {
        realmSet$reportReason(reportReason);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public Integer getReportStatus() {
        return realmGet$reportStatus();
    }

    public void setReportStatus(Integer reportStatus) {
        realmSet$reportStatus(reportStatus);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public String getUpdatedAt() {
        return realmGet$updatedAt();
    }

    public void setUpdatedAt(String updatedAt) {
        realmSet$updatedAt(updatedAt);
    }

    @Override
    public int getItemType() {
        // Keeps 2 and 3 and maps everything else to 1: a stored 0 or 7 gives 1, while a 3 gives 3.
        return realmGet$itemType() == 2 ? 2 : (realmGet$itemType() == 3 ? 3 : 1);
    }

    @Override
    public String toString() {
        // Prints the id, text, video path, author and report fields. It leaves out the counts,
        // status, location, distance, timestamps and itemType.
        return "TiktokBean{" +
                "id=" + realmGet$id() +
                ", caption='" + realmGet$caption() + '\'' +
                ", hastag='" + realmGet$hastag() + '\'' +
                ", videoPath='" + realmGet$videoPath() + '\'' +
                ", userId='" + realmGet$userId() + '\'' +
                ", name='" + realmGet$name() + '\'' +
                ", avatar='" + realmGet$avatar() + '\'' +
                ", reportStatus=" + realmGet$reportStatus() +
                ", reportReason='" + realmGet$reportReason() + '\'' +
                '}';
    }

    /**
     * Plain field reads. These are the methods a managed proxy replaces, which is why the code in
     * this class reads through them rather than the fields.
     */
    @Override
    public String realmGet$avatar() {
        return this.avatar;
    }

    @Override
    public String realmGet$caption() {
        return this.caption;
    }

    @Override
    public String realmGet$createdAt() {
        return this.createdAt;
    }

    @Override
    public Double realmGet$distance() {
        return this.distance;
    }

    @Override
    public String realmGet$hastag() {
        return this.hastag;
    }

    @Override
    public Integer realmGet$id() {
        return this.id;
    }

    /**
     * The accessor for itemType, used by getItemType and toString-free paths alike; the
     * constructors write the field through realmSet$itemType.
     */
    @Override
    public int realmGet$itemType() {
        return this.itemType;
    }

    @Override
    public String realmGet$lat() {
        return this.lat;
    }

    @Override
    public Integer realmGet$lc() {
        return this.lc;
    }

    @Override
    public String realmGet$lng() {
        return this.lng;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$reportReason() {
        return this.reportReason;
    }

    @Override
    public Integer realmGet$reportStatus() {
        return this.reportStatus;
    }

    @Override
    public Integer realmGet$status() {
        return this.status;
    }

    @Override
    public String realmGet$updatedAt() {
        return this.updatedAt;
    }

    @Override
    public String realmGet$userId() {
        return this.userId;
    }

    @Override
    public Integer realmGet$vc() {
        return this.vc;
    }

    @Override
    public String realmGet$videoPath() {
        return this.videoPath;
    }

    /**
     * Plain field writes that back every public setter.
     */
    public void realmSet$avatar(String value) {
        this.avatar = value;
    }

    public void realmSet$caption(String value) {
        this.caption = value;
    }

    public void realmSet$createdAt(String value) {
        this.createdAt = value;
    }

    public void realmSet$distance(Double value) {
        this.distance = value;
    }

    public void realmSet$hastag(String value) {
        this.hastag = value;
    }

    public void realmSet$id(Integer value) {
        this.id = value;
    }

    /**
     * Accepts any int; narrowing to 1, 2 or 3 happens only on read, in getItemType.
     */
    public void realmSet$itemType(int value) {
        this.itemType = value;
    }

    public void realmSet$lat(String value) {
        this.lat = value;
    }

    public void realmSet$lc(Integer value) {
        this.lc = value;
    }

    public void realmSet$lng(String value) {
        this.lng = value;
    }

    public void realmSet$name(String value) {
        this.name = value;
    }

    public void realmSet$reportReason(String value) {
        this.reportReason = value;
    }

    public void realmSet$reportStatus(Integer value) {
        this.reportStatus = value;
    }

    public void realmSet$status(Integer value) {
        this.status = value;
    }

    public void realmSet$updatedAt(String value) {
        this.updatedAt = value;
    }

    public void realmSet$userId(String value) {
        this.userId = value;
    }

    public void realmSet$vc(Integer value) {
        this.vc = value;
    }

    public void realmSet$videoPath(String value) {
        this.videoPath = value;
    }
}
