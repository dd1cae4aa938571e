package text;

/** Joins the parts of a message. */
public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static String concat(String a, int b, String c, int d) {
        return a + b + c + d;
    }
}
