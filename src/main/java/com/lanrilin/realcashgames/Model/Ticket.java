/*
 * Holds one ticket record parsed by Gson from JSON, with each key mapped by @SerializedName to a
 * plain field that callers read and replace through getters and setters. It is also a row in a
 * multi-type RecyclerView adapter, where getItemType folds the stored itemType into 1 or 2, so the
 * adapter only ever sees those two kinds. Equality and hashing use id alone, so a ticket built
 * with just an id can find or replace a full ticket with the same id in a list or hash set.
 */
package com.lanrilin.realcashgames.Model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Ticket implements MultiItemEntity {
    @SerializedName("title")
    private String title;
    @SerializedName("image")
    private String image;
    @SerializedName("start")
    private String start;
    @SerializedName("end")
    private String end;
    @SerializedName("description")
    private String description;
    @SerializedName("status")
    private String status;
    @SerializedName("logo")
    private String logo;
    @SerializedName("id")
    private String id;
    @SerializedName("ticket_type")
    private String ticketType;
    @SerializedName("coins")
    private String coins;
    @SerializedName("amount")
    private String amount;
    @SerializedName("input")
    private String input;
    @SerializedName("is_input")
    private boolean is_input;
    @SerializedName("input_label")
    private String inputLabel;
    /**
     * Bound to the JSON key "seconds". It is a boxed Long, so it stays null when the key is absent
     * or null rather than defaulting to 0.
     */
    @SerializedName("seconds")
    private Long time;
    @SerializedName("participated")
    private String participated;
    @SerializedName("total_user")
    private String totalUser;
    /**
     * isWinner and isClaimed are ints, so a missing key leaves them at 0; any other JSON number is
     * stored as received.
     */
    @SerializedName("is_winner")
    private int isWinner;
    @SerializedName("is_claimed")
    private int isClaimed;
    @SerializedName("winner")
    private String winner;
    @SerializedName("claim_type")
    private String claimType;
    @SerializedName("hint")
    private String hint;
    /**
     * Gson fills this from a JSON array of Winner objects; it is null when the key is absent.
     */
    @SerializedName("winners")
    private List<Winner> winners;

    /**
     * No constructor takes zero arguments, so Gson creates parsed tickets without running one and
     * this initializer is skipped, leaving 0. getItemType reads that 0 as 1.
     */
    private int itemType = 1;

    /**
     * Sets only id. Because equals and hashCode look only at id, this is enough to match a full
     * ticket with the same id in indexOf, remove or contains.
     */
    public Ticket(String id) {
        this.id = id;
    }

    /**
     * Creates a ticket with no data, only a row type for the adapter; any value other than 2 still
     * displays as type 1.
     */
    public Ticket(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getDescription() {
        return description;
    }

    public String getStatus() {
        return status;
    }

    public String getLogo() {
        return logo;
    }

    public String getId() {
        return id;
    }

    public String getTicketType() {
        return ticketType;
    }

    public String getCoins() {
        return coins;
    }

    public String getAmount() {
        return amount;
    }

    public String getInput() {
        return input;
    }

    public String getInputLabel() {
        return inputLabel;
    }

    public boolean isIs_input() {
        return is_input;
    }

    public Long getTime() {
        return time;
    }

    public String getParticipated() {
        return participated;
    }

    public String getTotalUser() {
        return totalUser;
    }

    public int getIsWinner() {
        return isWinner;
    }

    public int getIsClaimed() {
        return isClaimed;
    }

    public String getWinner() {
        return winner;
    }

    public String getClaimType() {
        return claimType;
    }

    public String getHint() {
        return hint;
    }

    public List<Winner> getWinners() {
        return winners;
    }

    @Override
    public int getItemType() {
        // Only 2 is kept. Every other value, for example 0 from Gson or 5 from setItemType(5),
        // yields 1.
        return itemType != 2 ? 1 : 2;
    }

    /**
     * Stores the raw value; it is narrowed only when read, in getItemType.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public void setIs_input(boolean is_input) {
        this.is_input = is_input;
    }

    public void setInputLabel(String inputLabel) {
        this.inputLabel = inputLabel;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setParticipated(String participated) {
        this.participated = participated;
    }

    public void setTotalUser(String totalUser) {
        this.totalUser = totalUser;
    }

    public void setIsWinner(int isWinner) {
        this.isWinner = isWinner;
    }

    public void setIsClaimed(int isClaimed) {
        this.isClaimed = isClaimed;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public void setClaimType(String claimType) {
        this.claimType = claimType;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setWinners(List<Winner> winners) {
        this.winners = winners;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints only a subset of fields: winner and claim state, the input flag, coins, id and
        // title.
        return "Ticket{" +
                "isWinner=" + isWinner +
                ", winners=" + winners +
                ", isClaimed=" + isClaimed +
                ", is_input=" + is_input +
                ", coins='" + coins + '\'' +
                ", id='" + id + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ticket)) return false;
        Ticket ticket = (Ticket) o;
        // Compares ids only, so two tickets whose ids are both null count as equal.
        return Objects.equals(getId(), ticket.getId());
    }

    @Override
    public int hashCode() {
        // Hashes only id to stay consistent with equals. Objects.hash(null) gives 31, so every
        // null-id ticket lands in the same bucket.
        return Objects.hash(getId());
    }
}
