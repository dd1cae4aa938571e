/*
 * Holds one news item as both a Gson-mapped JSON record and a Realm database row, with every field
 * a String. The public getters and setters do not touch the fields directly; they call the
 * realmGet$/realmSet$ accessors. On a plain object those accessors read and write the fields,
 * while a Realm-managed proxy subclass overrides them to go to the database. Both constructors
 * first let such a proxy inject its object context, so any setter calls that follow already target
 * the managed row.
 */
package com.lanrilin.realcashgames.music.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.com_lanrilin_realcashgames_music_core_model_NewsFeedRealmProxyInterface;

import io.realm.internal.RealmObjectProxy;

/**
 * MyFeedFragment loads these rows with findAll and deletes one with deleteFromRealm inside a
 * transaction, so instances it reads are managed and usable only while their Realm is open.
 */
public class NewsFeed extends RealmObject implements com_lanrilin_realcashgames_music_core_model_NewsFeedRealmProxyInterface {

    @Expose
    @SerializedName("category_id")
    private String categoryId;

    @Expose
    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("file_type")
    private String fileType;

    /**
     * MyFeedFragment passes this value through UiUtils.resolveUrl to load either an image or a
     * video thumbnail, chosen by type.
     */
    @Expose
    @SerializedName("files")
    private String files;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("slug")
    private String slug;

    @Expose
    @SerializedName("source_image")
    private String sourceImage;

    /**
     * When this is null or empty, the fragment's remove and share buttons ignore the item.
     */
    @Expose
    @SerializedName("source_link")
    private String sourceLink;

    @Expose
    @SerializedName("source_text")
    private String sourceText;

    @Expose
    @SerializedName("title")
    private String title;

    /**
     * The fragment switches on this value: "video" shows a play button and a thumbnail, "image"
     * shows the picture, and any other value leaves the cover view unchanged.
     */
    @Expose
    @SerializedName("type")
    private String type;

    /**
     * Realm and Gson both create instances through this public no-argument constructor.
     */
    public NewsFeed() {
        // let a managed proxy subclass set up its context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters go through realmGet$ rather than the field, so on a managed object the proxy's
     * database-backed override runs; reading the field directly would skip the database.
     */
    public String getCategoryId() {
        return realmGet$categoryId();
    }

    public String getDate() {
        return realmGet$date();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public String getFileType() {
        return realmGet$fileType();
    }

    public String getFiles() {
        return realmGet$files();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getSlug() {
        return realmGet$slug();
    }

    public String getSourceImage() {
        return realmGet$sourceImage();
    }

    public String getSourceLink() {
        return realmGet$sourceLink();
    }

    public String getSourceText() {
        return realmGet$sourceText();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Setters go through realmSet$ for the same reason; on a managed object they must be called
     * inside a Realm write transaction.
     */
    public void setCategoryId(String categoryId) {
        this.realmSet$categoryId(categoryId);
    }

    public void setDate(String date) {
        this.realmSet$date(date);
    }

    public void setDescription(String description) {
        this.realmSet$description(description);
    }

    public void setFileType(String fileType) {
        this.realmSet$fileType(fileType);
    }

    public void setFiles(String files) {
        this.realmSet$files(files);
    }

    public void setId(String id) {
        this.realmSet$id(id);
    }

    public void setSlug(String slug) {
        this.realmSet$slug(slug);
    }

    public void setSourceImage(String sourceImage) {
        this.realmSet$sourceImage(sourceImage);
    }

    public void setSourceLink(String sourceLink) {
        this.realmSet$sourceLink(sourceLink);
    }

    public void setSourceText(String sourceText) {
        this.realmSet$sourceText(sourceText);
    }

    public void setTitle(String title) {
        this.realmSet$title(title);
    }

    public void setType(String type) {
        this.realmSet$type(type);
    }

    /**
     * Fills eight of the twelve fields, leaving categoryId, description, fileType and slug null.
     * The parameter named file is stored in files.
     */
    public NewsFeed(String id, String type, String file, String title, String sourceText, String sourceImage, String sourceLink, String date) {
        // let a managed proxy subclass set up its context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id(id);
        this.realmSet$type(type);
        this.realmSet$files(file);
        this.realmSet$title(title);
        this.realmSet$sourceText(sourceText);
        this.realmSet$sourceImage(sourceImage);
        this.realmSet$sourceLink(sourceLink);
        this.realmSet$date(date);
    }

    /**
     * On an unmanaged instance these accessors are plain field reads, and the realmSet$ methods
     * below are plain field writes; the proxy interface lets a managed subclass replace both.
     */
    @Override
    public String realmGet$categoryId() {
        return categoryId;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public String realmGet$fileType() {
        return fileType;
    }

    @Override
    public String realmGet$files() {
        return files;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$slug() {
        return slug;
    }

    @Override
    public String realmGet$sourceImage() {
        return sourceImage;
    }

    @Override
    public String realmGet$sourceLink() {
        return sourceLink;
    }

    @Override
    public String realmGet$sourceText() {
        return sourceText;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    public void realmSet$categoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void realmSet$date(String date) {
        this.date = date;
    }

    public void realmSet$description(String description) {
        this.description = description;
    }

    public void realmSet$fileType(String fileType) {
        this.fileType = fileType;
    }

    public void realmSet$files(String files) {
        this.files = files;
    }

    public void realmSet$id(String id) {
        this.id = id;
    }

    public void realmSet$slug(String slug) {
        this.slug = slug;
    }

    public void realmSet$sourceImage(String sourceImage) {
        this.sourceImage = sourceImage;
    }

    public void realmSet$sourceLink(String sourceLink) {
        this.sourceLink = sourceLink;
    }

    public void realmSet$sourceText(String sourceText) {
        this.sourceText = sourceText;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$type(String type) {
        this.type = type;
    }
}
