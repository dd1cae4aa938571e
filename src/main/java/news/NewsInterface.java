package news;

/** The news screen's host, as its fragments use it: the title bar, the back button and the news shown. */
public interface NewsInterface {
    void currentNews(String link);

    String getCurrentNews();

    void setTitle(int title);

    void isShowBack(int resId, boolean isShow);

    void openCategory();
}
