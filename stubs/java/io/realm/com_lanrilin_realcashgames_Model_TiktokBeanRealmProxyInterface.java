package io.realm;

/**
 * Stand-in for the interface that Realm's annotation processor writes for TiktokBean: the accessors of
 * its stored fields.
 */
public interface com_lanrilin_realcashgames_Model_TiktokBeanRealmProxyInterface {
    String realmGet$avatar();

    String realmGet$caption();

    String realmGet$createdAt();

    Double realmGet$distance();

    String realmGet$hastag();

    Integer realmGet$id();

    int realmGet$itemType();

    String realmGet$lat();

    Integer realmGet$lc();

    String realmGet$lng();

    String realmGet$name();

    String realmGet$reportReason();

    Integer realmGet$reportStatus();

    Integer realmGet$status();

    String realmGet$updatedAt();

    String realmGet$userId();

    Integer realmGet$vc();

    String realmGet$videoPath();

    void realmSet$avatar(String value);

    void realmSet$caption(String value);

    void realmSet$createdAt(String value);

    void realmSet$distance(Double value);

    void realmSet$hastag(String value);

    void realmSet$id(Integer value);

    void realmSet$itemType(int value);

    void realmSet$lat(String value);

    void realmSet$lc(Integer value);

    void realmSet$lng(String value);

    void realmSet$name(String value);

    void realmSet$reportReason(String value);

    void realmSet$reportStatus(Integer value);

    void realmSet$status(Integer value);

    void realmSet$updatedAt(String value);

    void realmSet$userId(String value);

    void realmSet$vc(Integer value);

    void realmSet$videoPath(String value);
}
