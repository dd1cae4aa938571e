package util;

/** Message formatting for failed checks. */
public final class Checks {
    private Checks() {
    }

    /**
     * Puts each argument in place of the next %s; arguments left over are appended in square
     * brackets.
     */
    public static String format(String template, Object... args) {
        StringBuilder out = new StringBuilder(template.length() + 16 * args.length);
        int start = 0;
        int i = 0;
        while (i < args.length) {
            int at = template.indexOf("%s", start);
            if (at == -1) {
                break;
            }
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        out.append(template, start, template.length());
        if (i < args.length) {
            out.append(" [").append(args[i++]);
            while (i < args.length) {
                out.append(", ").append(args[i++]);
            }
            out.append(']');
        }
        return out.toString();
    }
}
