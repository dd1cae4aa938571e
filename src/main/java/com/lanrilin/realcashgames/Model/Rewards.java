/*
 * Flat Gson model for a response that mixes balance and wallet figures, string flags, many string
 * fields, two slider lists and three Promo objects (promo, wallAd, promo1). Every field except
 * fromReward maps to a JSON key through @SerializedName and has a getter and setter. Absent keys
 * leave objects and strings null and primitives at 0 or false, so callers must null-check before
 * use.
 */
package com.lanrilin.realcashgames.Model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Rewards {

    /**
     * As an int, Gson rejects a fractional value: 12.5 fails the whole parse, while 12 or 12.0
     * read as 12. A missing key leaves 0.
     */
    @SerializedName("balance")
    private int balance;

    /**
     * As a double it accepts both 12 and 12.5; 12 is stored as 12.0.
     */
    @SerializedName("wallet")
    private double wallet;

    @SerializedName("amount")
    private String amount;

    @SerializedName("promo")
    private Promo promo;

    /**
     * Public and also reachable through its getter and setter, so it can change without passing
     * through setIs_brain; the same holds for is_pollfish, survey, adImage and adLink. Flags like
     * this are strings, so tests must compare text rather than booleans.
     */
    @SerializedName("is_brain")
    public String is_brain;

    @SerializedName("is_pollfish")
    public String is_pollfish;

    @SerializedName("survey")
    public String survey;

    @SerializedName("adImage")
    public String adImage;

    @SerializedName("adLink")
    public String adLink;

    /**
     * Same Promo shape as promo and promo1, so all three read link, image and type keys.
     */
    @SerializedName("wallAd")
    private Promo wallAd;

    /**
     * Primitive, so an absent isWall key reads as false. The accessor is isWall() and the setter
     * is setWall(); Gson ignores both because it writes fields directly.
     */
    @SerializedName("isWall")
    private boolean isWall ;


    @SerializedName("promo1")
    private Promo promo1;


    public void setWall(boolean wall) {
        isWall = wall;
    }

    public double getWallet() {
        return wallet;
    }

    public void setWallet(double wallet) {
        this.wallet = wallet;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public Promo getPromo() {
        return promo;
    }

    public void setPromo(Promo promo) {
        this.promo = promo;
    }

    public String getAdImage() {
        return adImage;
    }

    public void setAdImage(String adImage) {
        this.adImage = adImage;
    }

    public String getAdLink() {
        return adLink;
    }

    public void setAdLink(String adLink) {
        this.adLink = adLink;
    }

    public Promo getWallAd() {
        return wallAd;
    }

    public void setWallAd(Promo wallAd) {
        this.wallAd = wallAd;
    }

    public boolean isWall() {
        return isWall;
    }

    public Promo getPromo1() { return promo1; }

    public void setPromo1(Promo promo1) {
        this.promo1 = promo1;
    }


    /**
     * These fields are all strings; Gson turns a JSON number or boolean sent for them into its
     * text.
     */
    @SerializedName("day")
    private String day;

    @SerializedName("linkcoin")
    private String linkcoin;

    @SerializedName("location")
    private String location;

    @SerializedName("paytm")
    private String paytm;

    @SerializedName("paypal")
    private String paypal;

    @SerializedName("mobile")
    private String mobile;

    public String getIs_gift() {
        return is_gift;
    }

    public void setIs_gift(String is_gift) {
        this.is_gift = is_gift;
    }

    @SerializedName("is_gift")
    private String is_gift;

    public String getSurvey() {
        return survey;
    }

    public void setSurvey(String survey) {
        this.survey = survey;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    @SerializedName("country_code")
    private String country_code;

    public String getFbid() {
        return fbid;
    }

    public void setFbid(String fbid) {
        this.fbid = fbid;
    }

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    @SerializedName("fbid")
    private String fbid;

    @SerializedName("gid")
    private String gid;

    /**
     * As an int, a response without code cannot be told apart from one that sends 0.
     */
    @SerializedName("code")
    private int code;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getLinkcoin() {
        return linkcoin;
    }

    public void setLinkcoin(String linkcoin) {
        this.linkcoin = linkcoin;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPaytm() {
        return paytm;
    }

    public void setPaytm(String paytm) {
        this.paytm = paytm;
    }

    public String getPaypal() {
        return paypal;
    }

    public String getIs_brain() {
        return is_brain;
    }

    public void setIs_brain(String is_brain) {
        this.is_brain = is_brain;
    }

    public String getIs_pollfish() {
        return is_pollfish;
    }

    public void setIs_pollfish(String is_pollfish) {
        this.is_pollfish = is_pollfish;
    }

    public void setPaypal(String paypal) {
        this.paypal = paypal;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Static nested, so Gson can create it without an enclosing Rewards. Its fields carry no
     * annotations, so under default naming the keys must be link, image and type. The public
     * fields can be set directly as well as through the setters.
     */
    public static class Promo {
        public String link;
        public String image;
        public String type;

        public String getImage() {
            return image;
        }

        public String getLink() {
            return link;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        @NonNull
        @Override
        public String toString() {
            return "Promo{" +
                    "link='" + link + '\'' +
                    ", image='" + image + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public int getBalance() {
        return balance;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @SerializedName("url")
    private String url;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @SerializedName("msg")
    private String msg;

    public boolean isFromReward() {
        return fromReward;
    }

    public void setFromReward(boolean fromReward) {
        this.fromReward = fromReward;
    }

    private boolean fromReward;

    public List<Slider> getSliderList() {
        return sliderList;
    }

    /**
     * Read from the popupslider key, not from a key named sliderList; it is null when the key is
     * absent, not an empty list.
     */
    @SerializedName("popupslider")
    private List<Slider> sliderList;

    public void setSliderList(List<Slider> sliderList) {
        this.sliderList = sliderList;
    }


    public List<Slider> getActionSliderList() {
        return actionSliderList;
    }

    /**
     * Read from the actionbar key; like sliderList, it is null rather than empty when the key is
     * missing.
     */
    @SerializedName("actionbar")
    private List<Slider> actionSliderList;

    public void setActionSliderList(List<Slider> actionSliderList) {
        this.actionSliderList = actionSliderList;
    }

    public String getStageCompleted() {
        return stageCompleted;
    }

    public void setStageCompleted(String stageCompleted) {
        this.stageCompleted = stageCompleted;
    }

    @SerializedName("stage_completed")
    private String stageCompleted;



    @Expose
    @SerializedName("user_old_or_new_flag")
    private int userOldNew;

    public int getUserOldNew() {
        return userOldNew;
    }

    public void setUserOldNew(int userOldNew) {
        this.userOldNew = userOldNew;
    }


    @Override
    public String toString() {
        // Prints every field, including fromReward. Promo values use Promo.toString, and the lists
        // print through their elements' toString.
        return "Rewards{" +
                "balance=" + balance +
                ", wallet=" + wallet +
                ", amount='" + amount + '\'' +
                ", promo=" + promo +
                ", is_brain='" + is_brain + '\'' +
                ", is_pollfish='" + is_pollfish + '\'' +
                ", survey='" + survey + '\'' +
                ", adImage='" + adImage + '\'' +
                ", adLink='" + adLink + '\'' +
                ", wallAd=" + wallAd +
                ", isWall=" + isWall +
                ", promo1=" + promo1 +
                ", day='" + day + '\'' +
                ", linkcoin='" + linkcoin + '\'' +
                ", location='" + location + '\'' +
                ", paytm='" + paytm + '\'' +
                ", paypal='" + paypal + '\'' +
                ", mobile='" + mobile + '\'' +
                ", is_gift='" + is_gift + '\'' +
                ", country_code='" + country_code + '\'' +
                ", fbid='" + fbid + '\'' +
                ", gid='" + gid + '\'' +
                ", code=" + code +
                ", url='" + url + '\'' +
                ", msg='" + msg + '\'' +
                ", fromReward=" + fromReward +
                ", sliderList=" + sliderList +
                ", actionSliderList=" + actionSliderList +
                ", stageCompleted='" + stageCompleted + '\'' +
                ", userOldNew=" + userOldNew +
                '}';
    }
}
